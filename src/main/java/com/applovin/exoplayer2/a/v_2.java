/*
 * Bundles many small callbacks into one class: an int selector and two captured objects are set
 * once, and each interface method casts them to what its branch needs and forwards the call. The
 * accept branches copy VAST parse values into builders and route parse errors to captured lists,
 * or pass one value to two consumers. The apply method either builds a rich media content loading
 * chain or composes two functions. The invoke overloads pass player events to static helpers on
 * a_2, report ad loading outcomes, load markup into a new web view, or bind a banner view to its
 * loader, while execute and get pass through to an Uploader and a presenter store.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import bannercallbacks.BannerCallback;

import interstitial.PresenterStore;

import parsecallbacks.ErrorListCallback;

import richmedia.ContentLoader;
import richmedia.LoaderCallback;
import richmedia.WebViewCallback;
import richmedia.WebViewLoader;

import vastcallbacks.ErrorsCallback;
import vastcallbacks.ErrorsConsumer;

// Shared callback: c selects the behaviour, d and e hold the captured values.
public final class v_2 implements p_2.b_2,
        p_2.a_2,
        SynchronizationGuard.CriticalSection,
        Action0,
        Action1,
        NullableSupplier,
        Function1,
        NonNullConsumer,
        CheckedFunction {
    /**
     * Chooses the branch in accept, apply and invoke(Object); execute, get and the other two
     * invoke overloads never read it.
     */
    public final int c;
    /**
     * Its runtime type must match the cast in the branch chosen by c, or the call throws
     * ClassCastException.
     */
    public final Object d;
    public final Object e;

    public v_2(int type, Object first, Object second) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void accept(Object result) {
        // Cases 14 and 16 to 19 are listed; any other c reads the value as a click-through beacon
        // for a VideoClicks.Builder.
        switch (c) {
            case 14: {
                com.smaato.sdk.video.ad.b_2.b_3 holder = (com.smaato.sdk.video.ad.b_2.b_3) this.d;
                VastScenario vastScenario = (VastScenario) this.e;
                Either parseResult = (Either) result;
                // The holder's outer instance, its a and c fields, the parse result and the
                // captured scenario are all passed on in one call.
                com.smaato.sdk.video.ad.b_2 b2 = holder.this$0;
                SomaApiContext somaApiContext = holder.a;
                b2.a(holder.c, somaApiContext, parseResult, vastScenario);
                break;
            }
            case 16: {
                NonNullConsumer firstConsumer = (NonNullConsumer) this.d;
                NonNullConsumer secondConsumer = (NonNullConsumer) this.e;
                // Both consumers get the same value, d before e; if d throws, e is never called.
                firstConsumer.accept(result);
                secondConsumer.accept(result);
                break;
            }
            case 17: {
                Ad.Builder builder = (Ad.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                // The wrapper is set even when the parse produced none; errors are routed
                // separately.
                builder.setWrapper((Wrapper) parseResult.value);
                List errors = parseResult.errors;
                // Throws NullPointerException if no list was captured, before the error callback
                // is built.
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ErrorListCallback(list, 7));
                break;
            }
            case 18: {
                Companion.Builder builder = (Companion.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                builder.setAdParameters((AdParameters) parseResult.value);
                List errors = parseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ErrorListCallback(list, 23));
                break;
            }
            case 19: {
                Creative.Builder builder = (Creative.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                builder.setCompanionAds((CompanionAds) parseResult.value);
                List errors = parseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ErrorsCallback(list, 1));
                break;
            }
            default: {
                VideoClicks.Builder builder = (VideoClicks.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                builder.setClickThrough((VastBeacon) parseResult.value);
                List errors = parseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ErrorsConsumer(list, 9));
                break;
            }
        }
    }

    @Override
    public final Object apply(Object from) throws Exception {
        // Case 11 builds an asynchronous load chain; every other c composes the captured functions
        // as d(e(x)).
        switch (c) {
            case 11: {
                com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.d;
                SomaApiContext somaApiContext = (SomaApiContext) this.e;
                RichMediaAdResponse adResponse = (RichMediaAdResponse) from;
                // The response's a field is the identifier passed to the content loader; the chain
                // is built and returned, so the result is only acted on by whoever uses the
                // returned flow.
                ContentLoader contentLoader = loader.e;
                String assetsIdentifier = adResponse.a;
                somaApiContext.getApiAdRequest();
                return contentLoader.load(assetsIdentifier)
                        .map(new t_2(loader, somaApiContext, adResponse))
                        .map(new LoaderCallback(loader))
                        .switchIfError(new i_2(26))
                        .doOnError(new LoaderCallback(loader));
            }
            default: {
                return ((CheckedFunction) this.d).apply(((CheckedFunction) this.e).apply(from));
            }
        }
    }

    @Override
    public final Object execute() {
        // The value of c is not read; the TransportContext is passed to uploader.c.J and its
        // result returned.
        Uploader uploader = (Uploader) this.d;
        TransportContext transportContext = (TransportContext) this.e;
        return uploader.c.J(transportContext);
    }

    @Override
    public final Object get() {
        // Where the n_2 variant calls get, this calls remove on presenters for the UUID and
        // returns what that yields.
        PresenterStore store = (PresenterStore) this.d;
        UUID sessionId = (UUID) this.e;
        return store.presenters.remove(sessionId);
    }

    @Override
    public final void invoke(Object value) {
        // Cases 1 to 6 forward d, e and the incoming value to static helpers on a_2; 9 and 12
        // report ad outcomes, and any other c treats the value as an Emitter for markup loading.
        switch (c) {
            case 1: {
                a_2.V((b_2.a_2) this.d, (ac) this.e, (b_2) value);
                break;
            }
            case 2: {
                a_2.d0((b_2.a_2) this.d, (com.applovin.exoplayer2.g.a_2) this.e, (b_2) value);
                break;
            }
            case 3: {
                a_2.R((b_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e, (b_2) value);
                break;
            }
            case 4: {
                a_2.k((b_2.a_2) this.d, (am) this.e, (b_2) value);
                break;
            }
            case 5: {
                a_2.u((b_2.a_2) this.d, (an.a_2) this.e, (b_2) value);
                break;
            }
            case 6: {
                a_2.h0((b_2.a_2) this.d, (com.applovin.exoplayer2.h.m_2) this.e, (b_2) value);
                break;
            }
            case 9: {
                AdRepository.Listener listener = (AdRepository.Listener) this.d;
                AdTypeStrategy typeStrategy = (AdTypeStrategy) this.e;
                listener.onAdLoadSuccess(typeStrategy, (AdPresenter) value);
                break;
            }
            case 12: {
                com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.d;
                AdPresenterBuilder.Listener listener = (AdPresenterBuilder.Listener) this.e;
                Throwable throwable = (Throwable) value;
                loader.getClass();
                // An AdPresenterBuilderException is passed on as it is; any other throwable is
                // wrapped with the GENERIC error, and because of the cast to Exception an Error
                // here throws ClassCastException instead.
                AdPresenterBuilderException adPresenterBuilderException = (throwable instanceof AdPresenterBuilderException)
                        ? (AdPresenterBuilderException) throwable
                        : new AdPresenterBuilderException(
                        AdPresenterBuilder.Error.GENERIC,
                        (Exception) throwable);
                listener.onAdPresenterBuildError(loader, adPresenterBuilderException);
                break;
            }
            default: {
                WebViewLoader loader = (WebViewLoader) this.d;
                String rawMarkup = (String) this.e;
                Emitter emitter = (Emitter) value;
                // The properties are built from the app's package name and the loader's
                // environment.
                MraidEnvironmentProperties mraidEnvironmentProperties =
                        new MraidEnvironmentProperties.Builder(
                                loader.context.getPackageName(),
                                loader.environment)
                                .build();
                RichMediaWebView webView = loader.webViewFactory.create(loader.context);
                // The callback holding this view and the emitter is set before loadData, so the
                // emitter is bound to the view before any markup is loaded.
                webView.setCallback(new WebViewCallback(webView, emitter));
                webView.loadData(rawMarkup, mraidEnvironmentProperties);
                break;
            }
        }
    }

    @Override
    public final void invoke() {
        // The value of c is not read.
        BannerViewLoader loader = (BannerViewLoader) this.d;
        BannerView bannerView = (BannerView) this.e;
        loader.getClass();
        // A WeakReference does not by itself keep the banner view reachable, so this field alone
        // does not stop the view from being collected.
        loader.o = new WeakReference(bannerView);
        BannerCallback callback = new BannerCallback(loader, 1);
        // Registration comes after o is set, so the weak reference already exists when the
        // callback can first run.
        loader.f.listenToObject(bannerView, callback);
    }

    /**
     * Two-argument callback: the value of c is not read, and d, e, the listener and the details
     * all go to a_2.M.
     */
    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 details) {
        a_2.M((a_2) this.d, (an) this.e, (b_2) listener, details);
    }
}
