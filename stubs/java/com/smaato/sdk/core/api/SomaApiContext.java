package com.smaato.sdk.core.api;

/** Stand-in for Smaato's ad exchange context: the request an ad was served for. */
public class SomaApiContext {
    private final ApiAdRequest apiAdRequest;

    public SomaApiContext(ApiAdRequest apiAdRequest) {
        this.apiAdRequest = apiAdRequest;
    }

    public ApiAdRequest getApiAdRequest() {
        return apiAdRequest;
    }
}
