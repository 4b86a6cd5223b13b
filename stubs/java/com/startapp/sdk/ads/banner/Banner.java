package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Stand-in for StartApp's banner view. It fills, on the main thread, when the SDK was initialised
 * with a non-empty app id, and then shows a plain placeholder.
 */
public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!StartAppSDK.fills()) {
                    listener.onFailedToReceiveAd(Banner.this);
                    return;
                }
                TextView placeholder = new TextView(getContext());
                placeholder.setText("StartApp banner");
                placeholder.setBackgroundColor(0xFFF0D0E0);
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                listener.onReceiveAd(Banner.this);
            }
        });
    }
}
