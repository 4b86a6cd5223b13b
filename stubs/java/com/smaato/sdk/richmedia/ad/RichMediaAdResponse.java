package com.smaato.sdk.richmedia.ad;

/** Stand-in for Smaato's rich-media ad response: the identifier of the ad's content. */
public class RichMediaAdResponse {
    public final String a;

    public RichMediaAdResponse(String assetsIdentifier) {
        this.a = assetsIdentifier;
    }
}
