package com.applovin.exoplayer2.m;

/** Stand-in for the video size of AppLovin's bundled ExoPlayer. */
public class o_2 {
}
