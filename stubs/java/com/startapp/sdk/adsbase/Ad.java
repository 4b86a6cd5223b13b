package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Stand-in for StartApp's ad base class. A request is answered on the main thread: it fills when
 * the SDK was initialised with a non-empty app id, and fails otherwise.
 */
public abstract class Ad {
    protected Ad(Context context) {
    }

    /** Answers a request: on fill, filled() runs before the listener hears of it. */
    protected void request(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (StartAppSDK.fills()) {
                    filled();
                    listener.onReceiveAd(Ad.this);
                } else {
                    listener.onFailedToReceiveAd(Ad.this);
                }
            }
        });
    }

    protected abstract void filled();
}
