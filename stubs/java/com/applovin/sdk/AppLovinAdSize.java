package com.applovin.sdk;

/** Stand-in for AppLovin's ad sizes: the height in dp. */
public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(50);
    public static final AppLovinAdSize LEADER = new AppLovinAdSize(90);
    public static final AppLovinAdSize MREC = new AppLovinAdSize(250);

    /**
     * Only heights are kept here; the SDK's sizes also carry widths.
     */
    private final int height;

    private AppLovinAdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
