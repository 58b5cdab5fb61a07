/*
 * Runnable that packs many unrelated small jobs into one class: taskId selects the job and target
 * holds the object it works on. Callers such as VungleInitializer post it to a handler with a
 * fixed id. The target must be the type that id casts to, otherwise run throws ClassCastException.
 * Jobs include notifying queued init callbacks, running a wrapped Runnable with failures logged,
 * settling a bottom sheet, showing the keyboard, refreshing a banner and releasing a WebView. Any
 * id above 18 runs the final repeating job.
 */
package app.vungle;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.t_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vungle.warren.AdConfig;
import com.vungle.warren.AdRequest;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.session.SessionAttribute;
import com.vungle.warren.session.SessionEvent;
import com.google.gson.JsonObject;

import gh.k_2;
import gh.s;
import gh.u_2;

import hh.r_2;
import util.FileUtility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import ad.cache.AdPlayTask;
import ad.cache.InitListener;
import ad.cache.VungleBannerView;
import ad.cache.a1_2;
import ad.cache.b0_2;
import ad.cache.m0_2;
import ad.cache.n0_2;

import ue.p_2;

/**
 * Runs one of several small tasks on its target, chosen by the task id.
 */
public final class TaskRunner implements Runnable {
  public final int taskId;
  
  public final Object target;
  
