/*
 * Serves many unrelated callback and loader interfaces from one class by wrapping a single
 * delegate object. Each method casts delegate to the one type it needs, so an instance must only
 * be used through methods that match the delegate its constructor stored; any other call fails
 * with ClassCastException. The int kind records which delegate was stored, and methods that serve
 * more than one delegate type branch on it. Several methods also return new objects that call back
 * into this instance, as the Glide loaders built in build do.
 */
package ad.dislike;

import android.animation.AnimatorSet;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateAccess;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuPresenterAccess;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuAccess;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bytedance.sdk.component.a.c_2;
import com.bytedance.sdk.component.adexpress.widget.CircleRippleView;
import com.bytedance.sdk.component.adexpress.widget.HandLongPressView;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.d_2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;
import com.bytedance.sdk.openadsdk.core.s;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.vungle.warren.ui.VungleActivity;

import touch.CleanPagerAdapter;
import touch.TouchSurface;

import swipe.SwipeGestureHandler;

import expressad.DislikeState;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import model.LoaderCacheEntry;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;

import imageheader.ByteReader;

import org.json.JSONArray;
import org.json.JSONObject;

import app.player.controls.ControlsView;

import reward.RewardWebViewManager;

import render.RenderCallback;
import render.RenderResult;

import dynamiclayout.DynamicRenderParams;

import playable.EventReportable;

import log.AdLog;
import prefs.PrefStore;
import kotlin.jvm.internal.Intrinsics;
import mediation.NativeAdAdapter;
import crash.EventLogger;
import crash.OriginEventLogger;
import eventfilter.EventFilter;
import result.ResultCallback;
import webmonitor.WebViewMonitor;

public final class TypedDelegate implements MenuPresenter.Callback, com.google.gson.internal.ObjectConstructor, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, ByteReader, interact.InteractionView, webview.WebViewPauseHandler, expressad.DislikeListener, EventReportable, render.RenderListener, video.VideoCallback, adview.CloseHandler, PAGNativeAdInteractionListener, analytics.AnalyticsEventListener, loading.LoadCallback, popup.PopupListener, CleanPagerAdapter {
	/**
	 * Set once by a constructor. Branching methods treat the values they do not list (their
	 * default case) as one fixed delegate type, so a new kind must be checked against every
	 * switch.
	 */
	public int kind;

	public static volatile TypedDelegate instance;
	public Object delegate;
	
	/**
	 * Checks only the first and last characters, so "[1]" fails while "{x}" passes. Failure is
	 * handed to c_2.b as an IllegalArgumentException and not thrown here. A null string throws
	 * NullPointerException.
	 */
	public static void checkObjectParam(String paramString) {
		// 校验对象
		if (!paramString.startsWith("{") || !paramString.endsWith("}")) {
			c_2.b(new IllegalArgumentException(Intrinsics.stringPlus("Param is not allowed to be List or JSONArray, rawString:\n ", paramString)));
		}
	}


/**
 * Kind 11: the delegate is a HandLongPressView that shows the guide text from the render params.
 */
public  TypedDelegate(Context context, DynamicRenderParams renderParams) {
		super();
		kind = 11;
		this.delegate =new HandLongPressView(context);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) com.bytedance.sdk.openadsdk.core.j_2.a(context, 180.0f), (int) com.bytedance.sdk.openadsdk.core.j_2.a(context, 180.0f));
		// 17 is Gravity.CENTER, which centres the view in its FrameLayout parent.
		layoutParams.gravity = 17;
		((HandLongPressView) this.delegate).setLayoutParams(layoutParams);
		((HandLongPressView) this.delegate).setGuideText(renderParams.renderInfo.guideText);
	}


public TypedDelegate(Window delegate, View delegate2) {
		super();
		kind = 3;
		// The controller picks its implementation by API level: 30 and up needs only the window,
		// 26 to 29 and older levels also take the view.
		this.delegate = new WindowInsetsControllerCompat(delegate, delegate2);
	}


public TypedDelegate(MaterialButtonToggleGroup delegate) {
		this(delegate,24);
	}

/**
 * The caller must pair delegate with a kind and with the methods later called; nothing checks this
 * here.
 */
