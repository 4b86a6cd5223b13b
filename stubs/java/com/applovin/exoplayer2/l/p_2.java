package com.applovin.exoplayer2.l;

/** Stand-in for the listener set of AppLovin's bundled ExoPlayer: its two event shapes. */
public final class p_2 {
    private p_2() {
    }

    /** An event handed to one listener. */
    public interface a_2<T> {
        void invoke(T listener);
    }

    /** The end of one round of events, handed to one listener with the flags of the round. */
    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
