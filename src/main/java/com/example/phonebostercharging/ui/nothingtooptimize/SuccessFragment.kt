/*
 * Shows the result screen after an optimization and offers follow-up actions. The OptimizeEnum in
 * the "type" argument picks the headline string and image, and the headline is formatted with
 * either the booster app count or the "totalSize" argument. When the device is online, a native ad
 * and banner are shown, and the native ad view is filled from a shared LiveData. The clean button
 * first collects missing storage and usage-access permissions and shows a PermissionsDialog held
 * on MainActivity, and the two result launchers dismiss that dialog once both permissions are
 * held. Going home or to cleaning restarts MainActivity in a cleared task.
 */
package com.example.phonebostercharging.ui.nothingtooptimize

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.example.phonebostercharging.App
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.model.Permission
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog
import com.example.phonebostercharging.ui.phonebooster.ScanBoosterFragment
import app.device.DeviceUtils
import com.example.phonebostercharging.utils.OptimizeEnum
import com.example.phonebostercharging.utils.PermissionEnum
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.melrovik.libads.InterstitialAdManager

import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentNothingToOptimizeBinding

import extensions.ViewUtils
import app.fragments.HiltFragmentBase
import app.dialog.RateAppDialog

class SuccessFragment : HiltFragmentBase() {

    companion object {
        const val defaultValue = 0
    }

