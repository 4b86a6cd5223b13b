/*
 * Each method forwards its event unchanged. M ignores the collector and passes the raw flags,
 * where ExoPlayer's collector wraps them with its stored event times before calling onEvents.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

/** Stand-in for the analytics collector of AppLovin's bundled ExoPlayer: hands each event to a listener. */
public class a_2 {
    public static void g0(b_2.a_2 eventTime, ak error, b_2 listener) {
        listener.onPlayerError(eventTime, error);
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onAudioSinkError(eventTime, error);
    }

    public static void v(b_2.a_2 eventTime, o_2 videoSize, b_2 listener) {
        listener.onVideoSizeChanged(eventTime, videoSize);
    }

    public static void V(b_2.a_2 eventTime, ac metadata, b_2 listener) {
        listener.onMediaMetadataChanged(eventTime, metadata);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.onMetadata(eventTime, metadata);
    }

    public static void R(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.onAudioEnabled(eventTime, counters);
    }

    public static void k(b_2.a_2 eventTime, am parameters, b_2 listener) {
        listener.onPlaybackParametersChanged(eventTime, parameters);
    }

    public static void u(b_2.a_2 eventTime, an.a_2 commands, b_2 listener) {
        listener.onAvailableCommandsChanged(eventTime, commands);
    }

    public static void h0(b_2.a_2 eventTime, m_2 loadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime, loadData);
    }

    /** Ends a round of events: the listener gets the player and the round's flags. */
    public static void M(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.onEvents(player, flags);
    }
}