public TypedDelegate(final Object delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final com.bytedance.sdk.openadsdk.h.a.b_2 buildAppEnvInfo() {
    d_2 envTracker = (d_2) delegate;
    Objects.requireNonNull(envTracker);
    com.bytedance.sdk.openadsdk.h.a.b_2 eventPayload = null;
    JSONObject jSONObject = new JSONObject();
    try {
        Context context = s.a();
        // Without a context nothing is recorded and null is returned.
        if (context == null) {
            return null;
        }
        String packageName = context.getPackageName();
        PackageInfo packageInfo =
            context.getPackageManager().getPackageInfo(packageName, 4111);
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            jSONObject.put("application_name", applicationInfo.name);
        }
        if (packageInfo != null) {
            ActivityInfo[] activityInfoArr = packageInfo.activities;
            ActivityInfo[] activityInfoArr2 = packageInfo.receivers;
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            ProviderInfo[] providerInfoArr = packageInfo.providers;
            String[] strArr = packageInfo.requestedPermissions;
            if (activityInfoArr != null) {
                JSONArray jSONArray = new JSONArray();
                for (ActivityInfo activityInfo : activityInfoArr) {
                    jSONArray.put(activityInfo.name);
                }
                jSONObject.put("activities", jSONArray);
            }
            if (activityInfoArr2 != null) {
                JSONArray jSONArray2 = new JSONArray();
                for (ActivityInfo activityInfo2 : activityInfoArr2) {
                    jSONArray2.put(activityInfo2.name);
                }
                jSONObject.put("receivers", jSONArray2);
            }
            if (serviceInfoArr != null) {
                JSONArray jSONArray3 = new JSONArray();
                for (ServiceInfo serviceInfo : serviceInfoArr) {
                    jSONArray3.put(serviceInfo.name);
                }
                jSONObject.put("services", jSONArray3);
            }
            if (providerInfoArr != null) {
                JSONArray jSONArray4 = new JSONArray();
                for (ProviderInfo providerInfo : providerInfoArr) {
                    jSONArray4.put(providerInfo.name);
                }
                jSONObject.put("providers", jSONArray4);
            }
            if (strArr != null) {
                JSONArray jSONArray5 = new JSONArray();
                for (String str : strArr) {
                    jSONArray5.put(str);
                }
                jSONObject.put("permissions", jSONArray5);
            }
        }
    } catch (Throwable unused) {
        // Any failure, for example a package lookup that throws, drops the JSON. No event is
        // built, the stored time is unchanged and the method returns null.
        jSONObject = null;
    }
    // On success the time is kept both in envTracker.a and in prefs under
    // "tt_sp_app_env"/"last_app_env_time". The event has type "app_env" with the JSON text as its
    // payload, and envTracker.b is cleared.
    if (jSONObject != null) {
        long currentTimeMillis = System.currentTimeMillis();
        envTracker.a = currentTimeMillis;
        PrefStore.putLong("tt_sp_app_env", "last_app_env_time", currentTimeMillis);
        com.bytedance.sdk.openadsdk.h.a.b_2 event = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
        eventPayload = event;
        event.a = "app_env";
        eventPayload.k= jSONObject.toString();
        envTracker.b = false;
    }
		return eventPayload;
	}

	@Override
	public final void pauseWebViewTimers() {
    // Kind 11 stops the hand animation and the ripple. Every other kind is treated as a
    // RewardWebViewManager.
    switch (kind){
        case 11:
        AnimatorSet animatorSet = ((HandLongPressView)delegate).f;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        CircleRippleView circleRippleView = ((HandLongPressView)delegate).e;
        if (circleRippleView != null) {
            circleRippleView.a();
        }
        break;
        default:
			SSWebView sSWebView = ((RewardWebViewManager)delegate).webView;
            if (sSWebView == null) {
                AdLog.debug("RewardFullWebViewManage", "webView has destroy when onPauseWebViewTimers");
                break;
            } else {
                try {
                    // Errors from pauseTimers are swallowed, and the "OK" line below is logged
                    // even when it threw.
                    sSWebView.m.pauseTimers();
                } catch (Throwable th) {
                }
                AdLog.debug("RewardFullWebViewManage", "js make webView pauseTimers OK");
            }
            break;
    }
	}

	@Override
	public final void reattachView(View view, RenderResult renderResult) {
    // Without a container d or a view, the render is reported as failed with code 106 instead of
    // attaching anything.
    if (((a_2)delegate).d != null && view != null) {
        ((a_2)delegate).d.removeView(view);
        // The view is taken off any other parent before addView, which throws for a child that
        // already has one. It is then added at MATCH_PARENT (-1) in both directions.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((a_2)delegate).d.addView(view, new ViewGroup.LayoutParams(-1, -1));
        if (((a_2)delegate).c != null) {
            ((a_2)delegate).c.onRenderSuccess(((a_2)delegate).b, renderResult);
        }
    } else if (((a_2)delegate).c != null) {
        ((NativeExpressView) ((a_2)delegate).c).i(106);
    }
    // Runs on both the success and the failure path.
    a_2.b((a_2) delegate);
	}

	@Override
	public final ViewGroup getContainerView() {
		// Only valid for kind 11, whose HandLongPressView is a ViewGroup.
		return (HandLongPressView) delegate;
	}

	@Override
	public final void dispatchTouchEvent(final MotionEvent motionEvent) {
    // Touches are dropped while no gesture handler is attached. The stored handler must be a
    // SwipeGestureHandler.
    if (((TouchSurface) delegate).gestureHandler != null) {
        ((SwipeGestureHandler) ((TouchSurface) delegate).gestureHandler).handleTouch(motionEvent);
    }
	}

	@Override
