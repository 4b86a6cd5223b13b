package richmedia;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.richmedia.ad.c_2;

import java.io.IOException;

/**
 * The rich-media loader's last steps: a presenter passes only with markup to show, and a failed
 * build is logged through the loader.
 */
public class LoaderCallback implements Function1<RichMediaPresenter, RichMediaPresenter>, Action1<Throwable> {
    private final c_2 loader;

    public LoaderCallback(c_2 loader) {
        this.loader = loader;
    }

    @Override
    public RichMediaPresenter apply(RichMediaPresenter presenter) throws Exception {
        if (presenter.markup.trim().isEmpty()) {
            throw new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC,
                    new IOException("No content for " + presenter.response.a));
        }
        return presenter;
    }

    @Override
    public void invoke(Throwable error) {
        loader.a.error(LogDomain.AD, error, "Rich media ad not built: %s", error.getMessage());
    }
}
