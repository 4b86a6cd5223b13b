package com.applovin.exoplayer2.g;

/** Stand-in for the stream metadata of AppLovin's bundled ExoPlayer. */
public class a_2 {
}
