package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AppLovin's ad service. Answers on the main thread: a non-empty zone id fills, an
 * empty one fails; a null zone is the SDK's default zone, which fills once the SDK is initialised.
 */
public class AppLovinAdService {
    AppLovinAdService() {
    }

    public void loadNextAdForZoneId(final String zoneId, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean fills = zoneId == null ? AppLovinSdk.isInitialized() : !zoneId.isEmpty();
                if (!fills) {
                    listener.failedToReceiveAd(204);
                    return;
                }
                listener.adReceived(new AppLovinAd() {
                });
            }
        });
    }
}
