package com.applovin.exoplayer2;

/** Stand-in for the player of AppLovin's bundled ExoPlayer, with its set of available commands. */
public interface an {
    /** The commands the player offers. */
    class a_2 {
    }
}
