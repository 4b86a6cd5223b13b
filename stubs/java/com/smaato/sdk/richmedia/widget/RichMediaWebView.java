package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

import org.json.JSONObject;

/**
 * Stand-in for Smaato's rich-media web view: loads ad markup with the MRAID environment set for
 * its scripts, and tells its callback whether the page loaded.
 */
public class RichMediaWebView extends WebView {
    public interface Callback {
        void onLoaded();

        void onFailed(String description);
    }

    private Callback callback;

    public RichMediaWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (callback != null && request.isForMainFrame()) {
                    callback.onFailed(String.valueOf(error.getDescription()));
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void loadData(String markup, MraidEnvironmentProperties properties) {
        String environment = "<script>window.MRAID_ENV = {appId: " + JSONObject.quote(properties.packageName)
                + ", sdk: " + JSONObject.quote(properties.environment) + "};</script>";
        loadDataWithBaseURL(null, environment + markup, "text/html", "UTF-8", null);
    }
}
