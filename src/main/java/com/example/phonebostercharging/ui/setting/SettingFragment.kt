/*
 * Builds a settings screen that shows stored preferences as switches and labels and sends taps to
 * shared listener objects. onCreateView inflates the layout, checks that each required child
 * exists, and wraps the children in FragmentSettingBinding. onViewCreated then reads preferences
 * through the SharePreferenceUtil singleton, fills the views, builds a fast charging popup and a
 * do-not-disturb popup, and attaches listeners. Listeners of the same class get this fragment and
 * differ only by the integer passed with it. Interstitial and native ads load through initAdsInter
 * and initAdsNative, and a loaded native ad is cached on MainActivity for reuse.
 */
package com.example.phonebostercharging.ui.setting

import ad.render.DynamicLayoutHelper
import android.app.NotificationManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.b_2
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.phonebostercharging.App
import com.example.phonebostercharging.MainActivity
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdMediumView
import com.melrovik.libads.NativeAdsManager
import com.neko.charging.booster.pro.R
import databinding.FragmentSettingBinding
import app.setting.callbacks.BaseSettingFragment
import app.setting.callbacks.SettingClickListener
import app.setting.callbacks.PopupAnchorClickListener
import app.setting.callbacks.SettingSwitchListener
import app.setting.callbacks.PopupDismissListener
import com.example.phonebostercharging.utils.SharePreferenceUtil
import app.device.DeviceUtilsKt
import java.util.Calendar
import java.util.Locale
import androidx.viewbinding.ViewBindings
import extensions.hide
import androidx.activity.result.contract.ActivityResultContracts
import home.ResultCallback

/**
 * The lateinit binding is set in onCreateView and disturbBinding in onViewCreated. Any member that
 * touches them before those run throws UninitializedPropertyAccessException.
 */
class SettingFragment : BaseSettingFragment() {
    lateinit var binding: FragmentSettingBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Starts true and is set true again on every onResume. Nothing in this class sets it false.
     */
    var resumed = true
    @JvmField var hourStart = 22
    @JvmField var minuteStart = 0
    @JvmField var hourEnd = 7
    @JvmField var minuteEnd = 0
    /**
     * Binding for the do-not-disturb popup, built in onViewCreated. Its fields are read through
     * casts to the view types placed there, so each cast must match what the constructor stores.
     */
    lateinit var disturbBinding: b_2

