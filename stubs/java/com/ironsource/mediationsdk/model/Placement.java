package com.ironsource.mediationsdk.model;

/** Stand-in for ironSource's placement a rewarded video was shown under (nothing reads its name). */
public class Placement {
    public Placement(String placementName) {
    }
}
