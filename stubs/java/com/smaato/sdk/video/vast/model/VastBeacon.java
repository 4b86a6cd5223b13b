package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST VastBeacon element. */
public class VastBeacon {
}
