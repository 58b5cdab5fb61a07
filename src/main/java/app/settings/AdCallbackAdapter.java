/*
 * Routes callbacks from many unrelated interfaces (app-compat menus, image loading and pooling, ad
 * rendering, rewarded video, mediation listeners, task continuations) through one class. Most
 * callbacks cast target to the one type they need and forward to it, so an instance only answers
 * the callbacks that match the object it was built around; any other call fails with
 * ClassCastException. The kind-only constructor makes its own target, the two-argument one wraps
 * the caller's object, and the widget constructor builds a press-button view as kind 12.
 * build(ModelLoaderRegistry), onStart and onStop also switch on kind, and onDone reuses onStart.
 */
package app.settings;

import android.animation.AnimatorSet;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateAccess;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuAccess;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import app.core2.ErrorListener;
import app.player.controls.ControlsView;
import app.player.controls.ItemClickListener;
import app.registry.ViewHolder;
import common.TypedHolder;
import interaction.InteractionLayout;
import interaction.InteractionManager;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.DecodeJobAccess;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.PressButtonInteractView;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;
import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.FullRewardExpressBackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.vungle.warren.ui.PresenterAdOpenCallback.AdOpenType;

import exposure.AdErrorFactory;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

import admodel.AdModel;
import meta.AdMetaUtils;

import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.MultiModelLoader;

import org.json.JSONObject;

import toolbar.ToolbarMenuAdapter;

public class AdCallbackAdapter implements MenuPresenter.Callback, MenuBuilder.Callback, interaction.InteractionCallback, ByteArrayLoader.Converter, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, DataRewinder, FactoryPools.Factory, render.RenderListener, reward.RewardCallback, ErrorListener, video.VideoStateListener, bridge.BridgeListener, ItemClickListener, ui.VideoCallback, PAGRewardedAdInteractionListener, Continuation, adcontract.CloseCallback, adcontract.OpenTypeCallback {

    /**
     * Picks the branch in build(ModelLoaderRegistry), onStart and onStop, where 8, 12 and 13 are
     * the cases checked, and decides which target the kind-only constructor creates; it is final,
     * so it never changes after construction.
     */
    public final int kind;
    /**
     * The one object the callbacks forward to, so its runtime type must match each callback used;
     * it is public and not final, so other code can replace it after construction.
     */
    public Object target;

    public AdCallbackAdapter(int kind) {


        // Kind 11 holds a ConcurrentHashMap and kind 20 a Bundle. Any other kind gets a platform
        // node provider, which the compat class picks by API level, with the modern one from 26 on.
        this.kind = kind;
        if (kind != 11) {
            if (kind != 20) {
                target = new AccessibilityNodeProviderCompat().getProvider();
            } else {
                target = new Bundle();
            }
        } else {
            target = new ConcurrentHashMap();
        }
    }

    public AccessibilityNodeInfoCompat getFirstOption(int index) {
        return null;
    }

    public AccessibilityNodeInfoCompat getSecondOption(int index) {
        return null;
    }

    public boolean handleCommand(int id, int command, Bundle extras) {
        return false;
    }

    @Override
    public final Object then(Task task) {
        return null;
    }

    /**
     * The throwable is not inspected; only a fixed failure message is logged under the app-open ad
     * tag.
     */
    @Override
    public final void onError(Throwable th) {
        Logger.log("TTAppOpenAdImpl", "app open ad startActivityFail");

    }

    /**
     * The success half of ErrorListener is the same merged method as onStart: for an app-open ad
     * it logs that the activity started.
     */
    @Override
    public final void onDone() {
        onStart();
    }

    /**
     * The target's type is not checked against kind, so callers must pair them to keep the casts
     * in the callbacks from failing.
     */
    public AdCallbackAdapter(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    public AdCallbackAdapter(Context context, DynamicBaseWidget widget) {
        kind = 12;
        target = new PressButtonInteractView(context);
        // The view is made square, with the widget's dynamic height used for both width and
        // height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widget.getDynamicHeight(),
                widget.getDynamicHeight());
        // right | center_vertical
        params.gravity = 21;
        ((PressButtonInteractView) target).setLayoutParams(params);
    }

