package richmedia;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory;

/** What loading ad markup into a web view needs: the app, the SDK environment and the web view factory. */
public class WebViewLoader {
    public final Context context;
    public final String environment;
    public final RichMediaWebViewFactory webViewFactory;

    public WebViewLoader(Context context, String environment, RichMediaWebViewFactory webViewFactory) {
        this.context = context;
        this.environment = environment;
        this.webViewFactory = webViewFactory;
    }
}
