/*
 * Acts as one shared adapter for many unrelated callback interfaces, holding a single target
 * object and an int type that together decide what each method does. Constructors set both fields,
 * and each method casts target to the class its branch expects, so a handler must only receive
 * calls that match the type it was built with, or a ClassCastException follows. Some methods
 * switch on type; others ignore it and assume one target class. Targets range from ad activities
 * and views to collections used as caches, such as the HashSet that LibraryVersionContainer reads
 * under a lock.
 */
package app.core;

import android.animation.AnimatorSet;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.j_2;
import androidx.appcompat.widget.u0;
import androidx.appcompat.widget.y3;
import androidx.core.util.Pools;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.c0_2;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.pool.FactoryPools;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.widget.PressInteractView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarAccess;
import com.google.android.material.navigation.NavigationBarView;
import com.media.events.PlayerState;
import com.neko.charging.booster.pro.R;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.ui.PresenterAdOpenCallback.AdOpenType;
import com.vungle.warren.ui.VungleActivity;

import ad.cache.PlayOperation;

import admodel.AdModel;
import admodel.AdTypes;

import i8.AdResponse;
import i8.LoadStats;

import anim.DispatchRunnable;

import app.io.AdUtils;

import app.util.Job;
import app.util.JobListener;
import app.util.ResourceListener;
import app.util.RewardResult;

import app.vungle.adapter.AdInterceptor;

import bridge.AdOpenCallback;
import bridge.JavascriptBridge;

import chars.CharTables;

import click.ClickEvent;
import click.ClickListener;

import compat.PaidEventListener;

import contract.AdPresenter;
import contract.AdView;
import contract.EventListener;
import contract.WebPresenter;

import crash.TaskUtils;
import crash.UncaughtExceptionTask;

import dynamiclayout.DynamicLayoutUnit;
import dynamiclayout.DynamicRenderParams;

import executor.TaskExecutor;

import express.RenderCallback;

import feedback.StateListener;

import hash.KeyUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import json.JsonUtil;

import layout.ExpressRenderHelper;

import kotlin.jvm.internal.Intrinsics;

import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.MultiModelLoader;

import monitor.ExpressRenderMonitor;

import adsession.AdSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import interaction.InteractionManager;

import presenter.WebAdPresenter;

import render.ParseMonitor;
import render.RenderParams;
import render.RenderResult;

import report.EventReportable;

import listener.RewardVideoListener;

import rewardvideo.RewardVideoCallback;

import util.Logger;
import util.NavUtils;

import app.player.controls.VideoController;

import webutil.CoroutineHelper;

import webview.AdWebView;
import webview.AdWebViewClient;

