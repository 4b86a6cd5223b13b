package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;

import richmedia.ContentLoader;

/** Stand-in for Smaato's rich-media presenter builder: its logger and the loader of ad content. */
public class c_2 implements AdPresenterBuilder {
    public final Logger a;
    public final ContentLoader e;

    public c_2(Logger logger, ContentLoader contentLoader) {
        this.a = logger;
        this.e = contentLoader;
    }
}
