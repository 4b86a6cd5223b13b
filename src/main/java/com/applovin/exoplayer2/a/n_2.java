/*
 * Bundles many small callbacks into one class: the constructor stores an int selector and two
 * captured objects, and each interface method casts those objects to the types its branch needs
 * and forwards the call. The accept branches merge VAST parse results into builders and send parse
 * errors to captured collections, execute passes work to an Uploader, and invoke passes player
 * events to static helpers on a_2 or reports ad loading outcomes. The then and onComplete methods
 * react to messaging task results. The fields are final, so a branch can only act on the objects
 * given at construction and the argument of the call.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import interstitial.PresenterStore;

import listcallbacks.ListCallback;

import resultcallbacks.ResultCallback;

import vastcallbacks.BuilderCallback;
import vastcallbacks.ErrorsCallback;

// Shared callback: c selects the behaviour, d and e hold the captured values.
public final class n_2 implements p_2.a_2,
        SynchronizationGuard.CriticalSection,
        OnCompleteListener,
        Continuation,
        Action1,
        NullableSupplier,
        CheckedFunction,
        NonNullConsumer {
    /**
     * Chooses the branch in accept, execute and invoke; a value matched by no case falls to that
     * method's default branch, so an unlisted c still runs the default code and its casts.
     */
    public final int c;
    /**
     * Its runtime type must match what the branch chosen by c casts it to, or the call throws
     * ClassCastException.
     */
    public final Object d;
    public final Object e;

    /**
     * Stores the arguments without checks; a mismatched type only shows up when a callback method
     * runs.
     */
    public n_2(int type, Object first, Object second) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void accept(Object result) {
        // Each branch fills a builder or result from a parse outcome and routes its errors to the
        // captured list or set; c 14 to 18 have cases, and any other value parses into a
        // Verification.Builder.
        switch (c) {
            case 14: {
                Set set = (Set) this.d;
                NonNullConsumer consumer = (NonNullConsumer) this.e;
                VastResult vastResult = (VastResult) result;
                VastResult.Builder resultBuilder = new VastResult.Builder();
                // The captured set is mutated, so errors from every call on this instance
                // accumulate and each built result carries all of them; two calls with 2 and then
                // 3 distinct errors leave up to 5 in the set.
                set.addAll(vastResult.errors);
                resultBuilder.setErrors(set)
                        .setResult((VastTree) vastResult.value);
                consumer.accept(resultBuilder.build());
                break;
            }
            case 15: {
                Ad.Builder adBuilder = (Ad.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                // The InLine value is set even when it is null; errors are handled separately.
                adBuilder.setInLine((InLine) parseResult.value);
                List errors = parseResult.errors;
                // Throws NullPointerException if no list was captured, before any callback is
                // created.
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ListCallback(list, 3));
                break;
            }
            case 16: {
                Companion.Builder builder = (Companion.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                List parsedValues = (List) parseResult.value;
                Objects.requireNonNull(builder);
                // The parsed value list and the error list each go to onNotNull with their own
                // callback, so the builder and the errors are handled independently.
                com.smaato.sdk.core.util.Objects.onNotNull(parsedValues,
                        new BuilderCallback(builder, 5));
                List errors = parseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ListCallback(list, 17));
                break;
            }
            case 17: {
                Extension.Builder builder = (Extension.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                Object parsedVerifications = parseResult.value;
                // Unlike the other branches, a null value leaves the builder's ad verifications
                // untouched.
                if (parsedVerifications != null) {
                    builder.setAdVerifications((List) parsedVerifications);
                }
                List errors = parseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ErrorsCallback(list, 5));
                break;
            }
            case 18: {
                Icon.Builder builder = (Icon.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                builder.setIconClicks((IconClicks) parseResult.value);
                List errors = parseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(errors,
                        new ErrorsCallback(list, 16));
                break;
            }
            default: {
                // The whole ParseResult, not just its value, goes to onNotNull together with the
                // builder and the list.
                Verification.Builder builder = (Verification.Builder) this.d;
                List list = (List) this.e;
                ParseResult parseResult = (ParseResult) result;
                com.smaato.sdk.core.util.Objects.onNotNull(parseResult,
                        new ResultCallback(15, builder, list));
                break;
            }
        }
    }

    @Override
    public final Object apply(Object from) throws Exception {
        // Composes the two functions as d(e(x)): e runs first and its output feeds d. The value of
        // c is not read, and an exception from either function propagates unchanged.
        return ((CheckedFunction) this.d).apply(((CheckedFunction) this.e).apply(from));
    }

    @Override
    public final Object execute() {
        // c 3 returns a value from uploader.c; 4 and the default run only for their effect and
        // return null.
        switch (c) {
            case 3: {
                Uploader uploader = (Uploader) this.d;
                TransportContext transportContext = (TransportContext) this.e;
                return uploader.c.m(transportContext);
            }
            case 4: {
                Uploader uploader = (Uploader) this.d;
                Iterable iterable = (Iterable) this.e;
                uploader.c.j(iterable);
                return null;
            }
            default: {
                Uploader uploader = (Uploader) this.d;
                Map map = (Map) this.e;
                // getClass() throws NullPointerException if no Uploader was captured, before the
                // loop starts.
                uploader.getClass();
                // Each entry pairs a String key with an Integer count, and every entry is reported
                // with reason INVALID_PAYLOD; a null count fails on unboxing, and an empty map
                // reports nothing.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    uploader.i.d(((Integer) entry.getValue()).intValue(),
                            LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final Object get() {
        // The value of c is not read; returns what presenters holds for the UUID and leaves the
        // entry in place.
        PresenterStore store = (PresenterStore) this.d;
        UUID sessionId = (UUID) this.e;
        return store.presenters.get(sessionId);
    }

    @Override
    public final void invoke(Object value) {
        // Cases 0 to 2 forward d, e and the incoming value to static helpers on a_2, and the
        // others act on ad loading objects; any c without a case logs the value as an invalid
        // response error.
        switch (c) {
            case 0: {
                a_2.g0((b_2.a_2) this.d, (ak) this.e, (b_2) value);
                break;
            }
            case 1: {
                a_2.x((b_2.a_2) this.d, (Exception) this.e, (b_2) value);
                break;
            }
            case 2: {
                a_2.v((b_2.a_2) this.d, (o_2) this.e, (b_2) value);
                break;
            }
            case 8: {
                BannerViewLoader loader = (BannerViewLoader) this.d;
                BannerViewLoader.d_2 callback = (BannerViewLoader.d_2) this.e;
                AdSettings adSettings = (AdSettings) value;
                // Stores the captured callback in loader.u, replacing whatever it held before.
                loader.u = callback;
                break;
            }
            case 9: {
                AdRepository.Listener listener = (AdRepository.Listener) this.d;
                AdTypeStrategy typeStrategy = (AdTypeStrategy) this.e;
                // Forwards the incoming exception with the captured strategy; a value of another
                // type throws ClassCastException.
                listener.onAdLoadError(typeStrategy, (AdLoaderException) value);
                break;
            }
            case 11: {
                com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.d;
                AdPresenterBuilder.Listener listener = (AdPresenterBuilder.Listener) this.e;
                AdPresenter adPresenter = (AdPresenter) value;
                // getClass() throws NullPointerException for a missing loader before the listener
                // is told of success.
                loader.getClass();
                listener.onAdPresenterBuildSuccess(loader, adPresenter);
                break;
            }
            default: {
                com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.d;
                ApiAdResponse apiAdResponse = (ApiAdResponse) this.e;
                Throwable throwable = (Throwable) value;
                // The %s placeholder is filled with the captured response, and the throwable is
                // logged with it under the AD domain.
                loader.a.error(LogDomain.AD, throwable, "Invalid AdResponse: %s", apiAdResponse);
                break;
            }
        }
    }

    /**
     * Ignores the task and its outcome: on every completion, success or failure, the captured
     * intent is passed to the service's a method.
     */
    @Override
    public final void onComplete(Task task) {
        ((EnhancedIntentService) this.d).a((Intent) this.e);
    }

    /**
     * The value of c is not read; the captured Context and Intent are only used when the call is
     * forwarded.
     */
    @Override
    public final Object then(Task task) {
        Context context = (Context) this.d;
        Intent intent = (Intent) this.e;
        // Forwarding needs both Android O or later and a task result equal to 402. getResult
        // throws if the task failed, and a null result fails on unboxing.
        boolean forwardToProcessor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ((Integer) task.getResult()).intValue() == 402;
        // When not forwarding, the incoming task itself is returned; otherwise the task from
        // FcmBroadcastProcessor.a, with two continuation callbacks chained, takes its place.
        return !forwardToProcessor
                ? task
                : FcmBroadcastProcessor.a(context, intent).continueWith(new com.google.firebase.messaging.a_2(1), new i_2(17));
    }
}