public void onPopupChanged(androidx.appcompat.widget.s result) {
        // result.e() is evaluated first, so a null result throws even when delegate is null. With
        // a null delegate, neither outcome is reported.
        if (result.e() && delegate != null) {
            ((ResultCallback) delegate).onSuccess(result);
        } else if (delegate != null) {
            ((ResultCallback) delegate).onFailure();
        }
    }

@Override
public void onRequestFailed(int code, String message, Throwable error) {
    // The code, message and error are ignored; only the failure itself is reported.
    ResultCallback callback = (ResultCallback) this.delegate;
    if (callback != null) {
        callback.onFailure();
    }
}

@Override
public void logAutoEvent(Bundle bundle) {
    // Logs an automatic "_ae" event for origin "clx" only if that origin is allowed, "_ae" is not
    // reserved and the bundle holds no reserved parameter. For example, a bundle with a reserved
    // key is left unchanged and nothing is logged. Otherwise "_r"=1 is written into the caller's
    // bundle before logging.
    OriginEventLogger logger = (OriginEventLogger) (EventLogger) this.delegate;
    Objects.requireNonNull(logger);
    if (EventFilter.isAllowedOrigin("clx")) {
        boolean blocked = EventFilter.reservedEvents.contains("_ae");
        if (!blocked) {
            Iterator iterator = EventFilter.reservedParams.iterator();
            while (iterator.hasNext()) {
                if (bundle.containsKey((String) iterator.next())) {
                    blocked = true;
                    break;
                }
            }
        }
        if (!blocked) {
            bundle.putLong("_r", 1L);
            logger.analyticsConnector.logEvent("clx", "_ae", bundle);
        }
    }
}

@Override
public short readByte() throws IOException {
    // Returns the next byte as 0..255; end of stream throws EOFException instead of returning -1.
    int read = ((InputStream) this.delegate).read();
    if (read != -1) {
        return (short) read;
    }
    throw new EOFException();
}

@Override
public ModelLoader build(ModelLoaderRegistry loaderRegistry) {
    // The registry is ignored. Kind 6 needs an AssetManager delegate; every other kind gets a
    // UriLoader that calls back into this object through build(Uri).
    switch (kind) {
        case 6:
            return new AssetUriLoader((AssetManager) this.delegate, this);
        default:
            return new UriLoader(this);
    }
}

@Override
public void onAdClicked() {
    if (((NativeAdAdapter)this.delegate).adCallback != null) {
        ((NativeAdAdapter)this.delegate).adCallback.reportAdClicked();
    }
}

