package com.applovin.exoplayer2;

/** Stand-in for the playback error of AppLovin's bundled ExoPlayer. */
public class ak extends Exception {
}
