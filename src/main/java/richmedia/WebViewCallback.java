/*
 * Connects the web view's load callback to a flow emitter. A finished load emits the web view and
 * then completes, and a failure ends the flow with an IOException that carries the description.
 */
package richmedia;

import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.io.IOException;

/** Ends a web view load flow: the loaded web view, or the failure. */
public class WebViewCallback implements RichMediaWebView.Callback {
    private final RichMediaWebView webView;
    private final Emitter emitter;

    public WebViewCallback(RichMediaWebView webView, Emitter emitter) {
        this.webView = webView;
        this.emitter = emitter;
    }

    @Override
    public void onLoaded() {
        // onNext comes before onComplete, so subscribers receive the view before the flow ends.
        emitter.onNext(webView);
        emitter.onComplete();
    }

    @Override
    public void onFailed(String description) {
        emitter.onError(new IOException(description));
    }
}