@Override
public void onAdShowed() {
    if (((NativeAdAdapter)this.delegate).adCallback != null) {
        ((NativeAdAdapter)this.delegate).adCallback.reportAdImpression();
    }
}

@Override
public boolean onOpenSubMenu(MenuBuilder menu) {
    // Kind 1 forwards the menu to the window callback and returns true even when there is none.
    switch (kind) {
        case 1:
            Window.Callback windowCallback = AppCompatDelegateAccess.getWindowCallback(this.delegate);
            if (windowCallback == null) {
                return true;
            }
            windowCallback.onMenuOpened(108, menu);
            return true;
        default:
            // For the presenter's own root menu this returns false. Any other menu is cast to
            // SubMenuBuilder, its item id is recorded, and the result comes from the presenter's
            // callback, or false without one.
            if (menu == MenuPresenterAccess.getMenu((BaseMenuPresenter) this.delegate)) {
                return false;
            }
            ActionMenuAccess.setOpenSubMenuId(this.delegate, ((SubMenuBuilder) menu).getItem().getItemId());
            MenuPresenter.Callback presenterCallback = ((BaseMenuPresenter) this.delegate).getCallback();
            boolean handled = false;
            if (presenterCallback != null) {
                handled = presenterCallback.onOpenSubMenu(menu);
            }
            return handled;
    }
}

@Override
public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    // For a submenu the whole root menu is closed first, then the presenter's callback, if any, is
    // told.
    switch (kind) {
        case 1:
            AppCompatDelegateAccess.checkCloseActionMenu(this.delegate, menu);
            return;
        default:
            if (menu instanceof SubMenuBuilder) {
                menu.getRootMenu().close(false);
            }
            MenuPresenter.Callback presenterCallback = ((BaseMenuPresenter) this.delegate).getCallback();
            if (presenterCallback != null) {
                presenterCallback.onCloseMenu(menu, allMenusAreClosing);
            }
            return;
    }
}

@Override
public void markFilterSelected(FilterWord filterWord) {
    // Only a word without second options sets the flag; a null word is ignored, and once set the
    // flag is never cleared here.
    if (!((DislikeState) this.delegate).filterSelected.get()) {
        if (filterWord != null && !filterWord.hasSecondOptions()) {
            ((DislikeState) this.delegate).filterSelected.set(true);
        }
    }
}


@Override
public long skip(long count) throws IOException {
    // A negative count skips nothing. When InputStream.skip makes no progress, a single read tells
    // a stalled stream from its end. For example, count 10 on a stream with 4 bytes left returns
    // 4.
    if (count < 0) {
        return 0;
    }
    long remaining = count;
    while (remaining > 0) {
        long skip = ((InputStream) this.delegate).skip(remaining);
        if (skip <= 0) {
            if (((InputStream) this.delegate).read() == -1) {
                break;
            }
            skip = 1;
        }
        remaining -= skip;
    }
    return count - remaining;
}

@Override
public void sendPlayableEvent(String str, JSONObject jSONObject) {
    ((TTPlayableLandingPageActivity) this.delegate).s_2.b(str, jSONObject);
}

@Override
public void onAdDismissedHandled(int errorCode) {
    // The error code is ignored. Code 106 is reported as in the failure path of reattachView, and
    // a_2.b runs either way.
    RenderCallback renderCallback = ((a_2)this.delegate).c;
    if (renderCallback != null) {
        ((NativeExpressView) renderCallback).i(106);
    }
    a_2.b((a_2) this.delegate);
}

@Override
public void onViewItemClick(View view, int position) {
    if (((ControlsView) this.delegate).itemClickListener != null) {
        ((ControlsView) this.delegate).itemClickListener.onItemClick(view, position);
    }
}


