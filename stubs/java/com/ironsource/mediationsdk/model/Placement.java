package com.ironsource.mediationsdk.model;

/** Stand-in for ironSource's placement: the name a rewarded video was shown under. */
public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}
