package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for StartApp's entry point: the app id every StartApp request is made under. */
public class StartAppSDK {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    /** Part of the stand-in, not the SDK: StartApp fills only under a non-empty app id. */
    public static boolean fills() {
        return appId != null && !appId.isEmpty();
    }
}
