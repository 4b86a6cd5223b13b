package com.smaato.sdk.core.ad;

/** Stand-in for Smaato's interstitial ad presenter. */
public interface InterstitialAdPresenter extends AdPresenter {
}
