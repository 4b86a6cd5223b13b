package com.ironsource.mediationsdk;

/** Stand-in for ironSource's banner sizes: the height in dp. */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(50);
    public static final ISBannerSize RECTANGLE = new ISBannerSize(250);

    final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }
}
