package com.applovin.exoplayer2.l;

/** Stand-in for the event flag set of AppLovin's bundled ExoPlayer. */
public class m_2 {
}
