package interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Interstitial presenters waiting to be shown, by the session id of their ad. */
public class PresenterStore {
    public final Map<UUID, InterstitialAdPresenter> presenters = Collections.synchronizedMap(new HashMap<>());
}