public final class ViewCallbackHandler implements FactoryPools.Factory, ModelLoaderFactory, ByteArrayLoader.Converter, RenderCallback, ClickListener, PAGBannerAdWrapperListener, EventReportable, t_2, StateListener, MenuBuilder.Callback,
                                                    AdOpenCallback {

  /**
   * Selector read by the switch statements below; each constructor sets it, but the field is
   * public and not final.
   */
  public int type;

  public static volatile ViewCallbackHandler instance;
  /**
   * The object each callback acts on; its runtime class must match type, because methods cast it
   * without checking.
   */
  public Object target;

  public ViewCallbackHandler(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  /**
   * Builds a default target from type: 1 gives an ArrayDeque, 14 a WeakHashMap (read by
   * getCachedValue), 26 a Bundle, 11 an ArrayDeque of capacity 0, and 10 an
   * Glide ModelCache of 500 URLs. Any other type gets a HashSet, the Set kind
   * LibraryVersionContainer.describe casts to.
   */
  public ViewCallbackHandler(int type) {
    this.type = type;
    if (type != 1) {
      if (type != 14) {
        if (type != 26) {
          if (type != 10) {
            if (type != 11) {
              // Any type that fails every check above ends up here, for example 0 or 12.
              this.target = new HashSet<>();
            } else {
              char[] chars = CharTables.CHARS;
              this.target = new ArrayDeque<>(0);
            }
          } else {
            this.target = new ModelCache<>(500);
          }
        } else {
          this.target = new Bundle();
        }
      } else {
        this.target = new WeakHashMap<>();
      }
    } else {
      this.target = new ArrayDeque<>();
    }
  }

  /**
   * Adds three tracking params to a click event: the material's click area, a creative type chosen
   * by whether the material is video, and a scene value of 3 for playable scenes or 1 otherwise.
   * The method is static, so type and target play no part.
   */
  public static void trackClickArea(ClickEvent event, AdModel material) {
    HashMap map = new HashMap();
    map.put("click_area", material.getClickArea());
    map.put("openad_creative_type", AdModel.isVideo(material) ? "video_normal_ad" : "image_normal_ad");
    map.put("click_scence", Integer.valueOf(AdTypes.isPlayableScene(material) ? (byte) 3 : (byte) 1));
    event.addParams(map);
  }

  @Override
  public void onAdFail(int code, String message) {
    // Type 18 turns the failure into a failed reward verification with zero amount and an empty
    // name; every other type forwards it to target as a t_2 delegate.
    switch (type) {
      case 18:
        // In multi-process mode the call goes through activity.R with the event name; otherwise
        // the in-process listener receives it directly, and a null listener drops it.
        if (AdUtils.isMultiProcessSupported()) {
          TTRewardVideoActivity activity = (TTRewardVideoActivity) target;
          String tag = TTRewardVideoActivity.D0;
          activity.R("onRewardVerify", false, 0, "", code, message);
          return;
        }
        RewardVideoListener listener = ((TTRewardVideoActivity) target).A0;
        if (listener != null) {
          ((RewardVideoCallback) listener).onRewardVerify(false, 0, "", code, message);
          return;
        }
        return;
    }
    t_2 delegate = (t_2) target;
    // A null delegate drops the failure without any signal.
    if (delegate != null) {
      delegate.onAdFail(code, message);
    }
  }

  @Override
  public void stop() {
    // Type 5 publishes the midpoint event on an ad session that must already be started; any other
    // type cancels the press view's AnimatorSet in field f when one exists.
    switch (type) {
      case 5:
        AdUtils.checkStarted((AdSession) target);
        ((AdSession) target).bridge.publishEvent("midpoint");
        break;
      default:
        AnimatorSet animatorSet = ((PressInteractView) target).f;
        if (animatorSet != null) {
          animatorSet.cancel();
        }
    }
  }

  @Override
  public ViewGroup getInteractView() {
    return (PressInteractView) target;
  }

  public void sendPlayerState(PlayerState state) {
    // Rejects a null state and a session that has not started, and only then publishes a
    // playerStateChange event whose data holds the state under the key state.
    AdUtils.checkNotNull(state, "PlayerState is null");
    AdUtils.checkStarted((AdSession) target);
    JSONObject jSONObject = new JSONObject();
    JsonUtil.put(jSONObject, "state", state);
    ((AdSession) target).bridge.publishEventWithData("playerStateChange", jSONObject);
  }

  /**
   * Runs once dynamic layout parsing ends: it stops the render timeout, reports the parse end to
   * the monitor, then normalizes the layout tree and hands it to the main thread.
   */
  public void handleDynamicParseEnd(DynamicLayoutUnit dynamicLayoutUnit) {
    ((android.support.v4.media.b_2) target).cancelTimeout();
    android.support.v4.media.b_2 renderer = (android.support.v4.media.b_2) target;
    ParseMonitor listener = ((RenderParams) renderer.params).monitor;
    int renderType = renderer.getRenderType();
    ExpressRenderMonitor monitor = (ExpressRenderMonitor) listener;
    Objects.requireNonNull(monitor);
    Logger.debug("ExpressRenderEventMonitor", "onDynamicParseEnd() called with: renderType = [" + renderType + "]");
    // Render type 3 reports a separate analysis2 end event; every other render type uses the plain
    // event.
    if (renderType == 3) {
      monitor.eventReporter.postMessage("dynamic_sub_analysis2_end");
    } else {
      monitor.eventReporter.postMessage("dynamic_sub_analysis_end");
    }
    ((android.support.v4.media.b_2) target).sortChildren(dynamicLayoutUnit);
    ((android.support.v4.media.b_2) target).toRelativePosition(dynamicLayoutUnit);
    // Sorting and converting to relative positions happen before this post, so the runnable queued
    // on the main looper receives the finished tree.
    new Handler(Looper.getMainLooper()).post(new j_2(this, dynamicLayoutUnit, 17));
    DynamicRootView dynamicRootView = (DynamicRootView) ((android.support.v4.media.b_2) target).root;
    // When the root view is absent, the background color step is skipped.
    if (dynamicRootView != null) {
      dynamicRootView.setBgColor(dynamicLayoutUnit.label);
    }
  }

  /**
   * Takes the amount from reward.c and the name from reward.d, then delivers the verification
   * result.
   */
  public void handleRewardVerify(RewardResult result) {
    c0_2 reward = (c0_2) result.reward;
    int amount = reward.c;
    String name = (String) reward.d;
    // In multi-process mode the result goes through activity.R; otherwise a u0 runnable carrying
    // it is posted to the activity's handler w.
    if (AdUtils.isMultiProcessSupported()) {
      TTRewardVideoActivity activity = (TTRewardVideoActivity) target;
      boolean verified = result.verified;
      String tag = TTRewardVideoActivity.D0;
      activity.R("onRewardVerify", verified, amount, name, 0, "");
      return;
    }
    ((TTRewardVideoActivity) target).w.post(new u0(this, result, amount, name));
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
    NavigationBarView.OnItemReselectedListener reselectedListener = NavigationBarAccess.getReselectedListener((NavigationBarView) target);
    boolean handled = true;
    // Reselecting the item that is already selected goes to the reselect listener and consumes the
    // event, without any navigation.
    if (reselectedListener != null && menuItem.getItemId() == ((NavigationBarView) target).getSelectedItemId()) {
      reselectedListener.onNavigationItemReselected(menuItem);
      return true;
    }
    // Otherwise the selected listener's target is used as a NavController, and the item's id
    // becomes the navigation destination.
    NavigationBarView.OnItemSelectedListener selectedListener = NavigationBarAccess.getSelectedListener((NavigationBarView) target);
    if (selectedListener != null) {
      NavController navController = (NavController) ((PaidEventListener) selectedListener).target;
      Intrinsics.checkNotNullParameter(navController, "$navController");
      Intrinsics.checkNotNullParameter(menuItem, "item");
      NavDestination currentDestination = navController.getCurrentDestination();
      Intrinsics.checkNotNull(currentDestination);
      NavGraph graph = currentDestination.getParent();
      Intrinsics.checkNotNull(graph);
      int enterAnim;
      int exitAnim;
      int popEnterAnim;
      int popExitAnim;
      // Activity destinations use animation resources from R.anim; all other destinations use
      // resources from R.animator.
      if (graph.findNode(menuItem.getItemId(), true) instanceof ActivityNavigator.Destination) {
        enterAnim = R.anim.nav_default_enter_anim;
        exitAnim = R.anim.nav_default_exit_anim;
        popEnterAnim = R.anim.nav_default_pop_enter_anim;
        popExitAnim = R.anim.nav_default_pop_exit_anim;
      } else {
        enterAnim = R.animator.nav_default_enter_anim;
        exitAnim = R.animator.nav_default_exit_anim;
        popEnterAnim = R.animator.nav_default_pop_enter_anim;
        popExitAnim = R.animator.nav_default_pop_exit_anim;
      }
      // Masks the item's order; a zero result pops back to the graph's start destination with the
      // inclusive flag set, and any other result uses -1 with no inclusive pop.
      int category = menuItem.getOrder() & 196608;
      int navigated = 0;
      boolean popUpToInclusive;
      int popUpTo;
      if (category == 0) {
        popUpTo = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();
        popUpToInclusive = true;
      } else {
        popUpTo = -1;
        popUpToInclusive = false;
      }
      NavOptions options = new NavOptions(true, true, popUpTo, false, popUpToInclusive, enterAnim, exitAnim, popEnterAnim, popExitAnim);
      try {
        // An IllegalArgumentException thrown by navigate, for example for an id outside the graph,
        // is swallowed and leaves navigated at 0.
        navController.navigate(menuItem.getItemId(), null, options);
        NavDestination destination = navController.getCurrentDestination();
        // Navigation counts as done only if the current destination afterwards matches the item
        // id.
        if (destination != null && NavUtils.matchesDestination(destination, menuItem.getItemId())) {
          navigated = 1;
        }
      }
      catch (IllegalArgumentException ignored) {
      }
      // The menu callback consumes the item only when navigation did not happen.
      if (navigated == 0) {
        return handled;
      }
    }
    // Reached when no selected listener is set or when navigation succeeded.
    return false;
  }

  @Override
  public ModelLoader build(ModelLoaderRegistry registry) {
    // Type 9 builds a loader over the Resources target that delegates to the registry's Uri to
    // ParcelFileDescriptor loader; every other type builds an HTTP URL loader backed by the
    // ModelCache target that the type-10 constructor creates.
    switch (type) {
      case 9:
        return new MultiModelLoader((Resources) target, registry.buildLoader(Uri.class, ParcelFileDescriptor.class));
    }
    return new HttpGlideUrlLoader((ModelCache) target);
  }

  public void handleLoadResult(Pair pair, VungleException vungleException) {
    // Receives either a view and presenter pair or an exception after an ad load. Type 0 completes
    // a full-screen activity; any other type wires up an ad web view.
    switch (type) {
      case 0:
        // A load exception finishes the activity after passing the exception's code and field e to
        // its a method; on success the presenter is stored, given the static listener and attached
        // to the returned view.
        if (vungleException != null) {
          VungleActivity activity = (VungleActivity) target;
          activity.f = null;
          activity.a(vungleException.c, activity.e);
          ((VungleActivity) target).finish();
        } else {
          (((VungleActivity) target).c = (AdPresenter) pair.second).setEventListener(VungleActivity.l);
          AdView adView = (AdView) pair.first;
          VungleActivity activity = (VungleActivity) target;
          activity.c.attach(adView, activity.g);
          // getAndSet(false) reads and clears the flag in one step, so c runs at most once for
          // each time the flag is set.
          if (((VungleActivity) target).h.getAndSet(false)) {
            ((VungleActivity) target).c();
          }
        }
        break;
      default:
        AdWebView webView = (AdWebView) target;
        // The pending request is cleared first, so both outcomes leave none outstanding.
        webView.pendingRequest = null;
        // Errors go to the event listener together with the request's d field; a null listener
        // drops them.
        if (vungleException != null) {
          EventListener eventListener = webView.eventListener;
          if (eventListener != null) {
            ((PlayOperation) eventListener).onError(vungleException, ((AdWebView) target).request.d);
          }
        } else {
          webView.presenter = (WebPresenter) pair.first;
          webView.setWebViewClient((AdWebViewClient) pair.second);
          AdWebView loadedView = (AdWebView) target;
          WebPresenter presenter = loadedView.presenter;
          EventListener eventListener = loadedView.eventListener;
          WebAdPresenter webAdPresenter = (WebAdPresenter) presenter;
          // The presenter receives the view's listener before attach is called, so events raised
          // during attach already have a receiver.
          webAdPresenter.eventListener = eventListener;
          webAdPresenter.attach(loadedView, null);
          AdWebView configuredView = (AdWebView) target;
          CoroutineHelper.configure(configuredView);
          // Exposes the presenter to page scripts under the name Android, and lets media play
          // without a user gesture.
          configuredView.addJavascriptInterface(new JavascriptBridge(configuredView.presenter), "Android");
          configuredView.getSettings().setMediaPlaybackRequiresUserGesture(false);
          // A stored visibility value, when present, is applied again to the newly wired view.
          if (((AdWebView) target).adVisibility.get() != null) {
            AdWebView visibleView = (AdWebView) target;
            visibleView.setAdVisibility((Boolean) visibleView.adVisibility.get());
          }
          ViewGroup.LayoutParams layoutParams = ((AdWebView) target).getLayoutParams();
          // When layout params are missing the size step is skipped; otherwise both dimensions are
          // set to -1, the platform's MATCH_PARENT, so the view fills its parent.
          if (layoutParams != null) {
            layoutParams.height = -1;
            layoutParams.width = -1;
          }
        }
    }
  }

  @Override
  public void onRenderFail(View view, String str, int code) {
    // For a material that is not standalone, the video controller is marked rendered and refreshed
    // before the end-card work.
    AdModel material = ((TTBaseVideoActivity) target).e_3;
    if (material != null && !material.isStandalone()) {
      VideoController controller = ((TTBaseVideoActivity) target).u;
      controller.rendered = true;
      controller.refresh();
    }
    Logger.debug("TTBaseVideoActivity", "onRenderFail、、、code:" + code);
    ExpressRenderHelper endCardManager = ((TTBaseVideoActivity) target).r;
    // The main-thread handler is created on the first failure and reused after that.
    if (endCardManager.handler == null) {
      endCardManager.handler = new Handler(Looper.getMainLooper());
    }
    endCardManager.handler.post(new DispatchRunnable(this, 8));
    // Both onRenderFail and onRenderSuccess end with the static A call on the activity.
    TTBaseVideoActivity.A((TTBaseVideoActivity) target);
  }

  @Override
  public void onRenderSuccess(View view, float width, float height) {
    // Playable scenes return at once and skip every step below, including the final A call.
    if (AdTypes.isPlayableScene(((TTBaseVideoActivity) target).e_3)) {
      return;
    }
    AdModel material = ((TTBaseVideoActivity) target).e_3;
    if (material != null && !material.isStandalone()) {
      // Whether express rendering happened decides the path: the express view gets a background
      // color and the interaction manager is bound; otherwise flag Y is set when extra info exists
      // and j() returns true.
      if (((TTBaseVideoActivity) target).r.isExpressRendered()) {
        ((TTBaseVideoActivity) target).u(true);
      }
      ((TTBaseVideoActivity) target).w(8);
      VideoController controller = ((TTBaseVideoActivity) target).u;
      controller.rendered = true;
      controller.refresh();
      if (((TTBaseVideoActivity) target).r.isExpressRendered()) {
        ((TTBaseVideoActivity) target).r.expressView.setBackgroundColor(-16777216);
        TTBaseVideoActivity activity = (TTBaseVideoActivity) target;
        InteractionManager playable = activity.X;
        if (playable != null) {
          playable.bind(activity.o_2.p);
        }
      } else {
        TTBaseVideoActivity activity = (TTBaseVideoActivity) target;
        if ((activity.e_3.extraInfo != null) && (activity.j())) {
          ((TTBaseVideoActivity) target).Y = true;
        }
      }
    }
    ((TTBaseVideoActivity) target).k();
    TTBaseVideoActivity.A((TTBaseVideoActivity) target);
  }

  /**
   * Holds the crash handler's monitor for the whole call, so concurrent uncaught exceptions are
   * handled one at a time. A task built from the timestamp, throwable, thread and settings
   * provider is submitted through d.E and then awaited.
   */
  public void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.a_2 settingsDataProvider, Thread thread, Throwable th2) {
    com.google.firebase.crashlytics.internal.common.a_2 crashHandler = (com.google.firebase.crashlytics.internal.common.a_2) target;
    synchronized (crashHandler) {
      String message = "Handling uncaught exception \"" + th2 + "\" from thread " + thread.getName();
      // Logs at level 3 (Log.DEBUG) only when the tag is loggable at that level.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", message, null);
      }
      long currentTimeMillis = System.currentTimeMillis();
      UncaughtExceptionTask exceptionTask = new UncaughtExceptionTask(crashHandler, currentTimeMillis, th2, thread, settingsDataProvider);
      Task task = crashHandler.d.E(exceptionTask);
      // Waiting blocks the crashing thread until the task finishes; a timeout or any other
      // exception is logged and never rethrown.
      try {
        TaskUtils.awaitResult(task);
      }
      catch (TimeoutException timeout) {
        Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
      }
      catch (Exception e) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
      }
    }
  }

  @Override
  public void onAdOpened(AdOpenType presenterAdOpenCallback$AdOpenType) {
    // Only deep-link opens send an event; every other open type is ignored.
    if (presenterAdOpenCallback$AdOpenType == AdOpenType.DEEP_LINK) {
      ((WebAdPresenter) target).sendEvent("deeplinkSuccess", null);
    }
  }

  /**
   * Wraps the content info of a committed input item and fixes the type at 3.
   */
  public ViewCallbackHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
    this.type = 3;
    // The compat class keeps the platform's InputContentInfo from API 25 on, and the plain fields
    // on older releases.
    this.target = new InputContentInfoCompat(uri, clipDescription, uri2);
  }

  /**
   * Memoizes KeyUtil.toKey for each string in the WeakHashMap target of type 14: the first call
   * computes and stores the value, and later calls with an equal key return the stored one. An
   * entry can disappear once its key string is no longer strongly reachable, and the value is then
   * computed again.
   */
  public String getCachedValue(String str) {
    String value = (String) ((WeakHashMap) target).get(str);
    if (value == null) {
      value = KeyUtil.toKey(str);
      ((WeakHashMap) target).put(str, value);
    }
    return value;
  }

  @Override
  public void start() {
    // Type 5 publishes firstQuartile on a started session; type 13 starts the press view's
    // animator and assumes f is already set; any other type sets GDPR to 1, dismisses dialog d if
    // it is showing and finishes the activity.
    switch (type) {
      case 5:
        AdUtils.checkStarted((AdSession) target);
        ((AdSession) target).bridge.publishEvent("firstQuartile");
        break;
      case 13:
        ((PressInteractView) target).f.start();
        break;
      default:
        TTAdSdk.setGdpr(1);
        if (((TTDelegateActivity) target).d.isShowing()) {
          ((TTDelegateActivity) target).d.dismiss();
        }
        ((TTDelegateActivity) target).finish();
    }
  }

  @Override
  public void onViewClicked(View view, int position) {
    // Every click is forwarded to the static k method with the app-open activity target; view and
    // position are ignored.
    TTAppOpenAdActivity.k((TTAppOpenAdActivity) target);
  }

  @Override
  public com.bytedance.sdk.openadsdk.h.a.b_2 createEvent() throws JSONException {
    // Type 20 reports that the playable plugin is null. Every other type builds an error event
    // from the LoadStats target.
    switch (type) {
      case 20: {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("PlayablePlugin_is_null", true);
        com.bytedance.sdk.openadsdk.h.a.b_2 event = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
        event.a = "PlayablePlugin_init";
        event.k = jSONObject.toString();
        return event;
      }
      default: {
        JSONObject jSONObject1 = new JSONObject();
        jSONObject1.put("from", ((LoadStats) target).from);
        jSONObject1.put("err_code", ((LoadStats) target).errorCode);
        jSONObject1.put("server_res_str", ((LoadStats) target).serverResponse);
        // The unavailable-code list is added only when it is present and non-empty, serialized as
        // a JSON array string.
        if (((LoadStats) target).unavailableCodes != null && ((ArrayList) ((LoadStats) target).unavailableCodes).size() > 0) {
          JSONArray jSONArray = new JSONArray((ArrayList) ((LoadStats) target).unavailableCodes);
          jSONObject1.put("mate_unavailable_code_list", jSONArray.toString());
        }
        Logger.debugJson("AdLogInfoModel", "rd_client_custom_error = ", jSONObject1);
        com.bytedance.sdk.openadsdk.h.a.b_2 event = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
        event.a = "rd_client_custom_error";
        event.f = ((AdSlot) ((LoadStats) target).adSlot).getDurationSlotType();
        event.k = jSONObject1.toString();
        return event;
      }
    }
  }

  /**
   * Wraps an interceptor under type 27.
   */
  public ViewCallbackHandler(AdInterceptor interceptor) {
    this(interceptor, 27);
  }

  /**
   * Errors reported through this callback are ignored.
   */
  @Override
  public void onError(int code, String message, Throwable th2) {
  }

  @Override
  public Class getDataClass() {
    return InputStream.class;
  }

  @Override
  public void onLoaded(AdResponse adBundle, LoadStats logInfo) {
    Object obj = target;
    // Forwards load results to target as a t_2 when it is non-null, the same way as the default
    // path of onAdFail.
    if (((t_2) obj) != null) {
      ((t_2) obj).onLoaded(adBundle, logInfo);
    }
  }

  @Override
  public Object create() {
    // Builds a new Job from seven fields of the y3 target, cast to four executors, a job listener,
    // a resource listener and a pool; the FactoryPools pool calls this when it needs a fresh
    // instance.
    y3 pools = (y3) target;
    return new Job((TaskExecutor) pools.b, (TaskExecutor) pools.c, (TaskExecutor) pools.d, (TaskExecutor) pools.e, (JobListener) pools.f, (ResourceListener) pools.g, (Pools.Pool) pools.h);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
  }

  @Override
  public void onRendered(RenderResult result) {
  }

  @Override
  public void onAdClicked(View view, int position) {
  }

  @Override
  public void onAdDismissed() {
  }

  @Override
  public void onAdShow(View view, int position) {
  }

  @Override
  public Object convert(byte[] bytes) {
    // Each call wraps the given array in a new stream, and the stream reads the array without
    // copying it.
    return new ByteArrayInputStream(bytes);
  }

  /**
   * Type 13 handler: creates a press interaction view sized by j_2.a(context, 180F) in both
   * directions, applies gravity 17 and sets the guide text from the render info; start and stop
   * then drive the view's animator.
   */
  public ViewCallbackHandler(Context context, DynamicRenderParams element) {
    this.type = 13;
    this.target = new PressInteractView(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) com.bytedance.sdk.openadsdk.core.j_2.a(context, 180.0F), (int) com.bytedance.sdk.openadsdk.core.j_2.a(context, 180.0F));
    layoutParams.gravity = 17;
    ((PressInteractView) target).setLayoutParams(layoutParams);
    ((PressInteractView) target).setGuideText(element.renderInfo.guideText);
  }
}
