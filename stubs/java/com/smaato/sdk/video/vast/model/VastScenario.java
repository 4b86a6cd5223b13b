package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST VastScenario element. */
public class VastScenario {
}
