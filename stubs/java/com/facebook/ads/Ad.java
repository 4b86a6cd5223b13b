package com.facebook.ads;

/** Stand-in for Audience Network's ad: the placement it is requested for. */
public interface Ad {
    String getPlacementId();
}
