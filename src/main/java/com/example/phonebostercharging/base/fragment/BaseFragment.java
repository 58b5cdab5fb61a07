/*
 * Abstract base for fragments hosted in `MainActivity` that fixes the setup order. onCreate builds
 * the `ViewHolder` helper and then calls `initData`. onViewCreated calls `initViews`, which runs
 * the ad, native, observer and listener hooks in that order. On top of that it offers helpers for
 * native ads, for interstitials that fall back to running the caller's action directly, for
 * navigation, and for toggling `MainActivity`'s blur overlay and banner frame. Subclasses assign
 * `nativeAdManager` before using the helpers that read it, while `interstitialAdManager` may stay
 * null.
 */
package com.example.phonebostercharging.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.neko.charging.booster.pro.databinding.ActivityMainBinding;

import com.example.phonebostercharging.MainActivity;
import com.melrovik.libads.AppOpenAdManager;
import com.melrovik.libads.InterstitialAdManager;
import com.melrovik.libads.NativeAdsManager;
import com.melrovik.libads.NativeAdMediumView;
import com.melrovik.libads.NativeAdSmallView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.neko.charging.booster.pro.R;

import app.registry.ViewHolder;

import ai.Callback;

import fa.FailureListener;

import ads.AdsState;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Must be assigned before getNativeAdManager is called, or that getter throws.
     */
    public NativeAdsManager nativeAdManager;
    public boolean isLoading;
    /**
     * When null, the interstitial helpers skip the ad and run the action at once, except
     * loadInterstitialAd, which then does nothing.
     */
    public InterstitialAdManager interstitialAdManager;
    public static final AdsState defaultHelper = new AdsState(null, 18);
    /**
     * Built in onCreate. Shown before an interstitial is shown and dismissed in onStop or when no
     * interstitial manager exists.
     */
    public ViewHolder bannerAdManager;
    /**
     * Static, so every fragment in the process shares this one instance.
     */
    public static MutableLiveData<Object> sharedViewModelStore = new MutableLiveData<>();

    @Override
    public final void onStop() {
        super.onStop();
        ViewHolder viewHolder = this.bannerAdManager;
        if (viewHolder != null) {
            viewHolder.dismissDialog();
        }
    }

    public final void populateNativeAd(NativeAdMediumView nativeAdMediumView, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // Shows the banner frame, then swaps the loading state for the ad and makes the view
        // visible. Only nativeAd is null-checked.
        showBannerFrame();
        nativeAdMediumView.hideLoading();
        nativeAdMediumView.setNativeAd(nativeAd);
        nativeAdMediumView.setVisibility(View.VISIBLE);
    }

    public final void hideBlurView() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Acts only when hosted by MainActivity; in any other activity the overlay call does
        // nothing.
        if (activity instanceof MainActivity) {
            ActivityMainBinding binding = ((MainActivity) activity).binding;
            View view = (View) binding.viewBlur;
            Intrinsics.checkNotNullExpressionValue(view, "binding.viewBlur");
            ViewUtils.hide(view);
        }
    }

    /**
     * Runs in onCreate. Screens that set up their ads in the hooks below rather than here get
     * the interstitial hook.
     */
    public void initData() {
        initAdsInter();
    }

    /** Runs in onViewCreated; by default the ad and observer hooks. */
    public void initViews() {
        initAds();
        initAdsNative();
        initObserver();
        initListener();
    }

    /** The screen's ad area: the banner frame shows. */
    public void initAds() {
        showBannerFrame();
    }

    public void initAdsInter() {
    }

    public void initAdsNative() {
    }

    public void initObserver() {
    }

    public void initListener() {
    }

    public final void showBlurView() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        if (activity instanceof MainActivity) {
            ActivityMainBinding binding = ((MainActivity) activity).binding;
            View view = (View) binding.viewBlur;
            Intrinsics.checkNotNullExpressionValue(view, "binding.viewBlur");
            ViewUtils.show(view);
        }
    }

    public final void loadAndShowNativeMedium(NativeAdMediumView nativeAdMediumView) {
        showBannerFrame();
        // Requires nativeAdManager to be set; both callback objects get the target view, and the
        // second also gets this fragment.
        getNativeAdManager().loadAds(new BaseFragmentLoadAndShowAdsNative1(nativeAdMediumView), new BaseFragmentLoadAndShowAdsNative2(nativeAdMediumView, this));
    }

    public final void loadAndShowNativeMediumWith(NativeAdMediumView nativeAdMediumView, NativeAdsManager nativeAdManager) {
        showBannerFrame();
        // Same as loadAndShowNativeMedium but with a caller-supplied manager, so the
        // nativeAdManager field may still be unset.
        nativeAdManager.loadAds(new BaseFragmentLoadAndShowAdsNative3(nativeAdMediumView), new BaseFragmentLoadAndShowAdsNative4(nativeAdMediumView, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Created before initData so subclass hooks run from onCreate can already use it.
        this.bannerAdManager = new ViewHolder(requireContext, 18);
        initData();
    }

    public final void loadAndShowNativeSmall(NativeAdSmallView nativeAdSmallView) {
        showBannerFrame();
        getNativeAdManager().loadAds(new BaseFragmentLoadAndShowAdsNative5(nativeAdSmallView), new BaseFragmentLoadAndShowAdsNative6(nativeAdSmallView, this));
    }

    public final void loadInterstitialAd(Callback callback) {
        InterstitialAdManager mAdsInterface = this.interstitialAdManager;
        if (mAdsInterface != null) {
            // With no interstitial manager, neither callback object is built and the given
            // callback is never run.
            mAdsInterface.loadWaitShowAds(new BaseFragmentLoadAdsInter1(this, callback), new BaseFragmentLoadAdsInter2(this, callback));
        }
    }

    /**
     * Resolves the action on the current destination to its target id, using 0 when the
     * destination or action is missing. It then navigates only if that id is a node in the current
     * graph, which is the destination itself when it is a graph, otherwise its parent. Example: if
     * the action is not defined on the current screen, intValue is 0 and nothing happens, instead
     * of NavController throwing.
     */
    public final void navigateIfPresent(int actionId) {
        NavController findNavController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = findNavController.getCurrentDestination();
        Integer num = null;
        NavAction action = currentDestination != null ? currentDestination.getAction(actionId) : null;
        if (action != null) {
            num = action.getDestinationId();
        }
        int intValue = num != null ? num.intValue() : 0;
        NavDestination currentDestination2 = findNavController.getCurrentDestination();
        if (currentDestination2 != null) {
            NavGraph navGraph = currentDestination2 instanceof NavGraph ? (NavGraph) currentDestination2 : currentDestination2.getParent();
            if (intValue != 0 && navGraph != null && navGraph.findNode(intValue, true) != null) {
                findNavController.navigate(actionId, null, null);
            }
        }
    }

    /**
     * Unlike navigateIfPresent this does no check, so an id the current destination cannot reach
     * makes NavController throw.
     */
    public final void navigate(int resId) {
        navigateTo(resId);
    }

    public final void navigateTo(int resId) {
        NavHostFragment.findNavController(this).navigate(resId, null, null);
    }

    public final void navigateToDirection(NavDirections navDirections) {
        // Navigates by the direction's action id and passes its arguments bundle along.
        NavHostFragment.findNavController(this).navigate(navDirections.getActionId(), navDirections.getArguments(), null);
    }

    public final void popBackStack() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    public final void preloadNativeAd(NativeAdsManager nativeAdManager) {
        // Loads with a shared stateless callback and one bound to this fragment; nothing is passed
        // to display the result.
        nativeAdManager.loadAds(BaseFragmentLoadNativeBefore1.INSTANCE, new BaseFragmentLoadNativeBefore2(this));
    }

    public final void setLightStatusBar() {
        Window window = requireActivity().getWindow();
        Context requireContext = requireContext();
        // White bar background is paired with the light-status-bar flag below so the icons stay
        // visible.
        window.setStatusBarColor(ContextCompat.getColor(requireContext, R.color.white));
        // 8192 = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (dark status bar icons)
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(8192);
    }

    public final void showBannerFrame() {
        // Skipped while detached, since requireActivity would throw. When attached, the host must
        // be MainActivity or the cast fails.
        if (isAdded()) {
            FrameLayout frameLayout = (FrameLayout) ((MainActivity) requireActivity()).binding.frameBanner;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameBanner");
            ViewUtils.show(frameLayout);
        }
    }

    public final void hideBannerFrame() {
        if (isAdded()) {
            FrameLayout frameLayout = (FrameLayout) ((MainActivity) requireActivity()).binding.frameBanner;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameBanner");
            ViewUtils.hide(frameLayout);
        }
    }

    public final void showInterstitialAd(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "action");
        // An app-open ad is already on screen, so the interstitial is skipped and the action runs
        // immediately.
        if (AppOpenAdManager.isShowingAd) {
            callback.invoke();
            return;
        }
        ViewHolder bannerAdManager = this.bannerAdManager;
        if (bannerAdManager != null) {
            bannerAdManager.showDialog();
        }
        InterstitialAdManager mAdsInterface = this.interstitialAdManager;
        if (mAdsInterface != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            InterstitialAdManager.showAds(mAdsInterface, activity, new BaseFragmentShowAdsInter1(callback, this), new BaseFragmentShowAdsInter2(callback, this));
        } else {
            // No interstitial manager: the dialog just shown is dismissed and the action runs
            // straight away.
            if (bannerAdManager != null) {
                bannerAdManager.dismissDialog();
            }
            callback.invoke();
        }
    }

    /**
     * Like showInterstitialAd but shows no dialog first; the action is wrapped in a
     * FailureListener handed to the manager's show call.
     */
    public final void showInterstitialAdOrRun(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "action");
        if (AppOpenAdManager.isShowingAd) {
            callback.invoke();
        } else if (this.interstitialAdManager == null) {
            ViewHolder viewHolder = this.bannerAdManager;
            if (viewHolder != null) {
                viewHolder.dismissDialog();
            }
            callback.invoke();
        } else {
            InterstitialAdManager mAdsInterface = this.interstitialAdManager;
            if (mAdsInterface != null) {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                mAdsInterface.show(activity, new FailureListener(callback, 0));
            }
        }
    }

    public final void showScanningMessage() {
        // Short toast with the scanning message from resources.
        Toast.makeText(requireContext(), requireContext().getString(R.string.scanning_please_wait), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Hooks run after super.onViewCreated, so the view hierarchy already exists when they
        // touch it.
        initViews();
    }

    public final NativeAdsManager getNativeAdManager() {
        NativeAdsManager manager = this.nativeAdManager;
        if (manager != null) {
            return manager;
        }
        // This call throws, with the property named mNativeAdManager in its message, so the return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mNativeAdManager");
        return null;
    }
}
