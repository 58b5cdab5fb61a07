/*
 * Bundles several unrelated helpers in one class: each constructor sets a type code and fills
 * three untyped slots, and each method casts those slots to what its role expects, so a method
 * called on an instance built for another role fails at the cast. The roles include an object pool
 * wrapping an inner pool, a factory and a resetter; a ViewModel store lookup; a keyframe value
 * resolver; a menu-provider fan-out; a buffered byte reader; and a sliding-window request limiter.
 * The limiter's ready flag and delay, the icon cache and the singleton live in the companion
 * object, so all instances share them. getInstance lazily builds one type-0 instance, which the
 * Int constructor sets up as a limiter.
 */
package app.ads2

import admodel.AdModel
import admodel.AppInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.bytedance.sdk.openadsdk.core.h_2
import com.bytedance.sdk.openadsdk.core.s
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView
import app.io.AdUtils
import events.AdEventSource
import com.bumptech.glide.util.pool.FactoryPools
import factorypools.Poolable
import keyframes.FrameInfo
import limits.LimitConfig
import limits.LimitConfigs
import androidx.core.view.MenuProvider
import org.json.JSONObject
import androidx.core.util.Pools.Pool
import prefs.SharedPrefUtils
import source.ValueProvider
import streams.StreamReader
import strings.StringUtil
import androidx.core.util.Supplier
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.AccessibleObject
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CopyOnWriteArrayList

/** @noinspection ALL */
// One class serving several roles; `type` selects which fields and members apply.
open class AdHelper : Pool<Any>, StreamReader, Supplier<Any?> {
    /**
     * The meaning of each slot depends on which constructor ran; for example, the pool keeps its
     * inner pool in tertiary while the limiter keeps its LimitConfig there.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * Only bindViews and loadIcon branch on this code, and both act only for 7; every other method
     * relies on the slot contents instead.
     */
    @JvmField var type = 0

    /**
     * In the menu role, secondary holds the provider list walked by the three menu methods; a
     * copy-on-write list gives a loop already in progress a snapshot, so changing the list during
     * dispatch does not disturb that loop.
     */
    constructor(cause: Runnable) {
        type = 2
        secondary = CopyOnWriteArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = cause
    }

    /**
     * resolveValue reuses the FrameInfo in primary on every call, and getValue returns tertiary
     * unless overridden.
     */
    constructor(method: Any?) {
        type = 5
        primary = FrameInfo()
        tertiary = method
    }

    /**
     * The caller chooses the type here, and the order of the slots (context in tertiary, listener
     * in primary, info in secondary) is what later casts must match.
     */
    constructor(clientContext: Any?, listener: Any?, adInfo: Any?, i: Int )
    { type = i; tertiary = clientContext; primary = listener; secondary = adInfo }

    constructor(
        feedbackView: ConstraintLayout, dialogFeedbackAdapter: RelativeLayout, dialog: TextView) {
        type = 9
        primary = feedbackView
        secondary = dialogFeedbackAdapter
        tertiary = dialog
    }

    constructor(first: List<*>, second: List<*>, third: List<*>) {
        type = 10
        primary = first
        secondary = second
        tertiary = third
    }

