package com.applovin.exoplayer2.c;

/** Stand-in for the decoder counters of AppLovin's bundled ExoPlayer. */
public class e_2 {
}
