package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the AppLovin MAX stand-in (not an SDK class): answers a request for an ad unit on the
 * main thread. A non-empty unit id fills with a MaxAd of that unit; an empty or null one fails.
 */
public final class MaxFill {
    private MaxFill() {
    }

    public interface Answer {
        void filled(MaxAd ad);

        void failed(MaxError error);
    }

    public static void request(final String adUnitId, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    answer.failed(new MaxError() {
                    });
                    return;
                }
                answer.filled(new MaxAd() {
                    @Override
                    public String getAdUnitId() {
                        return adUnitId;
                    }
                });
            }
        });
    }
}
