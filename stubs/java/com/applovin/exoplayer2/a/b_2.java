/*
 * Ten abstract callbacks, where ExoPlayer's AnalyticsListener has many more, all with empty
 * defaults, so an implementer here must define each one.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

/** Stand-in for the analytics listener of AppLovin's bundled ExoPlayer: the events its collector reports. */
public interface b_2 {
    /** When an event happened. */
    class a_2 {
    }

    void onPlayerError(a_2 eventTime, ak error);

    void onAudioSinkError(a_2 eventTime, Exception error);

    void onVideoSizeChanged(a_2 eventTime, o_2 videoSize);

    void onMediaMetadataChanged(a_2 eventTime, ac metadata);

    void onMetadata(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata);

    void onAudioEnabled(a_2 eventTime, e_2 counters);

    void onPlaybackParametersChanged(a_2 eventTime, am parameters);

    void onAvailableCommandsChanged(a_2 eventTime, an.a_2 commands);

    void onDownstreamFormatChanged(a_2 eventTime, m_2 loadData);

    void onEvents(an player, com.applovin.exoplayer2.l.m_2 flags);
}