    /**
     * Writes one boolean through the shared SharePreferenceUtil instance. Throws
     * IllegalStateException if that singleton has not been initialized yet.
     */
    fun savePrefBoolean(key: String, value: Boolean) {
        val preferenceUtil = SharePreferenceUtil.instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )
        preferenceUtil.putBoolean(key, value)
    }

    /**
     * Sets today's date to the stored start time (default 22:00), zeroes seconds and milliseconds,
     * and then moves the result to the next time that moment occurs.
     */
    fun setDisturbStartTime() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.apply {
            set(
                Calendar.HOUR_OF_DAY,
                (SharePreferenceUtil.instance ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
                )).getInt("hour_start_disturb", 22)
            )
            set(
                Calendar.MINUTE,
                (SharePreferenceUtil.instance ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
                )).getInt("minute_start_disturb", 0)
            )
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // A time at or before now rolls forward one day. At 23:10 with a 22:00 start the result is
        // 22:00 tomorrow, while at 21:00 it stays today. Going past the end of the month works
        // because a lenient Calendar normalizes it, so the 31st plus one becomes the 1st of the
        // next month.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        }

    }

    /**
     * Same computation as setDisturbStartTime, using the end keys with a default of 07:00.
     */
    fun setDisturbEndTime() {
        val calendar = Calendar.getInstance()
        calendar.apply {
            set(
                Calendar.HOUR_OF_DAY,
                (SharePreferenceUtil.instance ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
                )).getInt("hour_end_disturb", 7)
            )
            set(
                Calendar.MINUTE,
                (SharePreferenceUtil.instance ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
                )).getInt("minute_end_disturb", 0)
            )
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Example: at 08:00 with the default 07:00 end, the end falls on tomorrow. At 06:00 it
        // stays today.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        }
    }

    /**
     * The layout is inflated without a parent and unattached, and the returned root is handed back
     * for the fragment to attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_setting, null, false)
        // Views are looked up in order; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val clCleanUpTrash = ViewBindings.findChildViewById<View>(view, R.id.clCleanUpTrash) as ConstraintLayout?
            ?: missingView(R.id.clCleanUpTrash)
        val clMemory70 = ViewBindings.findChildViewById<View>(view, R.id.clMemory70) as ConstraintLayout?
            ?: missingView(R.id.clMemory70)
        val clTemperature40 = ViewBindings.findChildViewById<View>(view, R.id.clTemperature40) as ConstraintLayout?
            ?: missingView(R.id.clTemperature40)
        val clVirusScan = ViewBindings.findChildViewById<View>(view, R.id.clVirusScan) as ConstraintLayout?
            ?: missingView(R.id.clVirusScan)
        // Some views are only checked for presence and not kept. A missing one still aborts
        // inflation with the NullPointerException below.
        ViewBindings.findChildViewById<View>(view, R.id.container) as ScrollView?
            ?: missingView(R.id.container)
        ViewBindings.findChildViewById<View>(view, R.id.fragment_container) as LinearLayoutCompat?
            ?: missingView(R.id.fragment_container)
        ViewBindings.findChildViewById<View>(view, R.id.imageView) as ImageView?
            ?: missingView(R.id.imageView)
        val nativeAdMediumView = ViewBindings.findChildViewById<View>(view, R.id.nativeAdMediumView) as NativeAdMediumView?
            ?: missingView(R.id.nativeAdMediumView)
        val rlDoNotDisturb = ViewBindings.findChildViewById<View>(view, R.id.rlDoNotDisturb) as RelativeLayout?
            ?: missingView(R.id.rlDoNotDisturb)
        val swAppInstalled = ViewBindings.findChildViewById<View>(view, R.id.swAppInstalled) as SwitchCompat?
            ?: missingView(R.id.swAppInstalled)
        val swCleanUpTrash = ViewBindings.findChildViewById<View>(view, R.id.swCleanUpTrash) as SwitchCompat?
            ?: missingView(R.id.swCleanUpTrash)
        val swComplete = ViewBindings.findChildViewById<View>(view, R.id.swComplete) as SwitchCompat?
            ?: missingView(R.id.swComplete)
        val swLowPower = ViewBindings.findChildViewById<View>(view, R.id.swLowPower) as SwitchCompat?
            ?: missingView(R.id.swLowPower)
        val swMemory70 = ViewBindings.findChildViewById<View>(view, R.id.swMemory70) as SwitchCompat?
            ?: missingView(R.id.swMemory70)
        val swTemperature40 = ViewBindings.findChildViewById<View>(view, R.id.swTemperature40) as SwitchCompat?
            ?: missingView(R.id.swTemperature40)
        val swVirusScan = ViewBindings.findChildViewById<View>(view, R.id.swVirusScan) as SwitchCompat?
            ?: missingView(R.id.swVirusScan)
        val switchKillApp = ViewBindings.findChildViewById<View>(view, R.id.switchKillApp) as SwitchCompat?
            ?: missingView(R.id.switchKillApp)
        ViewBindings.findChildViewById<View>(view, R.id.textView2) as TextView?
            ?: missingView(R.id.textView2)
        ViewBindings.findChildViewById<View>(view, R.id.textView3) as TextView?
            ?: missingView(R.id.textView3)
        ViewBindings.findChildViewById<View>(view, R.id.textView4) as TextView?
            ?: missingView(R.id.textView4)
        ViewBindings.findChildViewById<View>(view, R.id.textView5) as TextView?
            ?: missingView(R.id.textView5)
        // The toolbar child is wrapped by DynamicLayoutHelper.bind instead of cast. onViewCreated
        // later reads its third and fourth members as an ImageView and a TextView.
        val toolbar = DynamicLayoutHelper.bind(
            ViewBindings.findChildViewById<View>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        )
        ViewBindings.findChildViewById<View>(view, R.id.tv1) as TextView?
            ?: missingView(R.id.tv1)
        val tvFastCharging = ViewBindings.findChildViewById<View>(view, R.id.tvFastCharging) as TextView?
            ?: missingView(R.id.tvFastCharging)
        val tvFeedBack = ViewBindings.findChildViewById<View>(view, R.id.tvFeedBack) as TextView?
            ?: missingView(R.id.tvFeedBack)
        val tvLanguage = ViewBindings.findChildViewById<View>(view, R.id.tvLanguage) as TextView?
            ?: missingView(R.id.tvLanguage)
        val tvPolicy = ViewBindings.findChildViewById<View>(view, R.id.tvPolicy) as TextView?
            ?: missingView(R.id.tvPolicy)
        val tvRate = ViewBindings.findChildViewById<View>(view, R.id.tvRate) as TextView?
            ?: missingView(R.id.tvRate)
        val tvShare = ViewBindings.findChildViewById<View>(view, R.id.tvShare) as TextView?
            ?: missingView(R.id.tvShare)
        val tvTimeDisturb = ViewBindings.findChildViewById<View>(view, R.id.tvTimeDisturb) as TextView?
            ?: missingView(R.id.tvTimeDisturb)
        // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
        binding = FragmentSettingBinding(
            view as LinearLayoutCompat,
            clCleanUpTrash,
            clMemory70,
            clTemperature40,
            clVirusScan,
            nativeAdMediumView,
            rlDoNotDisturb,
            swAppInstalled,
            swCleanUpTrash,
            swComplete,
            swLowPower,
            swMemory70,
            swTemperature40,
            swVirusScan,
            switchKillApp,
            toolbar,
            tvFastCharging,
            tvFeedBack,
            tvLanguage,
            tvPolicy,
            tvRate,
            tvShare,
            tvTimeDisturb
        )
        return view
    }

    /**
     * Runs only while App.isAppVisible is true and clears the flag after showing. Later calls do
     * nothing until other code sets the flag again.
     */
    override fun initAdsInter() {
        if (App.isAppVisible) {
            interstitialAdManager = InterstitialAdManager(
                requireContext(),
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                "ca-app-pub-0000000000000000/0000000003"
            )
            // The empty lambda means nothing runs here after the ad flow finishes.
            showInterstitialAd {}
            App.isAppVisible = false
        }
    }

    /**
     * Calls initAds first, then requests a native ad with three unit ids.
     */
    override fun initAdsNative() {
        initAds()
        val main = requireActivity() as MainActivity
        val nativeAdManager = NativeAdsManager(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000004",
            "ca-app-pub-0000000000000000/0000000005",
            "ca-app-pub-0000000000000000/0000000006"
        )
        nativeAdManager.loadAds(
            { nativeAd ->
                main.nativeAdBottom = nativeAd
                nativeAd.let { populateNativeAd(binding.nativeAdMediumView, it) }
            },
            { isAdCross ->
                binding.nativeAdMediumView.hideLoading()
                binding.nativeAdMediumView.hide()
            })
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).nativeAdBottom?.let {
            populateNativeAd(binding.nativeAdMediumView, it)
        }
        (binding.toolbar.third as ImageView).hide()
        (binding.toolbar.fourth as TextView).text = getString(R.string.setting)
        // Missing keys fall back to a 22:00 start and a 07:00 end, the same as the field defaults.
        hourStart =
            SharePreferenceUtil.getInstance().getInt("hour_start_disturb", 22)
        minuteStart =
            SharePreferenceUtil.getInstance().getInt(
                "minute_start_disturb",
                0
            )
        hourEnd = SharePreferenceUtil.getInstance().getInt(
            "hour_end_disturb",
            7
        )
        minuteEnd =
            SharePreferenceUtil.getInstance().getInt(
                "minute_end_disturb",
                0
            )
        // The label reads "start - end", with each side formatted from an hour and minute by
        // formatIntPair.
        binding.tvTimeDisturb.text =
            "${
                DeviceUtilsKt.formatIntPair(
                    hourStart,
                    minuteStart
                )
            } - ${DeviceUtilsKt.formatIntPair(hourEnd, minuteEnd)}"
        // Reads "enable_disturb" with default false, so a missing key hides the time range. The
        // popup switch below reads the same key with the same default.
        if (!SharePreferenceUtil.getInstance().getBoolean("enable_disturb", false)) {
            binding.tvTimeDisturb.hide()
        }
        // Falls back to the display name of the device locale when no language name has been
        // stored.
        binding.tvLanguage.text =
            SharePreferenceUtil.getInstance().getString(
                "language_current_name",
                Locale.getDefault().displayName
            )

        // isPrefEnabled defaults to true, so these switches show checked until a false value is
        // stored for their key.
        binding.switchKillApp.isChecked = isPrefEnabled("auto_kill_app")

        binding.swLowPower.isChecked = isPrefEnabled("enable_notification_low_power")
        binding.swComplete.isChecked = isPrefEnabled("enable_notification_charging_complete")
        binding.swMemory70.isChecked = isPrefEnabled("notification_memory_70")
        binding.swTemperature40.isChecked = isPrefEnabled("notification_temperature_40")
        binding.swCleanUpTrash.isChecked = isPrefEnabled("notification_clean_up_trash")
        binding.swVirusScan.isChecked = isPrefEnabled("notification_virus_scan")
        binding.swAppInstalled.isChecked = isPrefEnabled("notification_install_app")

        // activity!! throws NullPointerException if the fragment has no activity at this point.
        val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val popUpView = inflater.inflate(R.layout.popup_menu_fast_charging_setting, null)
        val metrics: DisplayMetrics = requireContext().resources.displayMetrics
        // The popup is 60% of the screen width, so a 1080-pixel-wide screen gives 648 pixels, and
        // its height wraps the content. The final true makes the popup focusable, so it takes
        // touches and back presses while open.
        val popupWidth = (0.6 * metrics.widthPixels).toInt()
        val fastChargingPopUpWindow = PopupWindow(popUpView, popupWidth, WindowManager.LayoutParams.WRAP_CONTENT, true)
        // The integer 0 here and in the anchor listener marks the fast charging popup. The
        // do-not-disturb popup uses 1.
        fastChargingPopUpWindow.setOnDismissListener(PopupDismissListener(this@SettingFragment, 0))

        binding.tvFastCharging.setOnClickListener(PopupAnchorClickListener(this, fastChargingPopUpWindow, 0))

        val disturbView = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater).inflate(R.layout.popup_menu_do_not_disturb_setting, null, false)
        fun missingDisturbView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + disturbView.resources.getResourceName(id))
        val clEnable = ViewBindings.findChildViewById<View>(disturbView, R.id.clEnable) as ConstraintLayout?
            ?: missingDisturbView(R.id.clEnable)
        val clEndTime = ViewBindings.findChildViewById<View>(disturbView, R.id.clEndTime) as ConstraintLayout?
            ?: missingDisturbView(R.id.clEndTime)
        val clStartTime = ViewBindings.findChildViewById<View>(disturbView, R.id.clStartTime) as ConstraintLayout?
            ?: missingDisturbView(R.id.clStartTime)
        // The inflated popup root must be a LinearLayoutCompat. It is passed twice to the b_2
        // constructor.
        val disturbRoot = disturbView as LinearLayoutCompat
        val swEnable = ViewBindings.findChildViewById<View>(disturbView, R.id.swEnable) as SwitchCompat?
            ?: missingDisturbView(R.id.swEnable)
        val tvTimeEnd = ViewBindings.findChildViewById<View>(disturbView, R.id.tvTimeEnd) as TextView?
            ?: missingDisturbView(R.id.tvTimeEnd)
        val tvTimeStart = ViewBindings.findChildViewById<View>(disturbView, R.id.tvTimeStart) as TextView?
            ?: missingDisturbView(R.id.tvTimeStart)
        // Arguments follow the constructor's order. The fields read below (state, pending,
        // listener, host, params, source) are cast to TextView, ConstraintLayout or SwitchCompat.
        disturbBinding = b_2(
            disturbRoot, clEnable, clEndTime, clStartTime, disturbRoot, swEnable, tvTimeEnd, tvTimeStart, 10
        )
        // Same 60%-of-screen width as the fast charging popup.
        val disturbWidth = (0.6 * metrics.widthPixels).toInt()
        val doNotDisturbPopUpWindow = PopupWindow(
            disturbBinding.root as LinearLayoutCompat, disturbWidth, WindowManager.LayoutParams.WRAP_CONTENT, true
        )
        doNotDisturbPopUpWindow.setOnDismissListener(PopupDismissListener(this, 1))

        (disturbBinding.state as TextView).text = DeviceUtilsKt.formatIntPair(hourStart, minuteStart)
        (disturbBinding.pending as TextView).text = DeviceUtilsKt.formatIntPair(hourEnd, minuteEnd)

        // Tapping the do-not-disturb row opens its popup through index 1. The popup's time labels
        // and switch are set once here, from the values read above.
        binding.rlDoNotDisturb.setOnClickListener(PopupAnchorClickListener(this, doNotDisturbPopUpWindow, 1))
        (disturbBinding.listener as ConstraintLayout).setOnClickListener(SettingClickListener(this, 9))
        (disturbBinding.host as ConstraintLayout).setOnClickListener(SettingClickListener(this, 10))
        (disturbBinding.params as SwitchCompat).isChecked = (SharePreferenceUtil.instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )).getBoolean("enable_disturb", false)
        (disturbBinding.source as ConstraintLayout).setOnClickListener(SettingClickListener(this, 11))

        // SettingSwitchListener instances use indices 0 to 3, one per switch. SettingClickListener
        // uses 0 to 11 across this method, each once, so a new action needs an unused index in its
        // class.
        binding.switchKillApp.setOnCheckedChangeListener(SettingSwitchListener(this, 0))

        binding.swLowPower.setOnCheckedChangeListener(SettingSwitchListener(this, 2))

        binding.swComplete.setOnCheckedChangeListener(SettingSwitchListener(this, 3))

        binding.tvRate.setOnClickListener(SettingClickListener(this, 2))

        binding.tvShare.setOnClickListener(SettingClickListener(this, 3))

        binding.tvPolicy.setOnClickListener(SettingClickListener(this, 4))

        binding.tvFeedBack.setOnClickListener(SettingClickListener(this, 5))

        binding.tvLanguage.setOnClickListener(SettingClickListener(this, 6))

        // For the memory, temperature, trash and virus rows, the click listener goes on the row
        // container. Their switches only get their initial checked state in this method.
        binding.clMemory70.setOnClickListener(SettingClickListener(this, 7))

        binding.clTemperature40.setOnClickListener(SettingClickListener(this, 8))

        binding.clCleanUpTrash.setOnClickListener(SettingClickListener(this, 0))

        binding.clVirusScan.setOnClickListener(SettingClickListener(this, 1))

        binding.swAppInstalled.setOnCheckedChangeListener(SettingSwitchListener(this, 1))
    }

    /**
     * Reads the preferences object directly with a default of true, unlike the enable_disturb
     * reads, which default to false. Throws IllegalStateException when SharePreferenceUtil is not
     * initialized.
     */
    fun isPrefEnabled(key: String): Boolean {
        val preferenceUtil = SharePreferenceUtil.instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )
        return preferenceUtil.preferences.getBoolean(key, true)
    }

    /**
     * Flips the popup switch and stores its new state under enable_disturb. It then either
     * computes the next start and end times or resets the interruption filter.
     */
    fun toggleDoNotDisturb() {
        (disturbBinding.params as SwitchCompat).apply { isChecked = !isChecked }
        // The value is saved before the branch, so the stored preference matches the switch even
        // if the filter call below throws.
        savePrefBoolean("enable_disturb", (disturbBinding.params as SwitchCompat).isChecked)
        // When switched off, INTERRUPTION_FILTER_ALL lets all notifications through again.
        // NotificationManager throws SecurityException for this call if the app lacks notification
        // policy access.
        if ((disturbBinding.params as SwitchCompat).isChecked) {
            setDisturbStartTime()
            setDisturbEndTime()
        } else {
            (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setInterruptionFilter(
                NotificationManager.INTERRUPTION_FILTER_ALL
            )
        }
    }

    /**
     * Returns a screen-space rectangle that covers the left third of the view at its full height.
     * Returns null for a null view or when a NullPointerException occurs during the lookup.
     */
    fun getViewRect(view: View?): Rect? {
        if (view == null) {
            return null
        }
        return try {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            Rect().apply {
                left = location[0]
                top = location[1]
                // Example: a view at screen position (100, 400) sized 300 by 60 gives Rect(100,
                // 400, 200, 460). Integer division drops the remainder, so a width of 301 still
                // adds 100.
                right = location[0] + view.width / 3
                bottom = location[1] + view.height
            }
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Registered in a property initializer, which runs during construction, before the fragment is
     * created, as the Activity Result API requires. Results go to a ResultCallback built with this
     * fragment and index 11.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 11))
}
