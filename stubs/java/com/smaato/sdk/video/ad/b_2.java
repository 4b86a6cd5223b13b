package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

/**
 * Stand-in for Smaato's video presenter builder: once the VAST document is parsed, tells the
 * build's listener of the failure or of the presenter for the chosen scenario.
 */
public class b_2 implements AdPresenterBuilder {
    /** What a build keeps while the VAST document is parsed. */
    public static final class b_3 {
        public final b_2 this$0;
        public final SomaApiContext a;
        public final AdPresenterBuilder.Listener c;

        public b_3(b_2 builder, SomaApiContext apiContext, AdPresenterBuilder.Listener listener) {
            this.this$0 = builder;
            this.a = apiContext;
            this.c = listener;
        }
    }

    /** A video ad ready to be shown. */
    public static final class Presenter implements AdPresenter {
        public final SomaApiContext apiContext;
        public final VastScenario scenario;

        Presenter(SomaApiContext apiContext, VastScenario scenario) {
            this.apiContext = apiContext;
            this.scenario = scenario;
        }
    }

    public void a(AdPresenterBuilder.Listener listener, SomaApiContext apiContext,
                  Either<Exception, ?> parsed, VastScenario scenario) {
        if (parsed.left() != null) {
            listener.onAdPresenterBuildError(this,
                    new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, parsed.left()));
        } else {
            listener.onAdPresenterBuildSuccess(this, new Presenter(apiContext, scenario));
        }
    }
}
