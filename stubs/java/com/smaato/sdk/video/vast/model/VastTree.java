package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST VastTree element. */
public class VastTree {
}
