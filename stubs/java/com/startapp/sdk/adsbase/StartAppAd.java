package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Stand-in for StartApp's full-screen ad. A loaded rewarded video, once shown, reports its
 * completion to the video listener.
 */
public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }

    private AdMode mode;
    private boolean ready;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
        super(context);
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        request(listener);
    }

    @Override
    protected void filled() {
        ready = true;
    }

    /**
     * Shows nothing, unlike StartApp; a rewarded video reports completion at once, not after
     * playback.
     */
    public boolean showAd() {
        if (!ready) {
            return false;
        }
        ready = false;
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        return true;
    }
}
