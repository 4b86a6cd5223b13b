package com.applovin.exoplayer2;

/** Stand-in for the playback parameters of AppLovin's bundled ExoPlayer. */
public class am {
}