    private lateinit var binding: FragmentNothingToOptimizeBinding
    private var optimizeType: OptimizeEnum? = null
    /**
     * Falls back to an empty string when the argument is absent, so the headline is still
     * formatted for non-booster types.
     */
    private val totalSize: String by lazy { arguments?.getString("totalSize") ?: "" }
    /**
     * getBoolean returns false for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val isCheckAllApp: Boolean? by lazy { arguments?.getBoolean("isCheckAllApp") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false; the caller attaches the returned root.
        binding = FragmentNothingToOptimizeBinding.inflate(inflater, null, false)
        initialize()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered on resume and removed on pause, so the back press goes home only while this
        // screen is in front; adding it without the matching remove would stack a new callback on
        // every resume.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onPause() {
        backCallback.remove()
        super.onPause()
    }

    /**
     * Enabled from the start, so back never pops the back stack here and always restarts
     * MainActivity through navigateHome.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateHome()
        }
    }

    override fun initData() {
        // Builds the interstitial manager from the context and three ad unit id strings and stores
        // it in the inherited field.
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_3"
        )
    }

    override fun initObserver() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optimizeType = arguments?.getSerializable("type") as OptimizeEnum?

        val context = requireContext()
        // A NullPointerException during the lookup counts as offline, which hides the native ad
        // view.
        val isConnected = try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }

        if (isConnected) {
            val adNativeMedium = binding.nativeAdMediumView
            showNativeMediumAdPreloadAndFref(adNativeMedium)
            showBannerFrame()
            // The observer is bound to this fragment's view lifecycle.
            (App.appComponent?.target as MutableLiveData<Any?>?)?.observe(viewLifecycleOwner) { nativeAd ->
                adNativeMedium.setNativeAd(nativeAd as NativeAd)
            }
        } else {
            val adNativeMedium = binding.nativeAdMediumView
            ViewUtils.hide(adNativeMedium)
        }

        // For FastCharging the dialog is skipped on the first result because the flag is still
        // false, and the flag is then set; the second FastCharging result and every later one go
        // through showRateDialog. All other types call it each time.
        if (optimizeType == OptimizeEnum.FastCharging) {
            if (getSharePreference().getBoolean("is_show_rate_first_fast_charging", false)) {
                showRateDialog()
            }
            getSharePreference().putBoolean("is_show_rate_first_fast_charging", true)
        } else {
            showRateDialog()
        }

        (binding.toolbar.titleToolbar as ImageView).setImageResource(R.drawable.ic_back)
        (binding.toolbar.txtTittle as TextView).text = requireContext().getString(R.string.success)
        (binding.toolbar.titleToolbar as ImageView).setOnClickListener {
            navigateHome()
        }

        binding.tvClean.setOnClickListener {
            checkPermissions()
        }

        binding.tvBoost.setOnClickListener {
            showInterstitialAd { navigateTo(R.id.scanBoosterFragment) }
        }

        binding.tvCoolDown.setOnClickListener {
            showInterstitialAd { navigateTo(R.id.coolingFragment) }
        }

        // These defaults stay when optimizeType is null or matches none of the listed cases.
        var title = R.string.free_up_ram
        var drawableId = R.drawable.img_booster_success
        when (optimizeType) {
            OptimizeEnum.Clean -> {
                title = R.string.junk_files_cleaned_up
                drawableId = R.drawable.img_clean_success
            }

            OptimizeEnum.Cooling -> {
                title = R.string.cpu_has_been_optimized_and_cooled_down
                drawableId = R.drawable.img_cooling_success
            }

            OptimizeEnum.Battery -> {
                title = R.string.the_battery_has_reached_the_best_state
                drawableId = R.drawable.img_battery_success
            }

            OptimizeEnum.Antivirus -> {
                title = R.string.your_phone_is_safe
                drawableId = R.drawable.img_antivirus_success
            }

            OptimizeEnum.PhoneBooster -> {
                title = R.string.disabled_apps_running_in_the_background_phone_has_been_sped_up
                drawableId = R.drawable.img_booster_success
            }

            OptimizeEnum.FastCharging -> {
                title = R.string.cleaned_up_very_well
                drawableId = R.drawable.img_clean_success
            }

            else -> {}
        }

        // The booster headline takes the app count from ScanBoosterFragment, and every other type
        // takes totalSize; String.format ignores an argument that the string has no placeholder
        // for.
        if (optimizeType == OptimizeEnum.PhoneBooster) {
            binding.tvTitleSuccess.text = String.format(
                getString(title),
                ScanBoosterFragment.appCount
            )
        } else {
            binding.tvTitleSuccess.text = String.format(
                getString(title),
                totalSize
            )
        }

        binding.imgContent.setImageResource(drawableId)
    }

    /**
     * Both launchers are created as property initializers because registerForActivityResult must
     * run before the fragment is started. Each dismisses the activity's dialog only once storage
     * and usage permissions are both held.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (DeviceUtils.hasStorageAndUsagePermissions(requireContext())) {
                (requireActivity() as MainActivity).dialog?.dismiss()
            }
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (DeviceUtils.hasStorageAndUsagePermissions(requireContext())) {
                (requireActivity() as MainActivity).dialog?.dismiss()
            }
        }

    fun checkPermissions() {
        val missingPermissions = arrayListOf<PermissionEnum>()

        // Kiểm tra quyền đọc bộ nhớ
        if (Build.VERSION.SDK_INT < 30) {
            val storagePermissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Below API 30 both read and write must be granted; if either is missing, the single
            // ManageExternalStorage entry is added.
            val hasStoragePermissions = storagePermissions.all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (!hasStoragePermissions) {
                missingPermissions.add(PermissionEnum.ManageExternalStorage)
            }
        } else {
            // From API 30 on, all-files access replaces the runtime storage permissions.
            if (!Environment.isExternalStorageManager()) {
                missingPermissions.add(PermissionEnum.ManageExternalStorage)
            }
        }

        // Kiểm tra Usage Access
        val isUsageAccessGranted = run {
            // Usage access is read from app ops for this app's own uid and package; if the package
            // lookup fails, access is treated as not granted.
            try {
                val packageManager = requireContext().packageManager
                val applicationInfo = packageManager.getApplicationInfo(requireContext().packageName, 0)
                val appOpsManager = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        if (!isUsageAccessGranted) {
            missingPermissions.add(PermissionEnum.UsageAccessSettings)
        }


        // The Permission carries navigateClean as its follow-up action. The dialog is stored on
        // MainActivity so that the launchers above can dismiss it.
        if (missingPermissions.isNotEmpty()) {
            val permis = Permission(missingPermissions, { navigateClean() }, true)
            if (activity != null) {
                (requireActivity() as MainActivity).dialog =
                    PermissionsDialog(
                        activity as MainActivity,
                        settingsLauncher,
                        permissionLauncher,
                        permis,
                        false
                    )
            }

            (requireActivity() as MainActivity).dialog?.apply {
                // onFinished only dismisses; navigation happens in the dismiss listener, which
                // re-checks the permissions and reaches cleaning through an interstitial only if
                // both are now held.
                onFinished = {
                    dismiss()
                }
                setCancelable(true)
                show()
                setOnDismissListener {
                    if (DeviceUtils.hasStorageAndUsagePermissions(requireContext())) {
                        showInterstitialAd { navigateClean() }
                    }
                }
            }
        } else {
            // With nothing missing, cleaning opens directly, without an interstitial.
            navigateClean()
        }
    }

    fun navigateClean() {
        // Checks the permissions again, so a call without them does nothing. The clear-task flags
        // drop the current stack, and the "clean" extra is what the new MainActivity receives.
        if (DeviceUtils.hasStorageAndUsagePermissions(requireContext())) {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_type_notification", "clean")
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * The threshold is 1,800,000 ms. For example, if "rate later" was pressed at 10:00, a result
     * at 10:20 shows nothing, and one at 10:31 shows the dialog unless is_rated is true. A missing
     * timestamp reads as 0, so the time check passes.
     */
    fun showRateDialog() {
        // Only asks again once 30 minutes have passed since "rate later"
        if (System.currentTimeMillis() - getSharePreference().getLong("time_rate_later", 0L) >= 1800000L) {
            if (!getSharePreference().getBoolean("is_rated", false)) {
                RateAppDialog(false, requireActivity() as MainActivity).show()
            }
        }
    }

    /**
     * Throws instead of returning null, so every preference read or write here fails loudly if the
     * singleton was never initialized.
     */
    private fun getSharePreference(): SharePreferenceUtil {
        return SharePreferenceUtil.instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )
    }

    /**
     * Clears the task and starts MainActivity again with isShowOptimize set to false; this
     * fragment's activity is finished.
     */
    fun navigateHome() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("isShowOptimize", false)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }
}
