package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in (not an SDK class): answers a request for a unit id on
 * the main thread. A non-empty id fills; an empty or null one fails with a LoadAdError.
 */
public final class AdFill {
    private AdFill() {
    }

    public interface Answer {
        void filled();

        void failed(LoadAdError error);
    }

    public static void request(final String unitId, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId != null && !unitId.isEmpty()) {
                    answer.filled();
                } else {
                    answer.failed(new LoadAdError("No fill for an empty ad unit id"));
                }
            }
        });
    }
}
