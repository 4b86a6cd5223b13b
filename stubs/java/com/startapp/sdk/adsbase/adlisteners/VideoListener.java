package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for StartApp's rewarded-video completion callback. */
public interface VideoListener {
    void onVideoCompleted();
}
