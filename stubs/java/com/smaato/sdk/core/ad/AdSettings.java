package com.smaato.sdk.core.ad;

/** Stand-in for Smaato's ad request settings. */
public class AdSettings {
}
