package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST AdParameters element. */
public class AdParameters {
}
