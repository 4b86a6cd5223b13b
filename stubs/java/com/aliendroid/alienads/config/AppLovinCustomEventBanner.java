package com.aliendroid.alienads.config;

/**
 * Stand-in for aliendroid's AppLovin custom-event banner adapter: only its class is named, as the
 * key of the AppLovin extras in an AdMob request.
 */
public class AppLovinCustomEventBanner {
}
