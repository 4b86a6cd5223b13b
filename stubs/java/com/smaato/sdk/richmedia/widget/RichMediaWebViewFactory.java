package com.smaato.sdk.richmedia.widget;

import android.content.Context;

/** Stand-in for Smaato's rich-media web view factory. */
public class RichMediaWebViewFactory {
    public RichMediaWebView create(Context context) {
        return new RichMediaWebView(context);
    }
}
