package com.applovin.exoplayer2.a;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.c_2;

import richmedia.RichMediaPresenter;

// Rich-media loader step: the loaded content becomes the presenter of the ad it was loaded for.
public final class t_2 implements Function1 {
    private final SomaApiContext apiContext;
    private final RichMediaAdResponse response;

    public t_2(c_2 loader, SomaApiContext apiContext, RichMediaAdResponse response) {
        this.apiContext = apiContext;
        this.response = response;
    }

    @Override
    public Object apply(Object content) {
        return new RichMediaPresenter(apiContext, response, (String) content);
    }
}