    public final AdCallbackAdapter put2(String key, Object data) {
        // Only a non-empty key with a non-null value is stored, and other pairs are dropped
        // silently; for the ConcurrentHashMap of kind 11 this also keeps out nulls that the map
        // would reject with NullPointerException. Returning this lets calls chain, so put2("a",
        // 1).put2("", 2) stores only "a".
        if (!TextUtils.isEmpty(key) && data != null) {
            ((Map) target).put(key, data);
        }
        return this;
    }

    /**
     * Pairs with convert and rewindAndGet, which both produce ByteBuffer.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final ViewGroup getView() {
        // Returns the press-button view that the widget constructor built.
        return (PressButtonInteractView) target;
    }

    @Override
    public final void updateVideoState(boolean enabled, long videoPlayStart, long videoPauseTime, long videoTotalTime, boolean mutedState) {
        // The five arguments are copied into the object the video view holds in k0, overwriting
        // earlier values; nothing is read back or validated.
        NativeExpressVideoView view = (NativeExpressVideoView) target;
        view.k0.a = enabled;
        view.k0.e = videoPlayStart;
        view.k0.f = videoPauseTime;
        view.k0.g = videoTotalTime;
        view.k0.d = mutedState;
    }

    @Override
    public final void refreshRewardState() {
        TTRewardVideoActivity activity = (TTRewardVideoActivity) target;
        // The reward state is derived from the activity's ad model by AdMetaUtils and passed to
        // the activity's static Q together with false.
        int rewardState = AdMetaUtils.getRewardState(activity.e_3);
        TTRewardVideoActivity.Q(activity, rewardState, false);
    }

    @Override
    public final void close() {
        ((adview.AdWindow) target).finish(false);
    }

    @Override
    public final void sendEvent(String eventName, JSONObject data) {
        ((jsbridge.BridgeHost) target).eventBridge.send(eventName, data);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder dialog) {
        // Only the root menu is reported, and only when the delegate has an action bar and a
        // window callback and is not destroyed; true is returned in every case.
        if (dialog == dialog.getRootMenu()) {
            boolean override = AppCompatDelegateAccess.hasActionBar(target);
            if (override) {
                Window.Callback callback = AppCompatDelegateAccess.getWindowCallback(target);

                if ((callback != null) && !AppCompatDelegateAccess.isDestroyed(target)) {
                    callback.onMenuOpened(108, dialog);
                }

            }
        }
        return true;
    }

    @Override
    public final DataFetcher build(Uri uri) {
        // Reached through the UriLoader that build(ModelLoaderRegistry) returns for kinds other
        // than 8, so those instances need a ContentResolver as target.
        return new AssetFileDescriptorLocalUriFetcher((ContentResolver) target, uri);
    }

    @Override
    public final Object create() {
        // The pool calls this when it has no instance to reuse; each call builds a new decode job
        // from the parent's cache provider and pool.
        engine.EngineParts parent = (engine.EngineParts) target;
        return DecodeJobAccess.newDecodeJob(parent.cacheProvider, parent.pool);
    }

    @Override
    public final void onAdShowed() {
        // Nothing is reported while the mediation callback is unset; otherwise opened is reported
        // before the impression, in that order.
        if (((pangle.RewardedAdWrapper) target).adCallback != null) {
            ((pangle.RewardedAdWrapper) target).adCallback.onAdOpened();
            ((pangle.RewardedAdWrapper) target).adCallback.reportAdImpression();
        }
    }

    @Override
    public final void onAdDismissed() {
        // Closing is forwarded only when a mediation callback is set.
        if (((pangle.RewardedAdWrapper) target).adCallback != null) {
            ((pangle.RewardedAdWrapper) target).adCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdClicked() {
        if (((pangle.RewardedAdWrapper) target).adCallback != null) {
            ((pangle.RewardedAdWrapper) target).adCallback.reportAdClicked();
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The listener is read at click time, so one set later is still reached, and a null
        // listener drops the click.
        if (((ControlsView) target).itemClickListener != null) {
            ((ControlsView) target).itemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem item) {
        // The reward item is wrapped in a ViewHolder tagged 19 with this adapter before
        // forwarding; the wrapper is built even when no callback is set.
        ViewHolder reward = new ViewHolder(this, item, 19);
        if (((pangle.RewardedAdWrapper) target).adCallback != null) {
            ((pangle.RewardedAdWrapper) target).adCallback.onUserEarnedReward(reward);
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int error, String error_msg) {
        // The failure is only logged under the mediation adapter's tag, and the mediation callback
        // is not told; code 5 with message x logs an AdError built from 5 and "Failed to reward
        // user: x".
        AdError adError = AdErrorFactory.create(error, String.format("Failed to reward user: %s", error_msg));
        Log.d(PangleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final boolean showBackupView(ViewGroup view) {
        // Any exception, including a ClassCastException when view is not a NativeExpressView,
        // makes this return false instead of propagating.
        try {
            NativeExpressView expressView = (NativeExpressView) view;
            expressView.p();
            FullRewardExpressView expressView1 = (FullRewardExpressView) target;
            // The backup view is stored in the express view's k0 before d is called on it with the
            // view's j and the failed express view.
            expressView1.k0 = new FullRewardExpressBackupView(view.getContext());
            FullRewardExpressView fullView = (FullRewardExpressView) target;
            fullView.k0.d(fullView.j, expressView);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    public final void onAdOpenType(AdOpenType pageAdOpenType) {
        // Only deep-link opens are reported, as a deeplinkSuccess action with no data; other open
        // types do nothing.
        if (pageAdOpenType == AdOpenType.DEEP_LINK) {
            ((adpresenter.AdPresenter) target).reportAction("deeplinkSuccess", null);
        }
    }

    @Override
    public final void finishVideo() {
        ((TTRewardVideoActivity) target).d();
    }

    @Override
    public final void toggleMute() {
        // The interaction manager may be null, in which case the style view update is skipped.
        InteractionManager layoutHolder = ((TTRewardVideoActivity) target).X;
        TypedHolder layout = null;
        if (layoutHolder != null) {
            layout = layoutHolder.getLayoutHolder();
        }
        // The style view receives the mute flag as it was before the flip below.
        if (layout != null) {
            TypedHolder currentLayout = ((TTRewardVideoActivity) target).X.getLayoutHolder();
            boolean isMute = ((TTRewardVideoActivity) target).x_2;
            FullInteractionStyleView interactionView = ((InteractionLayout) currentLayout.target).styleView;
            if (interactionView != null) {
                interactionView.setIsMute(isMute);
            }
        }
        TTRewardVideoActivity ref = (TTRewardVideoActivity) target;
        // Flips the mute flag, and every later step uses the new value: false becomes true and the
        // player is then muted.
        ref.x_2 = !ref.x_2;
        Logger.logEvent("TTRewardVideoActivity", "rewarded_video", "will set is Mute " + ref.x_2 + " mLastVolume=" + ref.K.a);
        TTBaseVideoActivity activity = (TTRewardVideoActivity) target;
        boolean bl = activity.x_2;
        activity.s_2.setMuted(bl);
        // When the ad needs playback to have started and the activity's B flag is still unset, the
        // toggle stops after muting the player, skipping volume control, u.j and tracker
        // reporting.
        if (AdMetaUtils.needsPlaybackStart(activity.e_3) && !ref.B.get()) {
            return;
        }
        // The volume controller is only told about the new state when AdMetaUtils says the ad uses
        // volume control.
        if (AdMetaUtils.usesVolumeControl(ref.e_3)) {
            ref.K.a(ref.x_2, true);
        }
        TTBaseVideoActivity activity2 = (TTRewardVideoActivity) target;
        activity2.u.j(activity2.x_2);
        AdModel adMeta = activity2.e_3;
        // Tracker reporting needs an ad model with video info, a tracker and a player; if any of
        // them is missing, it is skipped.
        if (adMeta != null && adMeta.getVideoInfo() != null) {
            AdModel p2 = ((TTRewardVideoActivity) target).e_3;
            if (p2.getVideoInfo().tracker != null && ((TTRewardVideoActivity) target).s_2 != null) {
                bl = ((TTRewardVideoActivity) target).x_2;
                // A true flag (now muted) reports onMute and a false one onUnmute, both at the
                // player's current position.
                if (bl) {
                    activity2 = (TTRewardVideoActivity) target;
                    p2 = activity2.e_3;
                    p2.getVideoInfo().tracker.onMute(activity2.s_2.currentPosition);
                } else {
                    ((TTRewardVideoActivity) target).e_3.getVideoInfo().tracker.onUnmute(((TTRewardVideoActivity) target).s_2.currentPosition);
                }
            }
        }

    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // A submenu is resolved to the panel of its root menu, while a root menu looks up its own
        // panel; if no panel is found, nothing happens.
        MenuBuilder root = menu.getRootMenu();
        boolean isSubMenu = root != menu;
        Object panel = AppCompatDelegateAccess.findMenuPanel(target, isSubMenu ? root : menu);
        if (panel != null) {
            // A submenu's panel is told it closed and is then closed with true whatever
            // allMenusAreClosing says; a root menu's panel is closed with the caller's flag.
            if (isSubMenu) {
                AppCompatDelegateAccess.callOnPanelClosed(target, panel, root);
                AppCompatDelegateAccess.closePanel(target, panel, true);
            } else {
                AppCompatDelegateAccess.closePanel(target, panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // The menu view's own builder callback is read at call time, and the change is dropped
        // when none is set.
        MenuBuilder.Callback callback = ActionMenuAccess.getMenuBuilderCallback((ActionMenuView) target);
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The toolbar's menu host gets the item first, and its item click listener only if that
        // declines. Returns false when no listener is set.
        ActionMenuView.OnMenuItemClickListener listener = ActionMenuAccess.getOnMenuItemClickListener((ActionMenuView) target);
        if (listener != null) {
            ToolbarMenuAdapter adapter = (ToolbarMenuAdapter) listener;
            boolean handled;
            if (ActionMenuAccess.getMenuHostHelper((Toolbar) adapter.target).onMenuItemSelected(item)) {
                handled = true;
            } else {
                Toolbar.OnMenuItemClickListener itemListener = ActionMenuAccess.getOnMenuItemClickListener((Toolbar) adapter.target);
                handled = itemListener != null ? itemListener.onMenuItemClick(item) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object rewindAndGet() {
        // rewind before handing the buffer out again
        ((Buffer) (ByteBuffer) target).position(0);
        return (ByteBuffer) target;
    }

    @Override
    public final void cleanup() {}

    @Override
    public final ModelLoader build(ModelLoaderRegistry registry) {
        // Kind 8 pairs Resources with a loader the registry builds for Uri to AssetFileDescriptor;
        // any other kind returns a UriLoader that calls build(Uri) on this adapter.
        switch (kind) {
            case 8:
                return new MultiModelLoader((Resources) target, registry.buildLoader(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void onStop() {
        // Only kind 12 acts, cancelling the press-button animator when one exists; other kinds
        // return at once.
        switch (kind) {
            case 12: {
                AnimatorSet animator = ((PressButtonInteractView) target).f;
                if (animator != null) {
                    animator.cancel();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onStart() {
        // Kind 12 starts the animator that onStop cancels, and the default case only logs success
        // under the app-open ad tag.
        switch (kind) {
            case 12:
                ((PressButtonInteractView) target).f.start();
                return;
            // Kind 13 acts only while the activity is not finishing and its ad model is absent or
            // enabled.
            case 13:
                if (!((TTBaseVideoActivity) target).isFinishing()) {
                    AdModel current = ((TTBaseVideoActivity) target).e_3;
                    if (current == null || current.isEnabled()) {
                        AdModel latest = ((TTBaseVideoActivity) target).e_3;
                        // A null model passes the check above but fails here, so it sends nothing.
                        // Pending 800 messages are removed before one new message with arg1 1 is
                        // sent, so repeated starts keep at most one queued.
                        if (latest != null && !AdMetaUtils.skipsProgressMessage(latest)) {
                            ((TTBaseVideoActivity) target).w.removeMessages(800);
                            Handler handler = ((TTBaseVideoActivity) target).w;
                            Message message = Message.obtain();
                            message.what = 800;
                            message.arg1 = 1;
                            handler.sendMessage(message);
                        }
                    }
                }
                return;
            default:
                Logger.log("TTAppOpenAdImpl", "app open ad startActivitySuccess");
                return;
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        // wrap shares the array instead of copying it, so later changes to bytes show through the
        // buffer, which starts at position 0.
        return ByteBuffer.wrap(bytes);
    }
}