  public TaskRunner(Object paramObject, int paramInt) {
    this.taskId = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void run() {
    switch (taskId) {
      case 0:
        // VungleInitializer.onSuccess posts this on the main thread; each queued callback is told
        // of success, then the list is emptied so no callback is notified twice.
        for (InitCallback callback : ((VungleInitializer) target).pendingCallbacks) {
          callback.onInitSucceeded();
        }
        ((VungleInitializer) target).pendingCallbacks.clear();
        return;
      case 1:
        // Exceptions from the wrapped Runnable are logged instead of propagating, so the running
        // thread keeps going; Errors are not caught.
        try {
          ((Runnable) target).run();
        } catch (Exception e) {
          logging.Logger.error("Executor", "Background execution failure.", e);
        }
        return;
      case 2:
        {
          // Keeps settling the bottom sheet while the drag helper is still moving it.
          sd.b_2 tracker = (sd.b_2) target;
          tracker.b = false;
          ViewDragHelper dragHelper = tracker.c;
          // While continueSettling(true) reports that the view is still moving, another pass is
          // requested; otherwise the final state is applied below.
          if (dragHelper != null && dragHelper.continueSettling(true)) {
            sd.b_2 settling = (sd.b_2) target;
            settling.a(settling.a);
          } else {
            sd.b_2 settling = (sd.b_2) target;
            BottomSheetBehavior behavior = (BottomSheetBehavior) settling.d;
            // Re-applies the target state only while the behavior is still settling.
            if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
              behavior.setState(settling.a);
            }
          }
          return;
        }
      // Shows the soft keyboard for the target view; flag 1 is InputMethodManager.SHOW_IMPLICIT.
      case 3:
        {
          ((InputMethodManager) ((View) target).getContext().getSystemService("input_method"))
              .showSoftInput((View) target, 1);
          return;
        }
      // The thread-local is set to TRUE only for the thread that runs this task.
      case 4:
        ((ThreadLocal) ((a2.h_2) target).g).set(Boolean.TRUE);
        return;
      case 5:
        {
          p_2 timerHolder = ((ng.b_2) target).e_3;
          ((og.c_2) timerHolder.e).b(new og.d_2(timerHolder));
          return;
        }
      case 6:
        {
          // Drains the pending queue and hands each entry's placement back to the loader.
          qg.h_2 loader = (qg.h_2) target;
          loader.e = null;
          n0_2 queue = loader.d;
          Objects.requireNonNull(queue);
          // The queue is drained into a list first, skipping null polls, so the loop below works
          // on a fixed snapshot.
          ArrayList pending = new ArrayList<>();
          while (!queue.a.isEmpty()) {
            m0_2 entry = (m0_2) queue.a.poll();
            if (entry != null) {
              pending.add(entry);
            }
          }
          for (m0_2 entry : (ArrayList<m0_2>) pending) {
            ((qg.h_2) target).x(entry.b, 25);
          }
          return;
        }
      case 7:
        // A failed delete is only logged, and the task still ends normally.
        try {
          FileUtility.delete((File) ((p_2) target).d);
        } catch (IOException e) {
          int ignored = qg.h_2.q;
          Log.e("qg.h", "Error on deleting zip assets archive", e);
        }
        return;
      case 8:
        ((b0_2) target).a.c();
        return;
      case 9:
        {
          t_2 playRequest = (t_2) target;
          if (playRequest.d) {
            AdPlayTask playCallback = (AdPlayTask) playRequest.h;
            Vungle.onPlayError(playCallback.placementId, playCallback.playCallback, new VungleException(1));
          } else {
            Vungle.renderAd((AdRequest) playRequest.e, ((AdPlayTask) playRequest.h).playCallback,
                (com.vungle.warren.model.l_2) playRequest.f,
                (com.vungle.warren.model.d_2) playRequest.g);
          }
          return;
        }
      case 10:
        // Fails initialization for the target listener with VungleException code 39.
        Vungle.onInitError((InitListener) target, new VungleException(39));
        return;
      case 11:
        {
          Log.d(VungleBannerView.TAG, "Refresh Timeout Reached");
          VungleBannerView banner = (VungleBannerView) target;
          // Refresh: the current ad is finished, then a new banner view is requested for the same
          // placement with an AdConfig built from the banner config and the same play callback,
          // and is shown.
          banner.pendingLoad = true;
          // The banner is rendered anew for its placement.
          banner.finishAd();
          banner.bannerView = Vungle.getBannerViewInternal(banner.placementId, null,
              new AdConfig(banner.bannerConfig), banner.playCallback);
          banner.show();
          return;
        }
      case 12:
        {
          g2.a_2 omSdk = le.a_2.a;
          // Activation and the event are skipped once omSdk.b is true; the event records ENABLED
          // as true and SUCCESS as that field's value after activation.
          if (!omSdk.b) {
            omSdk.a(((Context) ((xg.a_2) target).b.get()).getApplicationContext());
            a1_2 sessionTracker = a1_2.b();
            JsonObject payload = new JsonObject();
            SessionEvent event = SessionEvent.OM_SDK;
            payload.addProperty("event", event.toString());
            payload.addProperty(SessionAttribute.ENABLED.toString(), Boolean.TRUE);
            SessionAttribute attribute = SessionAttribute.SUCCESS;
            boolean activated = omSdk.b;
            payload.addProperty(attribute.toString(), activated);
            sessionTracker.d(new com.vungle.warren.model.p_2(event, payload));
          }
          return;
        }
      case 13:
        ((yg.t_2) ((i0.a_2) target).e).d();
        return;
      case 14:
        {
          eh.c_2 presenter = (eh.c_2) target;
          presenter.l = true;
          if (!presenter.m) {
            // setVisibility(0) is View.VISIBLE; the view is shown only when m is false, and l is
            // set either way.
            presenter.n.f.j.setVisibility(0);
          }
          return;
        }
      case 15:
        k_2.a((k_2) target);
        return;
      case 16:
        ((s) target).stopLoading();
        ((s) target).setWebViewClient(null);
        // setWebViewRenderProcessClient exists only from API 29, hence the check; the page is
        // blanked last, after loading stops and the clients are detached.
        if (Build.VERSION.SDK_INT >= 29) {
          ((s) target).setWebViewRenderProcessClient(null);
        }
        ((s) target).loadUrl("about:blank");
        return;
      case 17:
        {
          d2.n_2 command = (d2.n_2) target;
          u_2 bridge = (u_2) command.h;
          WebView webView = (WebView) command.g;
          String tag = u_2.q;
          Objects.requireNonNull(bridge);
          // Notifies the page's JavaScript bridge that the command finished; the result callback
          // is null, so nothing waits on the script.
          webView.evaluateJavascript("window.vungle.mraidBridge.notifyCommandComplete()", null);
          return;
        }
      case 18:
        {
          hh.f_2 lifecycle = (hh.f_2) target;
          // Each pass fires at most once: the first needs e at 0 with i unset, the second needs d
          // at 0 with i set and j unset, so both can fire in one run.
          if (lifecycle.e == 0 && !lifecycle.i) {
            lifecycle.i = true;
            for (hh.e listener : (CopyOnWriteArraySet<hh.e>) lifecycle.f) {
              listener.a();
            }
          }
          hh.f_2 current = (hh.f_2) target;
          if (current.d == 0 && current.i && !current.j) {
            current.j = true;
            for (hh.e listener : (CopyOnWriteArraySet<hh.e>) current.f) {
              listener.d();
            }
          }
          return;
        }
      default:
        // Nothing happens while the collection is empty; otherwise a() runs and repeater.h is
        // posted on g with a 30000 ms (30 s) delay.
        if (!((r_2) target).e_3.isEmpty()) {
          ((r_2) target).a();
          r_2 repeater = (r_2) target;
          repeater.g.postDelayed(repeater.h, 30000L);
        }
        return;
    }
  }
}
