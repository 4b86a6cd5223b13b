/*
 * Robolectric tests that build n_2 and v_2 from a case number and arguments, call one interface
 * method, and check the effect on builders, lists, stores and listeners built here. Most listeners
 * are dynamic proxies from recorder, which append each call as its method name followed by its
 * arguments to the shared calls list. Tests then compare whole call sequences with call(...). The
 * same case number means different things for different methods, so each test pairs a number with
 * the argument types that case expects.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.n_2;
import com.applovin.exoplayer2.a.v_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import interstitial.PresenterStore;
import richmedia.ContentLoader;
import richmedia.RichMediaPresenter;
import richmedia.WebViewLoader;

/** The shared callbacks n_2 and v_2: each case of each interface method, on values built here. */
@RunWith(RobolectricTestRunner.class)
public class N2V2Test {
    /**
     * Every recorder proxy in a test shares this list; JUnit makes a new instance for each test,
     * so the list starts empty each time.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /** An implementation of the interface that records each call as [method name, args...]. */
    private <T> T recorder(Class<T> type) {
        // args is null for a call with no parameters, so the empty list leaves just the method
        // name, as in call("onComplete").
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            call.addAll(args == null ? List.of() : Arrays.asList(args));
            calls.add(call);
            return null;
        }));
    }

    private static List<Object> call(Object... parts) {
        return Arrays.asList(parts);
    }

    private static ParseResult<Object> parsed(Object value, String error) {
        // A null error gives a null error list rather than an empty one.
        return new ParseResult<>(value, error == null ? null : List.of(error));
    }

    @Test
    public void n2AcceptMergesParseResultsIntoBuildersAndErrorLists() {
        List<Object> errors = new ArrayList<>();
        InLine inLine = new InLine();
        Ad.Builder ad = new Ad.Builder();
        // Case 15 is expected to set the parsed value as the Ad builder's inLine and append the
        // error; cases 16 to 18 below do the same for their builders' fields.
        new n_2(15, ad, errors).accept(parsed(inLine, "inline"));
        assertSame(inLine, ad.inLine);

        List<Object> clickTrackings = List.of("click");
        Companion.Builder companion = new Companion.Builder();
        new n_2(16, companion, errors).accept(parsed(clickTrackings, "companion"));
        assertSame(clickTrackings, companion.companionClickTrackings);

        // A null value keeps the verifications set before.
        List<Object> verifications = List.of("verification");
        Extension.Builder extension = new Extension.Builder();
        new n_2(17, extension, errors).accept(parsed(verifications, "extension"));
        // No error is passed either, which is why the final error list ends with one entry per
        // builder.
        new n_2(17, extension, errors).accept(parsed(null, null));
        assertSame(verifications, extension.adVerifications);

        IconClicks iconClicks = new IconClicks();
        Icon.Builder icon = new Icon.Builder();
        new n_2(18, icon, errors).accept(parsed(iconClicks, "icon"));
        assertSame(iconClicks, icon.iconClicks);

        Verification.Builder verification = new Verification.Builder();
        // Case 99, outside the numbers used above, is expected to reach the Verification builder.
        new n_2(99, verification, errors).accept(parsed("vendor=1", "verification"));
        assertEquals("vendor=1", verification.verificationParameters);

        assertEquals(List.of("inline", "companion", "extension", "icon", "verification"), errors);
        // With a null error list, even a result with no value and no error is expected to throw a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new n_2(15, new Ad.Builder(), null).accept(parsed(null, null)));
    }

    @Test
    public void n2AcceptMergesVastErrorsIntoTheCallersSet() {
        Set<Integer> seen = new HashSet<>(Set.of(100));
        VastTree tree = new VastTree();
        List<VastResult> built = new ArrayList<>();
        // Case 14 is expected to add the result's error codes into the caller's set, so 100,
        // already present, appears once. It then passes on a VastResult whose errors are that same
        // set object.
        new n_2(14, seen, (NonNullConsumer<VastResult>) built::add)
                .accept(new VastResult.Builder().setErrors(Set.of(100, 303)).setResult(tree).build());
        assertEquals(Set.of(100, 303), seen);
        assertSame(seen, built.get(0).errors);
        assertSame(tree, built.get(0).value);
    }

    @Test
    public void v2AcceptContinuesBuildsAndFeedsParseResultsToBuilders() {
        List<Object> seen = new ArrayList<>();
        // Case 16 with two consumers is expected to hand the value to both, the first before the
        // second.
        new v_2(16, (NonNullConsumer<Object>) x -> seen.add("first " + x),
                (NonNullConsumer<Object>) x -> seen.add("second " + x)).accept("ad");
        assertEquals(List.of("first ad", "second ad"), seen);

        com.smaato.sdk.video.ad.b_2 video = new com.smaato.sdk.video.ad.b_2();
        SomaApiContext apiContext = new SomaApiContext(new ApiAdRequest());
        VastScenario scenario = new VastScenario();
        // The listener's success call is expected to name the b_2 instance first, then a presenter
        // carrying the api context and scenario given here.
        new v_2(14, new com.smaato.sdk.video.ad.b_2.b_3(video, apiContext, recorder(AdPresenterBuilder.Listener.class)),
                scenario).accept(Either.right(new VastTree()));
        assertEquals("onAdPresenterBuildSuccess", calls.get(0).get(0));
        assertSame(video, calls.get(0).get(1));
        com.smaato.sdk.video.ad.b_2.Presenter presenter = (com.smaato.sdk.video.ad.b_2.Presenter) calls.get(0).get(2);
        assertSame(apiContext, presenter.apiContext);
        assertSame(scenario, presenter.scenario);

        List<Object> errors = new ArrayList<>();
        Wrapper wrapper = new Wrapper();
        Ad.Builder ad = new Ad.Builder();
        new v_2(17, ad, errors).accept(parsed(wrapper, "wrapper"));
        assertSame(wrapper, ad.wrapper);
        AdParameters adParameters = new AdParameters();
        Companion.Builder companion = new Companion.Builder();
        new v_2(18, companion, errors).accept(parsed(adParameters, "parameters"));
        assertSame(adParameters, companion.adParameters);
        CompanionAds companionAds = new CompanionAds();
        Creative.Builder creative = new Creative.Builder();
        new v_2(19, creative, errors).accept(parsed(companionAds, "creative"));
        assertSame(companionAds, creative.companionAds);
        VastBeacon clickThrough = new VastBeacon();
        VideoClicks.Builder videoClicks = new VideoClicks.Builder();
        // Case 0 with a VideoClicks builder sets the beacon as clickThrough; the four errors then
        // arrive in call order.
        new v_2(0, videoClicks, errors).accept(parsed(clickThrough, "clicks"));
        assertSame(clickThrough, videoClicks.clickThrough);
        assertEquals(List.of("wrapper", "parameters", "creative", "clicks"), errors);
    }

    @Test
    public void applyComposesTheSecondFunctionIntoTheFirst() throws Exception {
        CheckedFunction<Integer, Integer> plusOne = x -> x + 1;
        CheckedFunction<Integer, Integer> twice = x -> x * 2;
        // Both apply the second function first and the first after it: twice(3) = 6, then plusOne
        // gives 7, where the other order would give 8.
        assertEquals(7, new n_2(0, plusOne, twice).apply(3));
        assertEquals(7, new v_2(0, plusOne, twice).apply(3));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void v2ApplyLoadsRichMediaContentIntoAPresenterOrReportsTheFailure() throws Exception {
        c_2 loader = new c_2(new Logger(), new ContentLoader(app));
        SomaApiContext apiContext = new SomaApiContext(new ApiAdRequest());
        Emitter<Object> emitter = recorder(Emitter.class);
        // The first emitted value is expected to be a presenter whose markup is the content behind
        // "skin_craft.json", followed by onComplete.
        RichMediaAdResponse response = new RichMediaAdResponse("skin_craft.json");
        ((Flow<Object>) new v_2(11, loader, apiContext).apply(response)).subscribe(emitter);
        RichMediaPresenter presenter = (RichMediaPresenter) calls.get(0).get(1);
        assertTrue(presenter.markup.contains("\"Skin\""));
        assertSame(response, presenter.response);
        assertSame(apiContext, presenter.apiContext);
        assertEquals(call("onComplete"), calls.get(1));

        calls.clear();
        ((Flow<Object>) new v_2(11, loader, apiContext).apply(new RichMediaAdResponse("missing.html"))).subscribe(emitter);
        AdPresenterBuilderException error = (AdPresenterBuilderException) calls.get(0).get(1);
        assertTrue(error.getCause() instanceof IOException);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AD");
        assertSame(error, logs.get(logs.size() - 1).throwable);
    }

    @Test
    public void executeRunsUploaderStepsOnTheStores() {
        TransportContext transportContext = new TransportContext();
        List<Object> batch = List.of("event");
        EventStore store = new EventStore() {
            // The fake store answers m and J only for the expected context, so the results below
            // show the context was passed through unchanged.
            @Override
            public Boolean m(TransportContext context) {
                return context == transportContext;
            }

            @Override
            public Iterable J(TransportContext context) {
                return context == transportContext ? batch : List.of();
            }

            @Override
            public void j(Iterable events) {
                calls.add(call("j", events));
            }
        };
        Uploader uploader = new Uploader(store, recorder(ClientHealthMetricsStore.class));
        // Case 3 returns the store's m answer, and v_2 case 0 returns the batch from J. Case 4
        // hands the batch to j, and case 0 reports each dropped count as a long, with reason
        // INVALID_PAYLOD and its key.
        assertEquals(true, new n_2(3, uploader, transportContext).execute());
        assertSame(batch, new v_2(0, uploader, transportContext).execute());
        assertNull(new n_2(4, uploader, batch).execute());
        // A LinkedHashMap keeps insertion order, so the two d calls can be compared as a fixed
        // list.
        Map<String, Integer> dropped = new LinkedHashMap<>();
        dropped.put("crash", 2);
        dropped.put("metrics", 5);
        assertNull(new n_2(0, uploader, dropped).execute());
        assertEquals(List.of(call("j", batch),
                call("d", 2L, LogEventDropped.Reason.INVALID_PAYLOD, "crash"),
                call("d", 5L, LogEventDropped.Reason.INVALID_PAYLOD, "metrics")), calls);
    }

    @Test
    public void getLooksUpOrTakesOutTheSessionsPresenter() {
        PresenterStore store = new PresenterStore();
        UUID session = UUID.randomUUID();
        InterstitialAdPresenter presenter = new InterstitialAdPresenter() {
        };
        store.presenters.put(session, presenter);
        // n_2 is expected to look the presenter up and leave it in place; v_2 is expected to
        // remove it, so the map ends empty.
        assertSame(presenter, new n_2(0, store, session).get());
        assertTrue(store.presenters.containsKey(session));
        assertSame(presenter, new v_2(0, store, session).get());
        assertTrue(store.presenters.isEmpty());
    }

    @Test
    public void invokeHandsAnalyticsEventsToTheListener() {
        b_2 listener = recorder(b_2.class);
        b_2.a_2 time = new b_2.a_2();
        ak playerError = new ak();
        Exception sinkError = new Exception();
        o_2 videoSize = new o_2();
        ac mediaMetadata = new ac();
        com.applovin.exoplayer2.g.a_2 metadata = new com.applovin.exoplayer2.g.a_2();
        e_2 counters = new e_2();
        am parameters = new am();
        an.a_2 commands = new an.a_2();
        com.applovin.exoplayer2.h.m_2 loadData = new com.applovin.exoplayer2.h.m_2();
        an player = new an() {
        };
        m_2 flags = new m_2();
        // Each case passes the event time and its one payload to the listener method its number
        // selects.
        new n_2(0, time, playerError).invoke(listener);
        new n_2(1, time, sinkError).invoke(listener);
        new n_2(2, time, videoSize).invoke(listener);
        new v_2(1, time, mediaMetadata).invoke(listener);
        new v_2(2, time, metadata).invoke(listener);
        new v_2(3, time, counters).invoke(listener);
        new v_2(4, time, parameters).invoke(listener);
        new v_2(5, time, commands).invoke(listener);
        new v_2(6, time, loadData).invoke(listener);
        // This call goes to onEvents with the player and flags, not an event time.
        new v_2(0, new com.applovin.exoplayer2.a.a_2(), player).invoke(listener, flags);
        assertEquals(List.of(call("onPlayerError", time, playerError),
                call("onAudioSinkError", time, sinkError),
                call("onVideoSizeChanged", time, videoSize),
                call("onMediaMetadataChanged", time, mediaMetadata),
                call("onMetadata", time, metadata),
                call("onAudioEnabled", time, counters),
                call("onPlaybackParametersChanged", time, parameters),
                call("onAvailableCommandsChanged", time, commands),
                call("onDownstreamFormatChanged", time, loadData),
                call("onEvents", player, flags)), calls);
    }

    @Test
    public void invokeReportsLoadAndBuildOutcomes() {
        AdRepository.Listener repository = recorder(AdRepository.Listener.class);
        AdTypeStrategy strategy = new AdTypeStrategy() {
        };
        AdLoaderException loadError = new AdLoaderException();
        AdPresenter presenter = new AdPresenter() {
        };
        // Case 9 reports a repository load error or success with the strategy as first argument;
        // cases 11 and 12 report to the build listener with the loader as source.
        new n_2(9, repository, strategy).invoke(loadError);
        new v_2(9, repository, strategy).invoke(presenter);

        AdPresenterBuilder.Listener build = recorder(AdPresenterBuilder.Listener.class);
        c_2 loader = new c_2(new Logger(), null);
        AdPresenterBuilderException buildError =
                new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, new IOException());
        IOException otherError = new IOException("offline");
        new n_2(11, loader, build).invoke(presenter);
        new v_2(12, loader, build).invoke(buildError);
        // An exception that is not a build error is expected to reach onAdPresenterBuildError
        // wrapped in a new AdPresenterBuilderException whose cause is the original.
        new v_2(12, loader, build).invoke(otherError);
        assertEquals(List.of(call("onAdLoadError", strategy, loadError),
                call("onAdLoadSuccess", strategy, presenter),
                call("onAdPresenterBuildSuccess", loader, presenter),
                call("onAdPresenterBuildError", loader, buildError)), calls.subList(0, 4));
        AdPresenterBuilderException wrapped = (AdPresenterBuilderException) calls.get(4).get(2);
        assertSame(otherError, wrapped.getCause());

        ApiAdResponse response = new ApiAdResponse();
        IllegalStateException invalid = new IllegalStateException();
        // Case 10 only logs: the message is "Invalid AdResponse: " plus the response, and the
        // exception is kept with it.
        new n_2(10, loader, response).invoke(invalid);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AD");
        assertEquals("Invalid AdResponse: " + response, logs.get(logs.size() - 1).msg);
        assertSame(invalid, logs.get(logs.size() - 1).throwable);
    }

    @Test
    public void bannerLoaderKeepsTheSettingsCallbackAndWatchesItsView() {
        // The LeakProtection is a recorder, so listenToObject calls land in calls and the Runnable
        // they carry can be run by hand.
        BannerViewLoader loader = new BannerViewLoader(recorder(LeakProtection.class));
        BannerViewLoader.d_2 callback = new BannerViewLoader.d_2() {
        };
        // Case 8 is expected to store the callback in the loader's u field.
        new n_2(8, loader, callback).invoke(new AdSettings());
        assertSame(callback, loader.u);

        BannerView view = new BannerView(app);
        // The view is expected to be held in o and handed to listenToObject together with a
        // Runnable as the third argument.
        new v_2(0, loader, view).invoke();
        assertSame(view, loader.o.get());
        assertEquals("listenToObject", calls.get(0).get(0));
        assertSame(view, calls.get(0).get(1));
        // Once the view is collected, the loader lets go of it and of its callback.
        ((Runnable) calls.get(0).get(2)).run();
        assertNull(loader.o);
        assertNull(loader.u);
    }

    @Test
    public void invokeLoadsMarkupIntoANewWebViewAndEmitsItWhenLoaded() {
        List<RichMediaWebView> made = new ArrayList<>();
        RichMediaWebViewFactory factory = new RichMediaWebViewFactory() {
            @Override
            public RichMediaWebView create(Context context) {
                made.add(super.create(context));
                return made.get(made.size() - 1);
            }
        };
        Emitter<?> emitter = recorder(Emitter.class);
        // Emission waits for the page to finish, so calls stays empty until the client is told it
        // has.
        new v_2(0, new WebViewLoader(app, "sdk-7", factory), "<p>ad</p>").invoke(emitter);
        RichMediaWebView webView = made.get(0);
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains(app.getPackageName()) && page.contains("sdk-7") && page.endsWith("<p>ad</p>"));
        assertTrue(calls.isEmpty());

        // Calling onPageFinished on the shadow's client by hand is what counts the web view as
        // loaded here.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        assertEquals(List.of(call("onNext", webView), call("onComplete")), calls);
    }

    @Test
    public void onCompleteFinishesTheIntentOnTheService() {
        List<Intent> finished = new ArrayList<>();
        EnhancedIntentService service = new EnhancedIntentService() {
            @Override
            public void a(Intent intent) {
                finished.add(intent);
            }
        };
        Intent intent = new Intent();
        // The task is passed with no result set; what is checked is that the intent reaches the
        // service's a.
        new n_2(0, service, intent).onComplete(new Task<>());
        assertEquals(List.of(intent), finished);
    }

    @Test
    public void thenForwardsResult402AndPassesOthersThrough() {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        Task<Integer> refused = new Task<>();
        refused.setResult(402);
        // Result 402 is expected to yield a different task, while -1 comes back as the same task
        // object.
        assertNotSame(refused, new n_2(0, app, intent).then(refused));

        Task<Integer> delivered = new Task<>();
        delivered.setResult(-1);
        assertSame(delivered, new n_2(0, app, intent).then(delivered));
    }
}
