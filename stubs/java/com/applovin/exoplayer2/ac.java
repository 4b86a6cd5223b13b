package com.applovin.exoplayer2;

/** Stand-in for the media metadata of AppLovin's bundled ExoPlayer. */
public class ac {
}
