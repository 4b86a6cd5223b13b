package com.smaato.sdk.core.ad;

/** Stand-in for Smaato's ad presenter: a loaded ad ready to be shown. */
public interface AdPresenter {
}
