package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST InLine element. */
public class InLine {
}
