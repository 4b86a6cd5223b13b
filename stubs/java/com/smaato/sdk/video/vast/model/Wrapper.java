package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST Wrapper element. */
public class Wrapper {
}
