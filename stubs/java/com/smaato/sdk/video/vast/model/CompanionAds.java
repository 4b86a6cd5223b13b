package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST CompanionAds element. */
public class CompanionAds {
}
