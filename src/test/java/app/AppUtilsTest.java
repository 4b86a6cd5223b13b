/*
 * Robolectric tests that pin util.AppUtils down by example. They cover array searches,
 * preconditions and bit checks, permission status, editor hints, one layout-solver step, coroutine
 * resume dispatch and the caller walk. The small classes at the top supply continuations that
 * record their results, a stack frame with a chosen caller, a layout that supplies a hint, and a
 * collection whose size disagrees with its iterator.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.WithHint;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import ads.banner.RewardAds;
import k8.d_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import util.AppUtils;
import util.ContextHolder;
import y8.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /** A continuation that records what it is resumed with. */
    private static class Recorder implements d_2<Object> {
        /**
         * This context is what dispatch reads; the cancelled-job test passes the Job itself as the
         * whole context.
         */
        final CoroutineContext context;
        final List<Object> results = new ArrayList<>();

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        /**
         * Each resume appends its argument unchanged, so the list holds exactly what the
         * dispatcher passed, failure wrappers included.
         */
        @Override
        public void d(Object result) {
            results.add(result);
        }
    }

    /** A continuation that is also a stack frame with a caller. */
    private static class Frame extends Recorder implements CoroutineStackFrame {
        /**
         * Tests build chains of these frames to steer where findCallerCompletion's walk goes next.
         */
        final CoroutineStackFrame caller;

        Frame(CoroutineContext context, CoroutineStackFrame caller) {
            super(context);
            this.caller = caller;
        }

        @Override
        public CoroutineStackFrame getCallerFrame() {
            return caller;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            // No stack trace element is given; the tests use only the caller link.
            return null;
        }
    }

    /**
     * As the nearest WithHint ancestor of the EditText, this layout is where applyEditorHint is
     * expected to find "Skin name".
     */
    private static class HintLayout extends FrameLayout implements WithHint {
        HintLayout(Context context) {
            super(context);
        }

        @Override
        public CharSequence getHint() {
            return "Skin name";
        }
    }

    /** A collection whose size() differs from what its iterator yields. */
    private static Collection<Object> drifting(int reportedSize, Object... elements) {
        // reportedSize is returned whatever the iterator yields, which exercises code that sizes
        // an array from size() but must follow the iterator.
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(elements).iterator();
            }

            @Override
            public int size() {
                return reportedSize;
            }
        };
    }

    @Test
    public void binarySearchIntGivesIndexOrInsertionPoint() {
        // Here the length comes first and the key second. Key 4 within {1,3,5} would go at index
        // 2, giving -(2)-1 = -3. Key 99 within the first 3 elements gives -(3)-1 = -4, and a
        // length of 0 gives -1.
        int[] array = {1, 3, 5, 99};
        assertEquals(1, AppUtils.binarySearchInt(3, 3, array));
        assertEquals(-3, AppUtils.binarySearchInt(3, 4, array));
        assertEquals(-4, AppUtils.binarySearchInt(3, 99, array));
        assertEquals(-1, AppUtils.binarySearchInt(0, 1, array));
    }

    @Test
    public void binarySearchLongGivesIndexOrInsertionPoint() {
        // Here the array comes first, then the length, then the key. Key 5 would go at index 0,
        // giving -1; with length 2, key 30 lies past {10,20}, giving -(2)-1 = -3.
        long[] array = {10L, 20L, 30L};
        assertEquals(2, AppUtils.binarySearchLong(array, 3, 30L));
        assertEquals(-1, AppUtils.binarySearchLong(array, 3, 5L));
        assertEquals(-3, AppUtils.binarySearchLong(array, 2, 30L));
    }

    @Test
    public void preconditionsThrowOnlyWhenBroken() {
        AppUtils.checkArgument(true, "unused");
        // checkArgument uses the given text as its message, checkNonNegative throws with no
        // message, and checkNonNull uses its second argument as the message.
        assertEquals("bad", assertThrows(IllegalArgumentException.class,
                () -> AppUtils.checkArgument(false, "bad")).getMessage());
        AppUtils.checkNonNegative(0);
        assertNull(assertThrows(IllegalArgumentException.class, () -> AppUtils.checkNonNegative(-1)).getMessage());
        AppUtils.checkNonNull("x", "unused");
        assertEquals("missing", assertThrows(NullPointerException.class,
                () -> AppUtils.checkNonNull(null, "missing")).getMessage());
    }

    @Test
    public void clampKeepsValueInRange() {
        // The arguments are value, low and high. The last case passes low 5 above high 0 and
        // expects 5, so the low bound wins when the range is inverted.
        assertEquals(3, AppUtils.clamp(5, 0, 3));
        assertEquals(0, AppUtils.clamp(-2, 0, 3));
        assertEquals(2, AppUtils.clamp(2, 0, 3));
        assertEquals(5, AppUtils.clamp(1, 5, 0));
    }

    @Test
    public void isFlagSetNeedsEveryBit() {
        // Every bit of the mask must be set: 0b111 holds both bits of 0b101, 0b100 lacks the low
        // bit, and an empty mask counts as set.
        assertTrue(AppUtils.isFlagSet(0b111, 0b101));
        assertFalse(AppUtils.isFlagSet(0b100, 0b101));
        assertTrue(AppUtils.isFlagSet(0, 0));
    }

    @Test
    public void hasSourceNeedsEverySourceBit() {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // The touchscreen source includes the pointer class bits, so that check passes; the mouse
        // source has bits the touchscreen lacks, so it fails.
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        assertTrue(AppUtils.hasSource(event, InputDevice.SOURCE_CLASS_POINTER));
        assertFalse(AppUtils.hasSource(event, InputDevice.SOURCE_MOUSE));
    }

    @Test
    public void toObjectArrayFollowsTheIteratorNotTheSize() {
        // An empty collection returns the shared EMPTY_OBJECT_ARRAY instance rather than a new
        // array.
        assertSame(AppUtils.EMPTY_OBJECT_ARRAY, AppUtils.toObjectArray(Collections.emptyList()));
        assertArrayEquals(new Object[] {"a", "b", "c"}, AppUtils.toObjectArray(Arrays.asList("a", "b", "c")));
        // size() claims 1 but three elements come out, and all three are kept; with a claim of 4
        // and only one element, the result is trimmed to one.
        assertArrayEquals(new Object[] {"a", "b", "c"}, AppUtils.toObjectArray(drifting(1, "a", "b", "c")));
        assertArrayEquals(new Object[] {"a"}, AppUtils.toObjectArray(drifting(4, "a")));
    }

    @Test
    public void toTypedArrayFillsRoomyArrayOrMakesOneOfItsType() {
        Object[] roomy = {"x", "x", "x", "x", "x"};
        // A target with room for three elements is filled in place and returned; the slot just
        // after the last element becomes null, and later slots keep their "x".
        assertSame(roomy, AppUtils.toTypedArray(Arrays.asList("a", "b", "c"), roomy));
        assertArrayEquals(new Object[] {"a", "b", "c", null, "x"}, roomy);

        // A one-slot String[] cannot hold two elements, so a new array of the same runtime type is
        // expected.
        Object[] grown = AppUtils.toTypedArray(Arrays.asList("a", "b"), new String[1]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new String[] {"a", "b"}, grown);

        Object[] cleared = {"x", "x"};
        // Even an empty source sets the first slot of the given array to null.
        AppUtils.toTypedArray(Collections.emptyList(), cleared);
        assertArrayEquals(new Object[] {null, "x"}, cleared);
    }

    @Test
    public void getColumnIndexSafeRetriesWithBackticks() {
        // The second column's name holds literal backticks, so "name" is found only through the
        // backticked retry; a column missing in both forms throws.
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "`name`"});
        assertEquals(0, AppUtils.getColumnIndexSafe(cursor, "id"));
        assertEquals(1, AppUtils.getColumnIndexSafe(cursor, "name"));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getColumnIndexSafe(cursor, "size"));
    }

    @Test
    public void hasPermissionAsksTheHeldContext() {
        Application app = RuntimeEnvironment.getApplication();
        // With no held context the answer is false, even though the permission is granted.
        ContextHolder.context = null;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(AppUtils.hasPermission(Manifest.permission.CAMERA));

        ContextHolder.context = app;
        assertTrue(AppUtils.hasPermission(Manifest.permission.CAMERA));
        assertFalse(AppUtils.hasPermission(Manifest.permission.RECORD_AUDIO));
        // The static context is reset so later tests do not inherit it.
        ContextHolder.context = null;
    }

    @Test
    public void checkPermissionStatusWeighsPermissionAndAppOp() {
        Application app = RuntimeEnvironment.getApplication();
        // Expected codes: -1 when the permission is not granted, 0 when it is granted and its app
        // op allows it, and -2 when it is granted but the app op is ignored.
        assertEquals(-1, AppUtils.checkPermissionStatus(app, Manifest.permission.CAMERA));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        assertEquals(0, AppUtils.checkPermissionStatus(app, Manifest.permission.INTERNET));
        assertEquals(0, AppUtils.checkPermissionStatus(app, Manifest.permission.CAMERA));

        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, AppUtils.checkPermissionStatus(app, Manifest.permission.CAMERA));
    }

    @Test
    public void applyEditorHintTakesTheNearestWithHintAncestorsHint() {
        Context context = RuntimeEnvironment.getApplication();
        HintLayout hintLayout = new HintLayout(context);
        LinearLayout row = new LinearLayout(context);
        EditText field = new EditText(context);
        hintLayout.addView(row);
        row.addView(field);
        BaseInputConnection connection = new BaseInputConnection(field, false);

        EditorInfo info = new EditorInfo();
        // The field has no hint of its own, so the hint comes from HintLayout two levels up, past
        // the plain LinearLayout.
        AppUtils.applyEditorHint(field, info, connection);
        assertEquals("Skin name", info.hintText);

        EditorInfo noConnection = new EditorInfo();
        AppUtils.applyEditorHint(field, noConnection, null);
        assertNull(noConnection.hintText);

        EditorInfo ownHint = new EditorInfo();
        ownHint.hintText = "Own";
        AppUtils.applyEditorHint(field, ownHint, connection);
        assertEquals("Own", ownHint.hintText);
    }

    @Test
    public void applyMatchParentConstraintsFixesBothAxesInTheSolver() {
        w.e_2 container = new w.e_2();
        container.X = 300;
        container.Y = 200;
        w.d_2 widget = new w.d_2();
        widget.V = new int[] {4, 4};
        widget.K.g = 10;
        widget.M.g = 20;
        widget.L.g = 5;
        widget.N.g = 15;
        widget.d0 = 12;
        widget.e0 = 400;
        u.d_2 system = new u.d_2();

        // The expected values are arithmetic on the inputs: 280 is 300 minus 20, 185 is 200 minus
        // 15, 180 is 185 minus 5, 17 is 5 plus 12, and 400 is copied from e0.
        AppUtils.applyMatchParentConstraints(container, system, widget);

        assertEquals(10, widget.K.i.value);
        assertEquals(280, widget.M.i.value);
        assertEquals(10, widget.b0);
        assertEquals(400, widget.X);
        assertEquals(2, widget.p);
        assertEquals(5, widget.L.i.value);
        assertEquals(185, widget.N.i.value);
        assertEquals(17, widget.O.i.value);
        assertEquals(5, widget.c0);
        assertEquals(180, widget.Y);
        assertEquals(2, widget.q);
    }

    @Test
    public void applyMatchParentConstraintsLeavesWrapContentContainerAxis() {
        w.e_2 container = new w.e_2();
        // With the container's V set to {2, 1}, K, X and p keep their starting values, while Y
        // becomes the container's 200 and q becomes 2.
        container.V = new int[] {2, 1};
        container.Y = 200;
        w.d_2 widget = new w.d_2();
        widget.V = new int[] {4, 4};
        widget.X = 50;

        AppUtils.applyMatchParentConstraints(container, new u.d_2(), widget);

        assertNull(widget.K.i);
        assertEquals(50, widget.X);
        assertEquals(-1, widget.p);
        assertNull(widget.O.i);
        assertEquals(200, widget.Y);
        assertEquals(2, widget.q);
    }

    @Test
    public void dispatchResumeRunsInlineOnTheThreadsEventLoop() {
        Recorder plain = new Recorder(EmptyCoroutineContext.INSTANCE);
        // A plain Recorder receives the value straight away.
        AppUtils.dispatchResume(plain, "plain");
        assertEquals(List.of("plain"), plain.results);

        Recorder delegate = new Recorder(EmptyCoroutineContext.INSTANCE);
        AppUtils.dispatchResume(new b9.c_2<>(new Dispatcher(null), delegate), "value");
        assertEquals(List.of("value"), delegate.results);
        assertEquals(0L, y8.t0_2.a.get().c);
    }

    @Test
    public void dispatchResumeQueuesANestedResumeInsteadOfRecursing() {
        List<String> events = new ArrayList<>();
        Dispatcher unconfined = new Dispatcher(null);
        b9.c_2<Object> inner = new b9.c_2<>(unconfined, new Recorder(EmptyCoroutineContext.INSTANCE) {
            @Override
            public void d(Object result) {
                events.add((String) result);
            }
        });
        b9.c_2<Object> outer = new b9.c_2<>(unconfined, new Recorder(EmptyCoroutineContext.INSTANCE) {
            @Override
            public void d(Object result) {
                events.add((String) result);
                AppUtils.dispatchResume(inner, "inner");
                events.add("outer returned");
            }
        });

        AppUtils.dispatchResume(outer, "outer");

        // The order shows that the nested resume is queued: outer's callback runs to its end
        // before inner receives its value.
        assertEquals(List.of("outer", "outer returned", "inner"), events);
    }

    @Test
    public void dispatchResumeHandsOffToADispatcherThatNeedsIt() {
        List<Runnable> tasks = new ArrayList<>();
        Recorder delegate = new Recorder(EmptyCoroutineContext.INSTANCE);
        IllegalStateException failure = new IllegalStateException("download failed");

        // A Dispatcher built with tasks::add receives the work as a Runnable instead of running
        // it, so nothing is recorded until the task is run by hand.
        AppUtils.dispatchResume(new b9.c_2<>(new Dispatcher(tasks::add), delegate), ContextHolder.wrap(failure));
        assertTrue(delegate.results.isEmpty());

        tasks.get(0).run();
        // The failure passed through ContextHolder.wrap reaches the delegate as the very same
        // exception object.
        assertSame(failure, i8.c_2.a(delegate.results.get(0)));
    }

    @Test
    public void dispatchResumeOfACancelledJobResumesWithItsException() {
        Job job = JobKt.Job(null);
        job.cancel(null);
        Recorder delegate = new Recorder(job);

        // Although "value" is passed, the cancelled Job in the context means the delegate is
        // expected to receive a CancellationException failure.
        AppUtils.dispatchResume(new b9.c_2<>(new Dispatcher(null), delegate), "value");

        assertTrue(i8.c_2.a(delegate.results.get(0)) instanceof CancellationException);
    }

    @Test
    public void findCallerCompletionWalksCallersUntilAStop() {
        CoroutineContext marked = new y8.w0_2();
        y8.v0_2 undispatched = new y8.v0_2(null);
        // A Frame whose caller is undispatched, a Recorder with the marked context, and a Frame
        // whose caller wraps undispatched in y8.v_2 each end the walk with null. Two nested Frames
        // over undispatched are expected to throw a NullPointerException instead.
        assertNull(AppUtils.findCallerCompletion(new Frame(EmptyCoroutineContext.INSTANCE, undispatched),
                EmptyCoroutineContext.INSTANCE));
        assertNull(AppUtils.findCallerCompletion(new Recorder(marked), marked));
        assertNull(AppUtils.findCallerCompletion(new Frame(marked, new y8.v_2(undispatched)), marked));
        assertThrows(NullPointerException.class,
                () -> AppUtils.findCallerCompletion(new Frame(marked, new Frame(marked, undispatched)), marked));
    }

    @Test
    public void logErrorLogsUnderOmidlib() {
        Exception cause = new Exception("boom");
        AppUtils.logError("verification failed", cause);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("OMIDLIB").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("verification failed", item.msg);
        assertSame(cause, item.throwable);
    }

    @Test
    public void rewardCallbacksSetTheFlagAndHidingPreloadsTheNextAd() {
        RewardAds.rewardEarned = false;
        // Each of the three reward callbacks on AppUtils.INSTANCE is expected to set the flag; the
        // flag is reset before each call, so each call is checked on its own.
        AppUtils.INSTANCE.h();
        assertTrue(RewardAds.rewardEarned);
        RewardAds.rewardEarned = false;
        AppUtils.INSTANCE.onRewardedVideoAdRewarded(null);
        assertTrue(RewardAds.rewardEarned);
        RewardAds.rewardEarned = false;
        AppUtils.INSTANCE.onVideoCompleted();
        assertTrue(RewardAds.rewardEarned);

        // A fresh AppLovin rewarded ad is placed in RewardAds before the hidden event; after the
        // looper idles it is expected to be ready, which shows that hiding preloads the next ad.
        RewardAds.rewardedAd = AppLovinIncentivizedInterstitial.create("rewarded-zone", RuntimeEnvironment.getApplication());
        AppUtils.INSTANCE.adHidden(new AppLovinAd() {
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardAds.rewardedAd.isAdReadyToDisplay());
    }
}