@Override
public void onVisibilityChanged() {
    // Kind 11 starts the hand animation, kind 13 calls the activity's a(), and kind 16 pauses the
    // WebView and its monitor. Any other kind treats delegate as a ResultCallback and calls
    // onFinish when it is present.
    switch (this.kind) {
        case 11:
            ((HandLongPressView) this.delegate).f.start();
            return;
        case 13:
            ((TTBaseVideoActivity) this.delegate).a();
            return;
        case 16:
            SSWebView sSWebView = ((RewardWebViewManager) this.delegate).webView;
            if (sSWebView == null) {
                AdLog.debug("RewardFullWebViewManage", "webView has destroy when onPauseWebView");
                return;
            }
            try {
                // Errors are swallowed, and the "OK" line is logged even if pausing threw.
                sSWebView.m.onPause();
                WebViewMonitor webViewMonitor = sSWebView.p;
                if (webViewMonitor != null) {
                    webViewMonitor.pause();
                }
            } catch (Throwable unused) {
            }
            AdLog.debug("RewardFullWebViewManage", "js make webView onPause OK");
            return;
        default:
            if (this.delegate == null) {
                return;
            }
            ((ResultCallback) this.delegate).onFinish();
            return;
    }
}

@Override
public void close() {
    ((VungleActivity) this.delegate).finish();
}


@Override
public void onDialogDismiss() {
}

@Override
public void enableClose() {
    ((DislikeState) this.delegate).closeEnabled.set(true);
}

@Override
public void disableClose() {
    ((DislikeState) this.delegate).closeEnabled.set(false);
}

@Override
public DataFetcher buildFetcher(AssetManager assetManager, String str) {
    return new StreamAssetPathFetcher(assetManager, str);
}

@Override
public int readUnsignedShort() throws IOException {
    // Big-endian: the left readByte runs first and becomes the high byte, so bytes 0x12, 0x34 give
    // 0x1234 = 4660.
    return readByte() << 8 | readByte();
}

@Override
public DataFetcher build(Uri uri) {
    // Called by the UriLoader made in build; the delegate must be a ContentResolver.
    return new StreamLocalUriFetcher((ContentResolver) this.delegate, uri);
}

@Override
public void onAdDismissed() {
}

/**
 * The delegate must be a Map, as the int constructor makes for kinds 4, 7 and 22. A class may be
 * registered once; a second call throws IllegalStateException.
 */
public final void putModelLoaders(Class cls, List list) {
    if (((LoaderCacheEntry) ((Map) this.delegate).put(cls, new LoaderCacheEntry(list))) != null) {
        throw new IllegalStateException("Already cached loaders for model: " + cls);
    }
}

/**
 * Reads until length bytes arrive or the stream ends, and returns the count. For example, with 3
 * bytes left and length 8 it returns 3, and the next call throws EOFException. A length of 0
 * returns 0 without reading.
 */
public int readFully(byte[] buffer, int length) throws IOException {
    int totalRead = 0;
    int lastRead = 0;
    while (totalRead < length) {
        lastRead = ((InputStream) this.delegate).read(buffer, totalRead, length - totalRead);
        if (lastRead == -1) {
            break;
        }
        totalRead += lastRead;
    }
    if (totalRead != 0 || lastRead != -1) {
        return totalRead;
    }
    throw new EOFException();
}

public final int getPairCount() {
    // The delegate holds alternating keys and values, so an odd-length array drops its last
    // element: length 5 gives 2 pairs.
    return ((String[]) this.delegate).length / 2;
}

@Override
public Object construct() {
    // Returns a new empty ArrayDeque on each call, whatever the delegate.
    return new ArrayDeque();
}

public final String getKey(int index) {
    // Pair index i maps to element 2i for its key and 2i+1 for its value; index 1 reads elements 2
    // and 3.
    return ((String[]) this.delegate)[index * 2];
}

public final String getValue(int index) {
    return ((String[]) this.delegate)[(index * 2) + 1];
}


/**
 * Kinds 4 and 7 get a HashMap and kind 22 a ConcurrentHashMap; every other kind takes its delegate
 * from s.e().
 */
public  TypedDelegate(int kind) {
		super();
		this.kind = kind;
		if (kind != 4){
            if (kind != 7){
                 if(kind != 22){
                delegate = s.e();
                }else {
                    delegate = (new ConcurrentHashMap());
                }
            }else{
                 delegate = (new HashMap());
            }
        }else{
            delegate = (new HashMap());
        }
}

}
