package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.memory.LeakProtection;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Smaato's banner loader: the banner view it loads for (held weakly), the callback
 * waiting for ad settings, and the leak protection that tells when the view is gone.
 */
public class BannerViewLoader {
    /** A callback waiting for ad settings. */
    public interface d_2 {
    }

    public d_2 u;
    public WeakReference<BannerView> o;
    public final LeakProtection f;

    public BannerViewLoader(LeakProtection leakProtection) {
        this.f = leakProtection;
    }
}
