package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST IconClicks element. */
public class IconClicks {
}
