/*
 * Gathers shared helpers in one singleton. It has bounds and null checks, binary search over
 * sorted primitive arrays, a permission check that combines the runtime grant with the app-op
 * mode, and conversion of collections to arrays. It also has layout constraint setup, a coroutine
 * resume that either hands off to a dispatcher or runs inline on an event loop, plus attribute id
 * tables and mutable shared fields. The same instance implements several ad SDK listener
 * interfaces. Three of their callbacks set RewardAds.rewardEarned, one asks RewardAds.rewardedAd
 * to preload, and the rest do nothing. The helpers keep no state between calls, so they can be
 * called in any order; only the public fields carry values across calls.
 */
package util

import ads.banner.RewardAds
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.core.app.AppOpsManagerCompat
import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.startapp.sdk.adsbase.adlisteners.VideoListener
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

object AppUtils : o0.m0_2, MaxAdRevenueListener, VideoListener, z2.h_2, RewardedVideoListener,
    AppLovinAdDisplayListener, z2.j_2 {
    // Walks up the caller frames until a y8.v0_2 is found; a y8.v_2 or the end of the chain stops the search.
    @JvmStatic
    fun findCallerCompletion(continuation: k8.d_2<*>, context: CoroutineContext): y8.v0_2? {
        // Only CoroutineStackFrame frames have callers to walk, and a context without y8.w0_2.b has nothing to
        // find. Both cases return null before walking.
        if (continuation !is CoroutineStackFrame) return null
        if (context.get(y8.w0_2.b) == null) return null

        // The walk starts at the continuation itself. That starting frame is tested against y8.v_2
        // but never against y8.v0_2, because the y8.v0_2 test only runs after a step up to a
        // caller.
        var frame: CoroutineStackFrame = continuation
        var completion: y8.v0_2? = null

        while (true) {
            // Checking y8.v_2 before moving up means such a frame ends the search without its
            // caller being looked at. If callerFrame is null, the elvis break ends the loop and
            // completion stays null.
            if (frame is y8.v_2) break
            frame = frame.callerFrame ?: break

            if (frame is y8.v0_2) {
                completion = frame
                break
            }
        }

        completion ?: return null

        throw NullPointerException()
    }

    @JvmStatic
    fun hasPermission(permission: String): Boolean
    {
        // ContextHolder.context is read on every call, so a context set after startup is picked up
        // by the next check.
        val appContext = ContextHolder.context

        // With no context held, every permission reads as missing.
        return appContext != null && appContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
        // The first size elements of array must be sorted ascending; later elements are never
        // read. With size 0, max starts at -1, the loop is skipped and the result is -1.
        var min = 0
        var max = size - 1

        while (min <= max) {
            // Infix ushr binds looser than +, so this is (min + max) ushr 1. The unsigned shift
            // keeps mid correct even when the sum overflows Int into a negative value.
            val mid = min + max ushr 1
            val midVal = array[mid]

            if (midVal < key) {
                min = mid + 1
            } else if (midVal > key) {
                max = mid - 1
            } else {
                // With duplicate keys this returns whichever matching index the halving reaches
                // first, not necessarily the first or last copy.
                return mid
            }
        }

        // A miss returns the bitwise inverse of the insertion point, which is always negative. For
        // [1, 3, 5] and key 4: mid 1 gives 3 < 4 so min = 2, mid 2 gives 5 > 4 so max = 1, the
        // loop ends and ~2 = -3 comes back. The caller recovers the insertion point 2 with inv()
        // again.
        return min.inv()
    }

    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
        // Same contract as binarySearchInt, but the array comes first in the argument list. A miss
        // returns the inverted insertion point, and size 0 yields -1.
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            // (lo + hi) ushr 1, for the same overflow reason as in the Int search.
            val mid = lo + hi ushr 1
            val midVal = array[mid]

            if (midVal < key) {
                lo = mid + 1
            } else if (midVal > key) {
                hi = mid - 1
            } else {
                return mid
            }
        }

        // For [10, 20] and key 25: mid 0 gives lo = 1, mid 1 gives lo = 2, so the result is ~2 =
        // -3.
        return lo.inv()
    }

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String?) {
        // The message may be null, in which case the exception carries no message.
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkNonNegative(value: Int) {
        // Zero passes; only strictly negative values throw, and the exception carries no message.
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun applyMatchParentConstraints(container: w.e_2, system: u.d_2, widget: w.d_2) {
        // Both p and q are reset to -1 first. An axis that fails its condition keeps -1, while a
        // matched axis ends with 2.
        widget.p = -1
        widget.q = -1

        // The first axis is handled only when container.V[0] is not 2 and widget.V[0] is 4. It
        // works through anchors K and M, and the result goes to b0 and X.
        if (container.V[0] != 2
            && widget.V[0] == 4
        ) {
            val leftMargin = widget.K.g
            // The far edge is the container's o() minus M's g. For example, K.g 8, o() 100 and M.g
            // 12 give leftMargin 8 and rightPos 88.
            val rightPos = container.o() - widget.M.g
            val leftAnchor = widget.K
            // Each anchor's i is assigned from system.k before system.d is called with it.
            // Reversing the order would pass d whatever i held before.
            leftAnchor.i = system.k(leftAnchor)
            val rightAnchor = widget.M
            rightAnchor.i = system.k(rightAnchor)
            system.d(widget.K.i, leftMargin)
            system.d(widget.M.i, rightPos)
            widget.p = 2

            widget.b0 = leftMargin

            // With the example above, width is 88 - 8 = 80, so X becomes 80.
            val width = rightPos - leftMargin

            widget.X = width

            val minWidth = widget.e0

            // X never ends below e0. With e0 = 100 and width 80, X is raised to 100 even though
            // the anchors stay pinned 80 apart.
            if (width < minWidth) {
                widget.X = minWidth
            }
        }

        // The second axis mirrors the first, using V[1], anchors L and N, container.i(), c0 for
        // the start, Y for the size and f0 as the minimum.
        if (container.V[1] != 2
            && widget.V[1] == 4
        ) {
            val topMargin = widget.L.g
            val bottomPos = container.i() - widget.N.g
            val topAnchor = widget.L

            topAnchor.i = system.k(topAnchor)

            val bottomAnchor = widget.N

            bottomAnchor.i = system.k(bottomAnchor)

            system.d(widget.L.i, topMargin)
            system.d(widget.N.i, bottomPos)

            // Anchor O is also pinned when d0 is positive or j0 equals 8. Its value is d0 plus
            // topMargin, so topMargin 10 and d0 15 pin O at 25.
            if (widget.d0 > 0 || widget.j0 == 8) {
                val baselineAnchor = widget.O

                baselineAnchor.i = system.k(baselineAnchor)

                system.d(widget.O.i, widget.d0 + topMargin)
            }

            widget.q = 2
            widget.c0 = topMargin

            val height = bottomPos - topMargin

            widget.Y = height

            val minHeight = widget.f0

            if (height < minHeight) {
                widget.Y = minHeight
            }
        }
    }

    @JvmStatic
    fun checkNonNull(o: Any?, message: String?) {
        // Only a null o throws. The message may itself be null.
        if (o == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun checkPermissionStatus(context: Context, permission: String): Int {
        // Returns 0 when allowed, -1 when the runtime grant is missing or no package can be found
        // for this uid, and -2 when an app op exists but its mode is not MODE_ALLOWED.
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        var packageName: String? = context.packageName

        // The runtime check uses this process's pid and uid, so it ignores any binder caller.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return -1
        } else {
            val sdk = Build.VERSION.SDK_INT
            var opString: String? = null

            // Below SDK 23 no op name is looked up, so opString stays null and every permission
            // that passed the runtime check returns 0.
            if (sdk >= Build.VERSION_CODES.M) {
                opString = AppOpsManager.permissionToOp(permission)
            }

            // A permission with no matching app op needs nothing beyond the runtime grant.
            if (opString == null) {
                return 0
            }

            // When the context reports no package name, the first package registered for this uid
            // stands in. An empty or null list returns -1.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)

                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }

                packageName = packagesForUid[0]
            }

            // The direct op check runs only when the resolved package is the context's own. In
            // every other case the op is noted as a proxy through AppOpsManagerCompat.
            val mode = if (Process.myUid() == myUid && context.packageName == packageName) {
                // From SDK 29 the op is checked for the calling uid first. Only when that gives 0
                // is it checked again for this process's uid with the op package name, so
                // both must be 0.
                if (sdk >= Build.VERSION_CODES.Q) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()

                    // A null AppOpsManager reads as MODE_IGNORED, which makes the method return
                    // -2.
                    val callingMode = appOpsManager?.checkOpNoThrow(opString, callingUid, packageName) ?: AppOpsManager.MODE_IGNORED

                    if (callingMode == AppOpsManager.MODE_ALLOWED) {
                        appOpsManager?.checkOpNoThrow(opString, myUid, context.opPackageName) ?: AppOpsManager.MODE_IGNORED
                    } else {
                        callingMode
                    }
                } else {
                    if (sdk >= Build.VERSION_CODES.M) {
                        AppOpsManagerCompat.noteProxyOpNoThrow(context, opString, packageName)
                    } else {
                        AppOpsManager.MODE_IGNORED
                    }
                }
            } else {
                if (sdk >= Build.VERSION_CODES.M) {
                    AppOpsManagerCompat.noteProxyOpNoThrow(context, opString, packageName)
                } else {
                    AppOpsManager.MODE_IGNORED
                }
            }

            // MODE_ALLOWED is the only mode that counts as granted; ignored, errored or default
            // modes all give -2.
            return if (mode == AppOpsManager.MODE_ALLOWED) 0 else -2
        }
    }

    @JvmStatic
    fun getColumnIndexSafe(cursor: Cursor, columnName: String): Int {
        // The plain name is tried first. Only when it is absent is the name retried wrapped in
        // backticks. For example, a missing "id" leads to a lookup of "`id`", and
        // getColumnIndexOrThrow throws IllegalArgumentException if that is also absent.
        val columnIndex = cursor.getColumnIndex(columnName)

        return if (columnIndex >= 0) {
            columnIndex
        } else {
            cursor.getColumnIndexOrThrow("`" + columnName + "`")
        }
    }

    @JvmStatic
    fun hasSource(event: MotionEvent, source: Int): Boolean {
        // True only when every bit of source is present in the event's source. A source of 0 is
        // always true, and a source with two bits needs both.
        return event.source and source == source
    }

    /**
     * Fills hintText from the hint of the nearest WithHint ancestor. This happens only when a connection
     * exists and no hint is set yet.
     */
    @JvmStatic
    fun applyEditorHint(view: View, info: EditorInfo, connection: InputConnection?) {
        if (connection != null) {
            if (info.hintText == null) {
                var parent = view.parent

                // The loop climbs while the parent is a View. It stops at the first non-View
                // parent, or at the first WithHint even when that ancestor's hint is null.
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.hint

                        break
                    }

                    parent = parent.parent
                }
            }
        }
    }

    // Resumes on the current thread's event loop when the dispatcher does not need to dispatch.
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun dispatchResume(continuation: k8.d_2<*>, result: Any?) {
        // Other continuations get the raw result passed straight to d, with no dispatch check and
        // no event loop.
        if (continuation !is b9.c_2) {
            continuation.d(result)
        } else {
            val dispatched = continuation
            // When i8.c_2.a finds an exception in result, the stored state becomes a y8.j_2 around
            // it; otherwise the state is result itself.
            val exception = i8.c_2.a(result)
            val state = if (exception == null) {
                result
            } else {
                y8.j_2(exception)
            }
            // When e.E() is true, the continuation is not run here. The state goes into g, d is
            // set to 1, and e.d receives the context and the continuation.
            if (dispatched.e.E()) {
                dispatched.g = state
                dispatched.d = 1
                dispatched.e.d(dispatched.context, dispatched)
            } else {
                // The event loop is created with the current thread on first use and stored in
                // y8.t0_2.a, so later calls find the same instance.
                val eventLoop = y8.t0_2.a.get() ?: run {
                    val newEventLoop = y8.b_2(Thread.currentThread())
                    y8.t0_2.a.set(newEventLoop)
                    newEventLoop
                }
                val count = eventLoop.c
                // A count already at or above 4294967296 stops the continuation from running here.
                // The state is stored and the continuation is handed to eventLoop.G before
                // returning. That early return skips the F call in the finally block below,
                // because it happens before the try starts.
                if (count >= 4294967296L) {
                    dispatched.g = state
                    dispatched.d = 1
                    eventLoop.G(dispatched)
                    return
                }
                // The count is raised by 4294967296 before the try, and the finally block always
                // calls F once the try has been entered.
                eventLoop.c = count + 4294967296L
                try {
                    // The Job is read from the dispatched continuation's own context, not from the
                    // delegate's.
                    val job = dispatched.context.get(Job)

                    // A job that is present but not active resumes the continuation with the job's
                    // cancellation exception instead of the result. The discarded state and that
                    // exception are first passed to a().
                    if (job != null && !job.isActive) {
                        val cancellationException = job.getCancellationException()

                        dispatched.a(state, cancellationException)

                        dispatched.d(ContextHolder.wrap(cancellationException))
                    } else {
                        val delegate = dispatched.f
                        val countOrElement = dispatched.h
                        val context = delegate.context
                        // b9.p_2.c receives the delegate's context and h, and returns oldValue.
                        // The caller walk runs only when oldValue is not b9.p_2.a_5.
                        val oldValue = b9.p_2.c(context, countOrElement)
                        val completion: y8.v0_2? =
                            if (oldValue !== b9.p_2.a_5) {
                                findCallerCompletion(delegate, context)
                            } else {
                                null
                            }
                        try {
                            // The delegate receives the raw result here, while the queued paths
                            // above store the wrapped state instead.
                            dispatched.f.d(result)
                        } finally {
                            if (completion != null) {
                                throw NullPointerException()
                            }
                            // Running in finally means b9.p_2.a gets the context and oldValue back
                            // even when the delegate throws.
                            b9.p_2.a(context, oldValue)
                        }
                    }
                    // After the resume, H() is called repeatedly until it returns false, so queued
                    // work drains before the count is released.
                    while (eventLoop.H()) {
                    }
                } catch (throwable: Throwable) {
                    // Any throwable from the resume or from draining goes to g with a null second
                    // argument instead of leaving this method.
                    dispatched.g(throwable, null)
                } finally {
                    eventLoop.F()
                }
            }
        }
    }

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        // The result holds exactly the elements the iterator yields, even when the reported size
        // is wrong. Empty input returns the shared EMPTY_OBJECT_ARRAY, not a fresh array.
        val size = collection.size

        return if (size != 0) {
            val iterator = collection.iterator()

            // A collection that reports a non-zero size but has an empty iterator also gets
            // EMPTY_OBJECT_ARRAY.
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any>(size)
                var count = 0

                // Grows the array whenever the iterator yields more elements than the reported size.
                while (true) {
                    result[count++] = iterator.next()

                    if (count >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }

                        // The array grows by about half: count 4 gives (13) ushr 1 = 6. When count
                        // * 3 + 1 overflows, the unsigned shift can give a value no greater than
                        // count, which is handled just below.
                        var newSize = count * 3 + 1 ushr 1

                        // An overflowed size is capped at 2147483645. If count has already reached
                        // that cap, no larger array is possible and OutOfMemoryError is thrown.
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            newSize = 2147483645
                        }

                        result = result.copyOf(newSize)
                    } else {
                        // Fewer elements than reported are trimmed. A size of 3 with only 2
                        // elements yields copyOf(2).
                        if (!iterator.hasNext()) {
                            return result.copyOf(count)
                        }
                    }
                }
            }

            EMPTY_OBJECT_ARRAY
        } else {
            EMPTY_OBJECT_ARRAY
        }
    }

    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        // Follows the toArray(T[]) contract. The given array is filled when large enough;
        // otherwise a new array of its component type is made with the collection's size.
        var array = array
        val size = collection.size
        if (size == 0) {
            // For an empty collection, slot 0 of a non-empty array is set to null to mark the end.
            // The same array is returned.
            if (array.size > 0) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    // The new array is built through reflection so it keeps the runtime component
                    // type of the array passed in, not plain Any.
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                var count = 0
                while (true) {
                    result[count++] = iterator.next()
                    // When the elements fill result exactly, result comes back without a null
                    // marker. If it is the caller's array, that array is full.
                    if (count >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        var newSize = count * 3 + 1 ushr 1
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // When the caller's array had room to spare, the slot after the last
                        // element is set to null. For length 5 and 3 elements, slots 0 to 2 hold
                        // elements and slot 3 is null.
                        if (result === array) {
                            array[count] = null
                            return array
                        }
                        // A grown or freshly made array that ended up with fewer elements is
                        // trimmed to count, so the returned array never has trailing nulls.
                        array = result.copyOf(count)
                        return array
                    }
                }
            }
            // Reached when the collection reports a size but its iterator is empty; it is handled
            // like an empty collection.
            if (array.size > 0) {
                array[0] = null
            }
        }
        return array
    }

    override fun adDisplayed(ad: AppLovinAd) {}

    override fun adHidden(ad: AppLovinAd) {
        // Hiding an AppLovin ad asks RewardAds.rewardedAd to preload with a null listener, so the
        // next request starts right after the current ad closes.
        RewardAds.rewardedAd.preload(null)
    }

    /**
     * The a, b, c, e, f, g and i overrides have empty bodies, so those callbacks have no effect
     * here.
     */
    override fun a() {

    }

    override fun b() {

    }

    override fun c() {

    }

    override fun e() {

    }

    override fun f() {

    }

    override fun g(view: View) {

    }

    override fun h() {
        // This is one of three callbacks that set RewardAds.rewardEarned; the other two are
        // onRewardedVideoAdRewarded and onVideoCompleted. Nothing in this object sets the flag
        // back to false.
        RewardAds.rewardEarned = true
    }

    override fun i() {

    }

    /**
     * Revenue events from MAX are accepted and ignored.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {

    }

    override fun onRewardedVideoAdClicked(placement: Placement?) {

    }

    override fun onRewardedVideoAdClosed() {

    }

    override fun onRewardedVideoAdEnded() {

    }

    override fun onRewardedVideoAdOpened() {

    }

    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        // The IronSource reward callback ignores the placement, so every placement sets the same
        // flag.
        RewardAds.rewardEarned = true
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {

    }

    override fun onRewardedVideoAdStarted() {

    }

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {

    }

    override fun onVideoCompleted() {
        // The StartApp video completion sets the same flag as the IronSource reward, so the reward
        // cannot be traced back to the SDK that granted it.
        RewardAds.rewardEarned = true
    }

    @JvmStatic
    fun logError(message: String?, exception: Exception?) {
        // Always logs at error level under the tag OMIDLIB.
        Log.e("OMIDLIB", message, exception)
    }

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int {
        // The min check runs first, so when min is greater than max the result is min. For
        // example, clamp(5, 10, 3) returns 10, and clamp(20, 10, 3) returns 3.
        if (value < min) {
            return min
        }

        if (value > max) {
            return max
        }

        return value
    }

    @JvmStatic
    fun isFlagSet(flags: Int, flag: Int): Boolean {
        // True only when all bits of flag are set in flags; a flag of 0 is always true. With
        // FLAGS_DEFAULT 3, flags 1 and 2 each test true, and 4 tests false.
        return flags and flag == flag
    }

    /**
     * When these tables are passed to obtainStyledAttributes, each id's position is the index used
     * to read it back. Inserting or reordering an entry shifts every later index.
     */
    @JvmField
    val ATTRS_NAME_ID_TAG = intArrayOf(
        android.R.attr.name,
        android.R.attr.id,
        android.R.attr.tag
    )

    @JvmField
    val ATTRS_NAME_TAG = intArrayOf(
        android.R.attr.name,
        android.R.attr.tag
    )

    @JvmField
    val ATTRS_COLOR_ALPHA_LSTAR = intArrayOf(
        android.R.attr.color,
        android.R.attr.alpha,
        android.R.attr.lStar,
        R.attr.alpha,
        R.attr.lStar
    )

    @JvmField
    val FONT_PROVIDER_ATTRS = intArrayOf(
        R.attr.fontProviderAuthority,
        R.attr.fontProviderCerts,
        R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout,
        R.attr.fontProviderPackage,
        R.attr.fontProviderQuery,
        R.attr.fontProviderSystemFontFamily
    )

    @JvmField
    val FONT_ATTRS = intArrayOf(
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        R.attr.font,
        R.attr.fontStyle,
        R.attr.fontVariationSettings,
        R.attr.fontWeight,
        R.attr.ttcIndex
    )

    @JvmField
    val GRADIENT_ATTRS = intArrayOf(
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    )

    @JvmField
    val COLOR_OFFSET_ATTRS = intArrayOf(
        android.R.attr.color,
        android.R.attr.offset
    )

    @JvmField
    val ACTION_BAR_ATTRS = intArrayOf(
        R.attr.background,
        R.attr.backgroundSplit,
        R.attr.backgroundStacked,
        R.attr.contentInsetEnd,
        R.attr.contentInsetEndWithActions,
        R.attr.contentInsetLeft,
        R.attr.contentInsetRight,
        R.attr.contentInsetStart,
        R.attr.contentInsetStartWithNavigation,
        R.attr.customNavigationLayout,
        R.attr.displayOptions,
        R.attr.divider,
        R.attr.elevation,
        R.attr.height,
        R.attr.hideOnContentScroll,
        R.attr.homeAsUpIndicator,
        R.attr.homeLayout,
        R.attr.icon,
        R.attr.indeterminateProgressStyle,
        R.attr.itemPadding,
        R.attr.logo,
        R.attr.navigationMode,
        R.attr.popupTheme,
        R.attr.progressBarPadding,
        R.attr.progressBarStyle,
        R.attr.subtitle,
        R.attr.subtitleTextStyle,
        R.attr.title,
        R.attr.titleTextStyle
    )

    @JvmField
    val LAYOUT_GRAVITY_ATTRS = intArrayOf(
        android.R.attr.layout_gravity
    )

    @JvmField
    val MIN_WIDTH_ATTRS = intArrayOf(
        android.R.attr.minWidth
    )

    @JvmField
    val ACTION_BAR_LAYOUT_ATTRS = intArrayOf(
        R.attr.background,
        R.attr.backgroundSplit,
        R.attr.closeItemLayout,
        R.attr.height,
        R.attr.subtitleTextStyle,
        R.attr.titleTextStyle
    )

    @JvmField
    val ALERT_DIALOG_ATTRS = intArrayOf(
        android.R.attr.layout,
        R.attr.buttonIconDimen,
        R.attr.buttonPanelSideLayout,
        R.attr.listItemLayout,
        R.attr.listLayout,
        R.attr.multiChoiceItemLayout,
        R.attr.showTitle,
        R.attr.singleChoiceItemLayout
    )

    @JvmField
    val IMAGE_VIEW_ATTRS = intArrayOf(
        android.R.attr.src,
        R.attr.srcCompat,
        R.attr.tint,
        R.attr.tintMode
    )

    @JvmField
    val SEEKBAR_ATTRS = intArrayOf(
        android.R.attr.thumb,
        R.attr.tickMark,
        R.attr.tickMarkTint,
        R.attr.tickMarkTintMode
    )

    @JvmField
    val TEXT_APPEARANCE_ATTRS = intArrayOf(
        android.R.attr.textAppearance,
        android.R.attr.drawableTop,
        android.R.attr.drawableBottom,
        android.R.attr.drawableLeft,
        android.R.attr.drawableRight,
        android.R.attr.drawableStart,
        android.R.attr.drawableEnd
    )

    @JvmField
    val APPCOMPAT_TEXT_ATTRS = intArrayOf(
        android.R.attr.textAppearance,
        R.attr.autoSizeMaxTextSize,
        R.attr.autoSizeMinTextSize,
        R.attr.autoSizePresetSizes,
        R.attr.autoSizeStepGranularity,
        R.attr.autoSizeTextType,
        R.attr.drawableBottomCompat,
        R.attr.drawableEndCompat,
        R.attr.drawableLeftCompat,
        R.attr.drawableRightCompat,
        R.attr.drawableStartCompat,
        R.attr.drawableTint,
        R.attr.drawableTintMode,
        R.attr.drawableTopCompat,
        R.attr.emojiCompatEnabled,
        R.attr.firstBaselineToTopHeight,
        R.attr.fontFamily,
        R.attr.fontVariationSettings,
        R.attr.lastBaselineToBottomHeight,
        R.attr.lineHeight,
        R.attr.textAllCaps,
        R.attr.textLocale
    )

    @JvmField
    val THEME_ATTRS = intArrayOf(
        android.R.attr.windowIsFloating,
        android.R.attr.windowAnimationStyle,
        R.attr.actionBarDivider,
        R.attr.actionBarItemBackground,
        R.attr.actionBarPopupTheme,
        R.attr.actionBarSize,
        R.attr.actionBarSplitStyle,
        R.attr.actionBarStyle,
        R.attr.actionBarTabBarStyle,
        R.attr.actionBarTabStyle,
        R.attr.actionBarTabTextStyle,
        R.attr.actionBarTheme,
        R.attr.actionBarWidgetTheme,
        R.attr.actionButtonStyle,
        R.attr.actionDropDownStyle,
        R.attr.actionMenuTextAppearance,
        R.attr.actionMenuTextColor,
        R.attr.actionModeBackground,
        R.attr.actionModeCloseButtonStyle,
        R.attr.actionModeCloseContentDescription,
        R.attr.actionModeCloseDrawable,
        R.attr.actionModeCopyDrawable,
        R.attr.actionModeCutDrawable,
        R.attr.actionModeFindDrawable,
        R.attr.actionModePasteDrawable,
        R.attr.actionModePopupWindowStyle,
        R.attr.actionModeSelectAllDrawable,
        R.attr.actionModeShareDrawable,
        R.attr.actionModeSplitBackground,
        R.attr.actionModeStyle,
        R.attr.actionModeTheme,
        R.attr.actionModeWebSearchDrawable,
        R.attr.actionOverflowButtonStyle,
        R.attr.actionOverflowMenuStyle,
        R.attr.activityChooserViewStyle,
        R.attr.alertDialogButtonGroupStyle,
        R.attr.alertDialogCenterButtons,
        R.attr.alertDialogStyle,
        R.attr.alertDialogTheme,
        R.attr.autoCompleteTextViewStyle,
        R.attr.borderlessButtonStyle,
        R.attr.buttonBarButtonStyle,
        R.attr.buttonBarNegativeButtonStyle,
        R.attr.buttonBarNeutralButtonStyle,
        R.attr.buttonBarPositiveButtonStyle,
        R.attr.buttonBarStyle,
        R.attr.buttonStyle,
        R.attr.buttonStyleSmall,
        R.attr.checkboxStyle,
        R.attr.checkedTextViewStyle,
        R.attr.colorAccent,
        R.attr.colorBackgroundFloating,
        R.attr.colorButtonNormal,
        R.attr.colorControlActivated,
        R.attr.colorControlHighlight,
        R.attr.colorControlNormal,
        R.attr.colorError,
        R.attr.colorPrimary,
        R.attr.colorPrimaryDark,
        R.attr.colorSwitchThumbNormal,
        R.attr.controlBackground,
        R.attr.dialogCornerRadius,
        R.attr.dialogPreferredPadding,
        R.attr.dialogTheme,
        R.attr.dividerHorizontal,
        R.attr.dividerVertical,
        R.attr.dropDownListViewStyle,
        R.attr.dropdownListPreferredItemHeight,
        R.attr.editTextBackground,
        R.attr.editTextColor,
        R.attr.editTextStyle,
        R.attr.homeAsUpIndicator,
        R.attr.imageButtonStyle,
        R.attr.listChoiceBackgroundIndicator,
        R.attr.listChoiceIndicatorMultipleAnimated,
        R.attr.listChoiceIndicatorSingleAnimated,
        R.attr.listDividerAlertDialog,
        R.attr.listMenuViewStyle,
        R.attr.listPopupWindowStyle,
        R.attr.listPreferredItemHeight,
        R.attr.listPreferredItemHeightLarge,
        R.attr.listPreferredItemHeightSmall,
        R.attr.listPreferredItemPaddingEnd,
        R.attr.listPreferredItemPaddingLeft,
        R.attr.listPreferredItemPaddingRight,
        R.attr.listPreferredItemPaddingStart,
        R.attr.panelBackground,
        R.attr.panelMenuListTheme,
        R.attr.panelMenuListWidth,
        R.attr.popupMenuStyle,
        R.attr.popupWindowStyle,
        R.attr.radioButtonStyle,
        R.attr.ratingBarStyle,
        R.attr.ratingBarStyleIndicator,
        R.attr.ratingBarStyleSmall,
        R.attr.searchViewStyle,
        R.attr.seekBarStyle,
        R.attr.selectableItemBackground,
        R.attr.selectableItemBackgroundBorderless,
        R.attr.spinnerDropDownItemStyle,
        R.attr.spinnerStyle,
        R.attr.switchStyle,
        R.attr.textAppearanceLargePopupMenu,
        R.attr.textAppearanceListItem,
        R.attr.textAppearanceListItemSecondary,
        R.attr.textAppearanceListItemSmall,
        R.attr.textAppearancePopupMenuHeader,
        R.attr.textAppearanceSearchResultSubtitle,
        R.attr.textAppearanceSearchResultTitle,
        R.attr.textAppearanceSmallPopupMenu,
        R.attr.textColorAlertDialogListItem,
        R.attr.textColorSearchUrl,
        R.attr.toolbarNavigationButtonStyle,
        R.attr.toolbarStyle,
        R.attr.tooltipForegroundColor,
        R.attr.tooltipFrameBackground,
        R.attr.viewInflaterClass,
        R.attr.windowActionBar,
        R.attr.windowActionBarOverlay,
        R.attr.windowActionModeOverlay,
        R.attr.windowFixedHeightMajor,
        R.attr.windowFixedHeightMinor,
        R.attr.windowFixedWidthMajor,
        R.attr.windowFixedWidthMinor,
        R.attr.windowMinWidthMajor,
        R.attr.windowMinWidthMinor,
        R.attr.windowNoTitle
    )

    @JvmField
    val STACK_ATTRS = intArrayOf(
        R.attr.allowStacking
    )

    @JvmField
    val CHECK_MARK_ATTRS = intArrayOf(
        android.R.attr.checkMark,
        R.attr.checkMarkCompat,
        R.attr.checkMarkTint,
        R.attr.checkMarkTintMode
    )

    @JvmField
    val BUTTON_ATTRS = intArrayOf(
        android.R.attr.button,
        R.attr.buttonCompat,
        R.attr.buttonTint,
        R.attr.buttonTintMode
    )

    @JvmField
    val LINEAR_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.gravity,
        android.R.attr.orientation,
        android.R.attr.baselineAligned,
        android.R.attr.baselineAlignedChildIndex,
        android.R.attr.weightSum,
        R.attr.divider,
        R.attr.dividerPadding,
        R.attr.measureWithLargestChild,
        R.attr.showDividers
    )

    @JvmField
    val POPUP_OFFSET_ATTRS = intArrayOf(
        android.R.attr.dropDownHorizontalOffset,
        android.R.attr.dropDownVerticalOffset
    )

    @JvmField
    val MENU_GROUP_ATTRS = intArrayOf(
        android.R.attr.enabled,
        android.R.attr.id,
        android.R.attr.visible,
        android.R.attr.menuCategory,
        android.R.attr.orderInCategory,
        android.R.attr.checkableBehavior
    )

    @JvmField
    val MENU_ITEM_ATTRS = intArrayOf(
        android.R.attr.icon,
        android.R.attr.enabled,
        android.R.attr.id,
        android.R.attr.checked,
        android.R.attr.visible,
        android.R.attr.menuCategory,
        android.R.attr.orderInCategory,
        android.R.attr.title,
        android.R.attr.titleCondensed,
        android.R.attr.alphabeticShortcut,
        android.R.attr.numericShortcut,
        android.R.attr.checkable,
        android.R.attr.onClick,
        R.attr.actionLayout,
        R.attr.actionProviderClass,
        R.attr.actionViewClass,
        R.attr.alphabeticModifiers,
        R.attr.contentDescription,
        R.attr.iconTint,
        R.attr.iconTintMode,
        R.attr.numericModifiers,
        R.attr.showAsAction,
        R.attr.tooltipText
    )

    @JvmField
    val NAVIGATION_MENU_ATTRS = intArrayOf(
        android.R.attr.windowAnimationStyle,
        android.R.attr.itemTextAppearance,
        android.R.attr.horizontalDivider,
        android.R.attr.verticalDivider,
        android.R.attr.headerBackground,
        android.R.attr.itemBackground,
        android.R.attr.itemIconDisabledAlpha,
        R.attr.preserveIconSpacing,
        R.attr.subMenuArrow
    )

    @JvmField
    val POPUP_WINDOW_ATTRS = intArrayOf(
        android.R.attr.popupBackground,
        android.R.attr.popupAnimationStyle,
        R.attr.overlapAnchor
    )

    @JvmField
    val BUTTON_BAR_PADDING_ATTRS = intArrayOf(
        R.attr.paddingBottomNoButtons,
        R.attr.paddingTopNoTitle
    )

    @JvmField
    val SEARCH_VIEW_ATTRS = intArrayOf(
        android.R.attr.focusable,
        android.R.attr.maxWidth,
        android.R.attr.inputType,
        android.R.attr.imeOptions,
        R.attr.closeIcon,
        R.attr.commitIcon,
        R.attr.defaultQueryHint,
        R.attr.goIcon,
        R.attr.iconifiedByDefault,
        R.attr.layout,
        R.attr.queryBackground,
        R.attr.queryHint,
        R.attr.searchHintIcon,
        R.attr.searchIcon,
        R.attr.submitBackground,
        R.attr.suggestionRowLayout,
        R.attr.voiceIcon
    )

    @JvmField
    val SPINNER_ATTRS = intArrayOf(
        android.R.attr.entries,
        android.R.attr.popupBackground,
        android.R.attr.prompt,
        android.R.attr.dropDownWidth,
        R.attr.popupTheme
    )

    @JvmField
    val SWITCH_ATTRS = intArrayOf(
        android.R.attr.textOn,
        android.R.attr.textOff,
        android.R.attr.thumb,
        R.attr.showText,
        R.attr.splitTrack,
        R.attr.switchMinWidth,
        R.attr.switchPadding,
        R.attr.switchTextAppearance,
        R.attr.thumbTextPadding,
        R.attr.thumbTint,
        R.attr.thumbTintMode,
        R.attr.track,
        R.attr.trackTint,
        R.attr.trackTintMode
    )

    @JvmField
    val TEXT_VIEW_ATTRS = intArrayOf(
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.textColorLink,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        android.R.attr.fontFamily,
        android.R.attr.textFontWeight,
        R.attr.fontFamily,
        R.attr.fontVariationSettings,
        R.attr.textAllCaps,
        R.attr.textLocale
    )

    @JvmField
    val TOOLBAR_ATTRS = intArrayOf(
        android.R.attr.gravity,
        android.R.attr.minHeight,
        R.attr.buttonGravity,
        R.attr.collapseContentDescription,
        R.attr.collapseIcon,
        R.attr.contentInsetEnd,
        R.attr.contentInsetEndWithActions,
        R.attr.contentInsetLeft,
        R.attr.contentInsetRight,
        R.attr.contentInsetStart,
        R.attr.contentInsetStartWithNavigation,
        R.attr.logo,
        R.attr.logoDescription,
        R.attr.maxButtonHeight,
        R.attr.menu,
        R.attr.navigationContentDescription,
        R.attr.navigationIcon,
        R.attr.popupTheme,
        R.attr.subtitle,
        R.attr.subtitleTextAppearance,
        R.attr.subtitleTextColor,
        R.attr.title,
        R.attr.titleMargin,
        R.attr.titleMarginBottom,
        R.attr.titleMarginEnd,
        R.attr.titleMarginStart,
        R.attr.titleMarginTop,
        R.attr.titleMargins,
        R.attr.titleTextAppearance,
        R.attr.titleTextColor
    )

    @JvmField
    val THEME_ENHANCED_ATTRS = intArrayOf(
        android.R.attr.theme,
        android.R.attr.focusable,
        R.attr.paddingEnd,
        R.attr.paddingStart,
        R.attr.theme
    )

    @JvmField
    val BACKGROUND_TINT_ATTRS = intArrayOf(
        android.R.attr.background,
        R.attr.backgroundTint,
        R.attr.backgroundTintMode
    )

    @JvmField
    val INCLUDE_ATTRS = intArrayOf(
        android.R.attr.id,
        android.R.attr.layout,
        android.R.attr.inflatedId
    )

    @JvmField
    val PREFERENCE_SUMMARY_ATTRS = intArrayOf(
        android.R.attr.summaryOn,
        android.R.attr.summaryOff,
        android.R.attr.disableDependentsState,
        R.attr.disableDependentsState,
        R.attr.summaryOff,
        R.attr.summaryOn
    )

    @JvmField
    val DIALOG_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.dialogTitle,
        android.R.attr.dialogMessage,
        android.R.attr.dialogIcon,
        android.R.attr.positiveButtonText,
        android.R.attr.negativeButtonText,
        android.R.attr.dialogLayout,
        R.attr.dialogIcon,
        R.attr.dialogLayout,
        R.attr.dialogMessage,
        R.attr.dialogTitle,
        R.attr.negativeButtonText,
        R.attr.positiveButtonText
    )

    @JvmField
    val SIMPLE_SUMMARY_ATTRS = intArrayOf(
        R.attr.useSimpleSummaryProvider
    )

    @JvmField
    val LIST_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.entries,
        android.R.attr.entryValues,
        R.attr.entries,
        R.attr.entryValues,
        R.attr.useSimpleSummaryProvider
    )

    /**
     * Holds the same ids as LIST_PREFERENCE_ATTRS minus the trailing useSimpleSummaryProvider, so
     * indices 0 to 3 match between the two.
     */
    @JvmField
    val LIST_PREFERENCE_NO_PROVIDER_ATTRS = intArrayOf(
        android.R.attr.entries,
        android.R.attr.entryValues,
        R.attr.entries,
        R.attr.entryValues
    )

    @JvmField
    val PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.icon,
        android.R.attr.persistent,
        android.R.attr.enabled,
        android.R.attr.layout,
        android.R.attr.title,
        android.R.attr.selectable,
        android.R.attr.key,
        android.R.attr.summary,
        android.R.attr.order,
        android.R.attr.widgetLayout,
        android.R.attr.dependency,
        android.R.attr.defaultValue,
        android.R.attr.shouldDisableView,
        android.R.attr.fragment,
        android.R.attr.singleLineTitle,
        android.R.attr.iconSpaceReserved,
        R.attr.allowDividerAbove,
        R.attr.allowDividerBelow,
        R.attr.defaultValue,
        R.attr.dependency,
        R.attr.enableCopying,
        R.attr.enabled,
        R.attr.fragment,
        R.attr.icon,
        R.attr.iconSpaceReserved,
        R.attr.isPreferenceVisible,
        R.attr.key,
        R.attr.layout,
        R.attr.order,
        R.attr.persistent,
        R.attr.selectable,
        R.attr.shouldDisableView,
        R.attr.singleLineTitle,
        R.attr.summary,
        R.attr.title,
        R.attr.widgetLayout
    )

    @JvmField
    val PREFERENCE_GROUP_ATTRS = intArrayOf(
        android.R.attr.orderingFromXml,
        R.attr.initialExpandedChildrenCount,
        R.attr.orderingFromXml
    )

    @JvmField
    val PREFERENCE_SIZE_ATTRS = intArrayOf(
        android.R.attr.maxWidth,
        android.R.attr.maxHeight,
        R.attr.maxHeight,
        R.attr.maxWidth
    )

    @JvmField
    val SEEKBAR_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.layout,
        android.R.attr.max,
        R.attr.adjustable,
        R.attr.min,
        R.attr.seekBarIncrement,
        R.attr.showSeekBarValue,
        R.attr.updatesContinuously
    )

    @JvmField
    val SWITCH_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.summaryOn,
        android.R.attr.summaryOff,
        android.R.attr.disableDependentsState,
        android.R.attr.switchTextOn,
        android.R.attr.switchTextOff,
        R.attr.disableDependentsState,
        R.attr.summaryOff,
        R.attr.summaryOn,
        R.attr.switchTextOff,
        R.attr.switchTextOn
    )

    /**
     * Holds the same ids in the same order as SWITCH_PREFERENCE_ATTRS, but it is a separate array,
     * so writing into one does not change the other.
     */
    @JvmField
    val SWITCH_PREFERENCE_COMPAT_ATTRS = intArrayOf(
        android.R.attr.summaryOn,
        android.R.attr.summaryOff,
        android.R.attr.disableDependentsState,
        android.R.attr.switchTextOn,
        android.R.attr.switchTextOff,
        R.attr.disableDependentsState,
        R.attr.summaryOff,
        R.attr.summaryOn,
        R.attr.switchTextOff,
        R.attr.switchTextOn
    )

    @JvmField
    val RECYCLER_VIEW_ATTRS = intArrayOf(
        android.R.attr.orientation,
        android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability,
        R.attr.fastScrollEnabled,
        R.attr.fastScrollHorizontalThumbDrawable,
        R.attr.fastScrollHorizontalTrackDrawable,
        R.attr.fastScrollVerticalThumbDrawable,
        R.attr.fastScrollVerticalTrackDrawable,
        R.attr.layoutManager,
        R.attr.reverseLayout,
        R.attr.spanCount,
        R.attr.stackFromEnd
    )

    @JvmField
    val DRAWABLE_ATTRS = intArrayOf(
        android.R.attr.dither,
        android.R.attr.visible,
        android.R.attr.variablePadding,
        android.R.attr.constantSize,
        android.R.attr.enterFadeDuration,
        android.R.attr.exitFadeDuration
    )

    @JvmField
    val LAYER_ITEM_ATTRS = intArrayOf(
        android.R.attr.id,
        android.R.attr.drawable
    )

    @JvmField
    val TRANSITION_ATTRS = intArrayOf(
        android.R.attr.drawable,
        android.R.attr.toId,
        android.R.attr.fromId,
        android.R.attr.reversible
    )

    @JvmField
    val CARD_VIEW_ATTRS = intArrayOf(
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        R.attr.cardBackgroundColor,
        R.attr.cardCornerRadius,
        R.attr.cardElevation,
        R.attr.cardMaxElevation,
        R.attr.cardPreventCornerOverlap,
        R.attr.cardUseCompatPadding,
        R.attr.contentPadding,
        R.attr.contentPaddingBottom,
        R.attr.contentPaddingLeft,
        R.attr.contentPaddingRight,
        R.attr.contentPaddingTop
    )

    /**
     * toObjectArray returns this exact instance for empty input. Being zero-length, it cannot be
     * changed by callers who receive it.
     */
    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)
    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)
    /**
     * A separate zero-length instance from EMPTY_OBJECT_ARRAY, so comparing the two by identity
     * gives false.
     */
    @JvmField
    val EMPTY_ANY_ARRAY = arrayOfNulls<Any>(0)
    @JvmField
    val BANNER_ATTRS = intArrayOf(R.attr.banner_bodyColor, R.attr.banner_contentColor, R.attr.banner_installColor, R.attr.banner_installTitle)

    /**
     * Plain mutable fields with no synchronization. Nothing in this object reads them, and they
     * start as null.
     */
    @JvmField
    var skinName: String? = null
    @JvmField
    var skinUrl: String? = null
    @JvmField
    var isDebugEnabled = false
    @JvmField
    var isTestMode = false

    /**
     * Six instances, each built once with a name and 1 while the object initializes. Each name
     * string appears only once among them.
     */
    @JvmField
    val COMPLETING_WAITING_STATE = v4.f_2("COMPLETING_WAITING_CHILDREN", 1)
    @JvmField
    val COMPLETING_ALREADY_STATE = v4.f_2("COMPLETING_ALREADY", 1)
    @JvmField
    val TOO_LATE_TO_CANCEL_STATE = v4.f_2("TOO_LATE_TO_CANCEL", 1)
    @JvmField
    val SEALED_STATE = v4.f_2("SEALED", 1)
    @JvmField
    val COMPLETING_RETRY_STATE = v4.f_2("COMPLETING_RETRY", 1)
    @JvmField
    val UNDEFINED_STATE = v4.f_2("UNDEFINED", 1)

    /**
     * The default sets bits 1 and 2.
     */
    @JvmField
    var FLAGS_DEFAULT = 3                   // 1 | 2

    /**
     * Initializers and init blocks run in text order, so y8.z_2(false) is built after the state
     * fields and before ENABLED_INSTANCE. Its result is not stored.
     */
    init {
        y8.z_2(false)
    }

    @JvmField
    val ENABLED_INSTANCE = y8.z_2(true)

    /**
     * These start null like the skin fields and are only written from outside this object.
     */
    @JvmField
    var mapTitle: String? = null
    @JvmField
    var addonPreviewUrl: String? = null
    @JvmField
    var addonMcpackUrl: String? = null
    @JvmField
    var addonZipUrl: String? = null
    @JvmField
    var addonName: String? = null
    @JvmField
    var mapPreviewUrl: String? = null
    @JvmField
    var mapDownloadUrl: String? = null
    /**
     * Each of the three entries starts false, and none is set by code in this object.
     */
    @JvmField
    var FLAGS_ARRAY = BooleanArray(3)
}
