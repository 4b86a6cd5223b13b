package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Smaato's banner view: the frame a banner is shown in. */
public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
