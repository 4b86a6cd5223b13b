package com.applovin.exoplayer2.h;

/** Stand-in for the media load data of AppLovin's bundled ExoPlayer. */
public class m_2 {
}
