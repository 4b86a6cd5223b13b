package richmedia;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;

/** A rich-media ad ready to be shown: its markup, with the response and context it was served in. */
public class RichMediaPresenter implements InterstitialAdPresenter {
    public final SomaApiContext apiContext;
    public final RichMediaAdResponse response;
    public final String markup;

    public RichMediaPresenter(SomaApiContext apiContext, RichMediaAdResponse response, String markup) {
        this.apiContext = apiContext;
        this.response = response;
        this.markup = markup;
    }
}