    @JvmOverloads
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        defaultCreationExtras: CreationExtras = CreationExtras.Empty
    ) {
        type = 3
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    /**
     * Default extras come from the owner only when it implements
     * HasDefaultViewModelProviderFactory; otherwise they are empty.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    constructor(source: AdEventSource, ad: AdModel?) {
        type = 8
        tertiary = HashMap<Any, Any>()
        secondary = source
        primary = ad
    }

    /**
     * Type 1 looks up reflective text-view methods, 4 sets two empty lists, 5 sets a FrameInfo, 7
     * leaves every slot null, and any other code, including 0 from getInstance, sets up the
     * limiter queue and default limits.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            1 -> {
                primary = null
                secondary = null
                tertiary = null
                // Throws UnsupportedClassVersionError on API 29 and above before any reflection
                // runs, so type 1 can only be built on older devices.
                checkApiLevel()
                // Hidden AutoCompleteTextView methods; each stays null when it is not present.
                try {
                    val declaredMethod: AccessibleObject =
                        AutoCompleteTextView::class.java.getDeclaredMethod("doBeforeTextChanged")
                    primary = declaredMethod
                    declaredMethod.isAccessible = true
                } catch (e: NoSuchMethodException) {
                }
                try {
                    val declaredMethod: AccessibleObject =
                        AutoCompleteTextView::class.java.getDeclaredMethod("doAfterTextChanged")
                    secondary = declaredMethod
                    declaredMethod.isAccessible = true
                } catch (e: NoSuchMethodException) {
                }
                try {
                    // getMethod finds only public methods, unlike the two getDeclaredMethod
                    // lookups above, and the boolean parameter type must match exactly.
                    val method: AccessibleObject = AutoCompleteTextView::class.java.getMethod(
                        "ensureImeVisible",
                        Boolean::class.javaPrimitiveType
                    )
                    tertiary = method
                    method.isAccessible = true
                } catch (e: NoSuchMethodException) {
                }
            }
            7 -> {
            }
            4 -> {
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }
            5 -> {
                primary = FrameInfo()
                tertiary = null
            }
            else -> {
                primary = LinkedList<RequestRecord>()
                tertiary = LimitConfigs.DEFAULT
            }
        }
    }

    /**
     * Marks a Poolable as recycled, runs the resetter held in secondary, then hands the instance
     * to the inner pool in tertiary, whose result says whether it was kept.
     */
    override fun release(instance: Any): Boolean {
        if (instance is Poolable) {
            instance.getVerifier().isRecycled = true
        }
        (secondary as FactoryPools.Resetter<Any>).reset(instance)
        return (tertiary as Pool<Any>).release(instance)
    }

    override fun acquire(): Any? {
        // An instance is taken from the inner pool first; the factory in primary creates one only
        // when that pool is empty, and verbose logging records each creation.
        var instance = (tertiary as Pool<Any>).acquire()
        if (instance == null) {
            instance = (primary as FactoryPools.Factory<*>).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", StringUtil.newBuilder("Created new ").append(instance!!.javaClass).toString())
            }
        }
        // Clears the recycled flag so that a reused Poolable counts as live again.
        if (instance is Poolable) {
            instance.getVerifier().isRecycled = false
        }
        return instance
    }

    // Reads `length` bytes into the buffer at the current offset, then advances the offset.
    @Throws(IOException::class)
    override fun read(stream: InputStream, length: Int) {
        try {
            // secondary is a one-element IntArray used as a running offset, so successive calls
            // append to one another: offset 10 with length 6 fills indexes 10 to 15 and leaves the
            // offset at 16. A negative read at end of stream stops early, leaving the offset
            // advanced only by the bytes actually read.
            var done = 0
            while (done < length) {
                val n = stream.read(primary as ByteArray, (secondary as IntArray)[0], length - done)
                if (n < 0) break
                (secondary as IntArray)[0] += n
                done += n
            }
        } finally {
            // The stream is closed even when a read throws, so each stream serves exactly one
            // call.
            stream.close()
        }
    }

    /**
     * optString yields an empty string for absent keys. The ad held in primary is preferred: with
     * no held ad the new model is returned, and an empty new download URL or one equal to the held
     * ad's returns the held ad, so only a different non-empty URL returns the new model.
     */
    fun buildAdModel(json: JSONObject, extra: String?): AdModel {
        val model = AdModel()
        model.type = 4
        model.id = json.optString("id")
        model.source = json.optString("source")
        model.appInfo = AppInfo()
        model.appInfo.packageName = json.optString("pkg_name")
        model.appInfo.appName = json.optString("name")
        model.appInfo.downloadUrl = json.optString("download_url")
        // extra is copied only when it is non-empty; otherwise the model keeps its own default.
        if (!TextUtils.isEmpty(extra)) {
            model.extra = extra
        }
        val current = primary as AdModel? ?: return model
        val downloadUrl: String? = model.appInfo?.downloadUrl
        if (TextUtils.isEmpty(downloadUrl)) {
            return current
        }
        val currentInfo = current.appInfo
        if (currentInfo != null && downloadUrl == currentInfo.downloadUrl) {
            return current
        }
        return model
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // Local and anonymous classes have no canonical name, so they are rejected; the key prefix
        // matches the default-key scheme used by ViewModelProvider.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
    }

    fun <T : ViewModel> getOrCreateViewModel(key: String, modelClass: Class<T>): T
    {
        val store = primary as ViewModelStore
        val factory = secondary as ViewModelProvider.Factory
        val viewModel = store[key]
        // isInstance is false for null, so a missing entry, or an entry of another class, falls
        // through and is replaced by a new instance under the same key.
        if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // The default extras are copied so that adding the key does not change the extras kept in
        // tertiary.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        val created: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory.create(modelClass)
        }
        store.put(key, created)
        return created
    }

    fun resolveValue(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // Only the two values and the interpolated progress reach the FrameInfo; the frame numbers
        // and the linear and overall progress are ignored, and each call overwrites the previous
        // call's fields.
        val frameInfo = primary as FrameInfo
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.progress = interpolatedProgress
        return getValue(frameInfo)
    }

    /**
     * Returns the fixed value in tertiary whatever the frame; it is open so that a subclass can
     * compute a result from frameInfo.
     */
    open fun getValue(frameInfo: FrameInfo): Any? {
        return tertiary
    }

    @Suppress("UNCHECKED_CAST")
    fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        for (callback in secondary as CopyOnWriteArrayList<MenuProvider>) {
            callback.onCreateMenu(menu, inflater)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onMenuItemSelected(item: MenuItem): Boolean {
        // Stops at the first provider that handles the item, so later providers never see it;
        // returns false when none does or the list is empty.
        for (callback in secondary as CopyOnWriteArrayList<MenuProvider>) {
            if (callback.onMenuItemSelected(item)) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun onPrepareMenu(menu: Menu) {
        for (callback in secondary as CopyOnWriteArrayList<MenuProvider>) {
            callback.onPrepareMenu(menu)
        }
    }

    /**
     * Asks the ValueProvider in primary on every call, with no caching.
     */
    override fun get(): Any? {
        return (primary as ValueProvider).provide()
    }

    @Synchronized
    fun shouldShow(key: String): Boolean {
        // When tryAcquire reports the window is full, ready becomes true and a posted task clears
        // it after delayMillis, the remaining window time computed there; otherwise ready is
        // cleared at once.
        if (tryAcquire(key)) {
            setReady(true)
            postDelayedTask(delayMillis)
        } else {
            setReady(false)
        }
        return ready
    }

    @Synchronized
    fun setReady(ready: Boolean) { AdHelper.ready = ready }

    @Synchronized
    fun postDelayedTask(delayMillis: Long) {
        // The Handler is created lazily on the main looper, so the reset always runs on the main
        // thread; every call posts another reset, and earlier ones stay queued.
        if (secondary == null) { secondary = Handler(Looper.getMainLooper()) }
        (secondary as Handler).postDelayed({ setReady(false) }, delayMillis)
    }

    // Returns true when the queue is full and its oldest request is still inside the time window.
    @Synchronized
    fun tryAcquire(apiName: String): Boolean {
        val sysCurrentTimeMillis: Long = System.currentTimeMillis()
        // Limits come from the config's settings, falling back to 50 requests per 10000 ms.
        val maxCount = (tertiary as LimitConfig).settings.getInt("max", 50)
        val snapshotWindowMs = (tertiary as LimitConfig).settings.getLong("duration", 10000L)

        @Suppress("UNCHECKED_CAST")
        val requestQueue = primary as Queue<RequestRecord>

        // With a maximum of 50 and a 10000 ms window, a 51st call 4000 ms after the oldest record
        // sets delayMillis to 6000 and returns true without being recorded; at 12000 ms the oldest
        // record is dropped and the new one queued, so the size stays at 50. Math.abs keeps the
        // gap positive if the clock moved backwards.
        if (requestQueue.size > 0 && requestQueue.size >= maxCount) {
            val diffMs: Long = Math.abs(sysCurrentTimeMillis - requestQueue.peek().time)
            if (diffMs <= snapshotWindowMs) {
                synchronized(this) { delayMillis = snapshotWindowMs - diffMs }
                return true
            } else {
                requestQueue.poll()
                requestQueue.offer(RequestRecord(sysCurrentTimeMillis, apiName))
            }
        } else
            requestQueue.offer(RequestRecord(sysCurrentTimeMillis, apiName))
        return false
    }

    /**
     * Only type 7 acts here, and it needs the image view in secondary and the title view in
     * tertiary; the title is hidden when h_2.a.l() is empty.
     */
    fun bindViews() {
        when(type) {
            7 -> {
                val title = h_2.a.l()
                if (TextUtils.isEmpty(title)) {
                    (tertiary as TextView).visibility = View.GONE
                } else {
                    (tertiary as TextView).text = title
                }
                // The icon is loaded at most once per process and cached in the companion, so
                // later calls reuse it.
                loadIcon()
                try {
                    val icon = adLogoIcon
                    if (icon == null) {
                        (secondary as TTRoundRectImageView).visibility = View.GONE
                    } else {
                        (secondary as TTRoundRectImageView).setImageDrawable(icon)
                        // When the title is hidden, the icon's margins are zeroed so that it sits
                        // flush on its own.
                        if ((tertiary as TextView).visibility == View.GONE) {
                            val layoutParams =
                                (secondary as TTRoundRectImageView).layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.setMargins(0, 0, 0, 0)
                            (secondary as TTRoundRectImageView).layoutParams = layoutParams
                        }
                    }
                } catch (e: Throwable) {
                    (secondary as TTRoundRectImageView).visibility = View.GONE
                }
            }
        }
    }

    @Synchronized
    fun mostFrequentKey(): String {
        // Counts records per key across the queue; only a strictly larger count replaces the
        // leader, so ties go to whichever key the HashMap yields first, and an empty queue leaves
        // maxKey at its initial value.
        val counterMap = HashMap<String, Int>()

        @Suppress("UNCHECKED_CAST")
        for (record in primary as Queue<RequestRecord>)  {
            if (counterMap.containsKey(record.key)) {
                val key = record.key
                counterMap[key] = counterMap[key]!! + 1
                continue
            }
            counterMap[record.key] = 1
        }

        var maxCount = Int.MIN_VALUE
        var maxKey = ""
        for ((key, value) in counterMap)
            if (maxCount < value) { maxKey = key;maxCount = value }
        return maxKey
    }

    fun loadIcon() {
        when (type) {
            // The icon id comes from shared preferences when multi-process support is reported,
            // otherwise from h_2.a.c, and 0 means no icon; adIconLoaded is set even when the id is
            // 0 or loading throws, so a failed load is never retried.
            7 -> if (!adIconLoaded) {
                try {
                    val iconResId = if (AdUtils.isMultiProcessSupported()) {
                        SharedPrefUtils.getInt("sp_global_icon_id", "icon_id", 0)
                    } else {
                        h_2.a.c
                    }

                    if (iconResId != 0) {
                        adLogoIcon = s.a().resources.getDrawable(iconResId)
                    }
                } catch (e: Throwable) { /* Ignore */ }
                adIconLoaded = true
            }
        }
    }

    companion object {
        @JvmField @Volatile var instance: AdHelper? = null
        @JvmField @Volatile var ready = false
        @JvmField @Volatile var delayMillis: Long = 0
        @JvmField var adIconLoaded = false
        @JvmField var adLogoIcon: Drawable? = null

        @JvmStatic
        fun getInstance(): AdHelper {
            // Double-checked locking: because the field is volatile, the unsynchronized first read
            // sees only a fully built instance, and the second check inside the lock stops two
            // threads from each creating one.
            if (instance == null) {
                synchronized(AdHelper::class.java) {
                    if (instance == null) instance = AdHelper(0)
                }
            }
            return instance!!
        }

        @JvmStatic
        fun checkApiLevel() {
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }
    }
}
