/*
 * Bundles many unrelated callback interfaces into one class whose behavior depends on the object
 * stored in target and, for some methods, on the kind number fixed at construction. Most methods
 * cast target to the one type they need and forward to it, so an instance works only for the
 * callbacks that match what it was built with; any other call fails with ClassCastException. The
 * constructors pair kinds with targets: the int constructor gives kind 5 an int[2] and other kinds
 * an AtomicBoolean, kind 9 wraps a ByteBuffer and kind 11 builds a brush mask view. The template
 * methods read through an LRU cache to the database, download and store templates, and prune the
 * oldest ones after each save.
 */
package app.solnenia;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.f2_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bytedance.sdk.component.adexpress.widget.DynamicBrushMaskView;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.bytedance.sdk.openadsdk.core.s;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.internal.ObjectConstructor;

import app.core2.ErrorListener;
import digest.DigestContainer;
import dislike.DislikeCallback;
import dynamiclayout.DynamicRenderParams;
import model.TemplateEntry;
import errors.ErrorReportTask;
import fullscreen.FullScreenVideoAdImpl;
import app.holder.ManagerHolder;
import httpclient.HttpClient;
import i8.ImageInfo;
import s5.ImageResult;
import imageview.ImageHolder;
import json.ViewJson;
import load.LoadCallback;
import log.Logger;
import menu.CascadingMenu;
import menu.HoverRunnable;
import menu.MenuEntry;
import netcore.NetManager;
import imageheader.ByteReader;
import report.AppAdsHolder;
import report.EventReportTask;
import report.EventReportable;
import request.HttpRequest;
import response.HttpResponse;
import result.ResultCallback;
import settings.SdkSettings;
import settings.SettingsHolder;
import stats.StatsListener;
import tasks.TaskCallback;
import tasks.TaskHolder;
import treewalk.TreeWalker;
import usage.UsageTracker;
import viewtree.NodeHandler;
import viewtree.WalkCallback;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;

import org.json.JSONObject;

public final class AdCallbackHolder implements MenuItemHoverListener, f2_2, NodeHandler, FactoryPools.Factory, ModelLoaderFactory, Encoder, ByteReader, LifecycleListener, LoadCallback, DislikeCallback, StatsListener, TaskCallback, ResultCallback, ErrorListener, PAGBannerAdWrapperListener, EventReportable, AudienceNetworkActivityApi, AccessibilityViewCommand, Continuation, ObjectConstructor {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    public static volatile AdCallbackHolder INSTANCE;
    /**
     * Chooses the branch in the methods that switch on it (onStart, onResume, onDone,
     * checkAndDeleteTemplates, toString); it cannot change after construction.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match the cast in whichever method is
     * called.
     */
    public Object target;

    /**
     * The caller is responsible for pairing a target with the kind whose branches expect that
     * target's type.
     */
    public AdCallbackHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Lazily builds one shared kind 0 instance through the int constructor, so its target is an
     * AtomicBoolean(false), which is the flag that checkAndDeleteTemplates clears after pruning.
     */
    public static AdCallbackHolder getInstance() {
        if (AdCallbackHolder.INSTANCE == null) {
            synchronized (AdCallbackHolder.class) {
                if (AdCallbackHolder.INSTANCE == null) {
                    AdCallbackHolder.INSTANCE = new AdCallbackHolder(0);
                }
            }
        }
        return AdCallbackHolder.INSTANCE;
    }

    /**
     * Builds a kind 3 holder; from API 24 the target is the system pointer icon of type 1002, and
     * on older versions the target is null.
     */
    public static AdCallbackHolder fromContext(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new AdCallbackHolder(android.view.PointerIcon.getSystemIcon(context, 1002), 3);
        }
        return new AdCallbackHolder(null, 3);
    }

    /**
     * Like the other AudienceNetworkActivityApi methods below, this hands the call to a static
     * access method of the AudienceNetworkActivity held in target and returns its result.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, event);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStart() {
        // Kind 4 tells the process lifecycle owner in target that an activity started. All other
        // kinds assume an AudienceNetworkActivity.
        switch(this.kind) {
            case 4:
                ((ProcessLifecycleOwner) this.target).activityStarted$lifecycle_process_release();
                return;
            default:
                AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
                return;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    /**
     * Kind 4 reports a resumed activity to the process lifecycle owner; all other kinds forward to
     * the activity's access$301.
     */
    @Override
    public final void onResume() {
        switch(this.kind) {
            case 4:
                ((ProcessLifecycleOwner) this.target).activityResumed$lifecycle_process_release();
                return;
            default:
                AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
                return;
        }
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, savedInstanceState);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, newConfig);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, data);
    }

    /**
     * The error code is not used; only the activity itself is passed on.
     */
    @Override
    public final void finish(int errorCode) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, fd, writer, args);
    }

    /**
     * Overwrites the five fields of the tracker's stats object one by one with the given values;
     * nothing is checked or merged.
     */
    @Override
    public final void updateStats(boolean hasUsage, long totalUsage, long foregroundUsage, long backgroundUsage, boolean noteSwitch) {
        ((UsageTracker) this.target).stats.hasUsage = hasUsage;
        ((UsageTracker) this.target).stats.totalUsage = totalUsage;
        ((UsageTracker) this.target).stats.foregroundUsage = foregroundUsage;
        ((UsageTracker) this.target).stats.backgroundUsage = backgroundUsage;
        ((UsageTracker) this.target).stats.noteSwitch = noteSwitch;
    }

    /**
     * Kinds 11 and 14 do nothing. Any other kind treats target as a full-screen video ad and, when
     * reporting is enabled, queues an EventReportTask with the slot id and 0 on s.g().
     */
    @Override
    public final void onDone() {
        switch(this.kind) {
            case 11:
                return;
            case 14:
                return;
            default:
                if(((FullScreenVideoAdImpl) this.target).reportEnabled) {
                    try {
                        AppAdsHolder appAdsHolder = AppAdsHolder.getInstance();
                        final String slotId = ((FullScreenVideoAdImpl) this.target).meta.slot.slotId;
                        // A null AppAdsHolder throws here, and the catch below swallows it, so no
                        // report is queued and the callback still returns normally.
                        Objects.requireNonNull(appAdsHolder);
                        s.g().a(new EventReportTask(slotId, 0));
                    } catch(Throwable e) {
                    }
                }
                return;
        }
    }

    /**
     * Logs the error, queues an ErrorReportTask with code -1 and the exception message (which may
     * be null) when reporting is enabled, then passes the ad meta to c_2.r.
     */
    @Override
    public final void onError(Throwable e) {
        Logger.e("TTFullScreenVideoAdImpl", "show full screen video error: ", e);
        if(((FullScreenVideoAdImpl) this.target).reportEnabled) {
            try {
                AppAdsHolder appAdsHolder = AppAdsHolder.getInstance();
                final String slotId = ((FullScreenVideoAdImpl) this.target).meta.slot.slotId;
                final String message = e.getMessage();
                Objects.requireNonNull(appAdsHolder);
                s.g().a(new ErrorReportTask(appAdsHolder, slotId, -1, message));
            } catch(Throwable e2) {
            }
        }
        // Runs whether or not the report was queued or failed.
        com.bytedance.sdk.openadsdk.c.c_2.r(((FullScreenVideoAdImpl) this.target).meta, "activity start  fail ");
    }

    /**
     * Acts only on the first selected word that has no second options: flag C is set so later
     * selections are ignored, then the dislike tip is shown if the activity is still alive and A
     * exists. A null word or one with second options leaves C unset.
     */
    @Override
    public final void onFilterWordSelected(FilterWord filterWord) {
        if(!((TTLandingPageActivity) this.target).C.get() && filterWord != null && !filterWord.hasSecondOptions()) {
            ((TTLandingPageActivity) this.target).C.set(true);
            TTLandingPageActivity activity = ((TTLandingPageActivity) this.target);
            if(!activity.isFinishing()) {
                if(activity.A != null) {
                    activity.A.a(SdkSettings.dislikeTip);
                }
            }
        }
    }

    /**
     * Accessibility dismiss: when the behavior allows it, slides the view by its full width and
     * makes it transparent. With direction 0 in a right-to-left layout, or direction 1 in a
     * left-to-right one, the offset is negative. Example: width 300, direction 0, left-to-right
     * layout gives +300, a move to the right.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        if(((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int swipeDirection = SwipeDismissAccess.getSwipeDirection((SwipeDismissBehavior) this.target);
            boolean dismissToLeft = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
            int width = view.getWidth();
            if(dismissToLeft) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            Objects.requireNonNull((SwipeDismissBehavior) this.target);
            return true;
        }
        return false;
    }

    /**
     * Shows the response data as a bitmap. A null response, null data, or any throwable, including
     * a ClassCastException when the data is not a Bitmap, hides the view with GONE (8).
     */
    @Override
    public final void showBitmap(ImageResult imageResponse) {
        try {
            if(imageResponse != null) {
                Object image = imageResponse.data;
                if(image != null) {
                    ((ImageHolder) this.target).imageView.setImageBitmap((Bitmap) image);
                    return;
                }
            }
            ((ImageHolder) this.target).imageView.setVisibility(8);
        } catch(Throwable e) {
            ((ImageHolder) this.target).imageView.setVisibility(8);
        }
    }

    @Override
    public final void onFailure() {
    }

    /** Nothing is left to do once an app-open image load has ended. */
    @Override
    public final void onFinish() {
    }

    /**
     * A non-ViewGroup has no children, so nothing is visited. Passing this as the handler lets the
     * TreeWalker call back into traverseChildren for deeper levels. callback must be a TreeWalker.
     */
    @Override
    public final void traverseChildren(View v, JSONObject nativeNode, WalkCallback callback, boolean traverseOpaque, boolean loadAllView) {
        if(!(v instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) v;
        if(traverseOpaque) {
            // Visit children grouped by z value, lowest first
            HashMap<Float, ArrayList<View>> views = new HashMap<>();
            // Children with the same z keep their index order inside the group. Example: A z=2, B
            // z=0, C z=2 are visited B, A, C.
            for(int i = 0; i < parent.getChildCount(); ++i) {
                View child = parent.getChildAt(i);
                // Keys are boxed floats compared with equals, so 0.0 and -0.0 form separate
                // groups; sorting puts -0.0 first.
                ArrayList<View> zValueGroup = views.get(Float.valueOf(child.getZ()));
                if(zValueGroup == null) {
                    zValueGroup = new ArrayList<View>();
                    views.put(child.getZ(), zValueGroup);
                }
                zValueGroup.add(child);
            }
            List<Float> zValueList = new ArrayList<Float>(views.keySet());
            Collections.sort(zValueList);
            for(Float zValue : zValueList) {
                ArrayList<View> viewGroups = views.get(zValue);
                for(View view : viewGroups) {
                    ((TreeWalker) callback).visit(view, this, nativeNode, loadAllView);
                }
            }
        }
        else {
            // Without opaque traversal the children are visited in plain index order and z is
            // ignored.
            for(int i = 0; i < parent.getChildCount(); ++i) {
                View child = parent.getChildAt(i);
                ((TreeWalker) callback).visit(child, this, nativeNode, loadAllView);
            }
        }
    }

    /**
     * Masks the byte so it comes back unsigned: 0xF0 gives 240, not -16. An empty buffer throws
     * EOFException instead of BufferUnderflowException.
     */
    @Override
    public final short readByte() throws EOFException {
        if(((ByteBuffer) this.target).remaining() < 1) {
            throw new EOFException();
        }
        return (short)(((ByteBuffer) this.target).get() & 0xFF);
    }

    /**
     * Skips at most what remains, and the result is what was actually skipped. Example: 10 bytes
     * left and a request for 50 moves 10 bytes and returns 10. The min is taken before the int
     * cast, so a large long count cannot overflow.
     */
    @Override
    public final long skip(long byteCount) {
        int toSkip = (int) Math.min(((ByteBuffer) this.target).remaining(), byteCount);
        ((ByteBuffer) this.target).position(((ByteBuffer) this.target).position() + toSkip);
        return toSkip;
    }

    /**
     * The listener gets the banner view itself, not the clicked view; with no listener the click
     * is dropped.
     */
    @Override
    public final void onAdClicked(View view, int type) {
        BannerExpressView bannerView = ((BannerExpressView) this.target);
        if(bannerView.h != null) {
            bannerView.h.onAdClicked(bannerView, type);
        }
    }

    /**
     * Dismissal and show events are not passed on to any listener.
     */
    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    /**
     * Drops the delayed hover action that onItemHoverEnter posted with this menu as its token, if
     * it has not run yet.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenu) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Clears every pending handler item, finds the hovered menu among the showing menus, and
     * schedules a HoverRunnable for the entry one level deeper. A menu that is not showing
     * schedules nothing.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        ((CascadingMenu) this.target).handler.removeCallbacksAndMessages((Object) null);
        int menuIndex = -1;
        for(int i = 0; i < ((CascadingMenu) this.target).showingMenus.size(); ++i) {
            if(menu == ((MenuEntry) ((CascadingMenu) this.target).showingMenus.get(i)).menu) {
                menuIndex = i;
                break;
            }
        }
        if(menuIndex == -1) {
            return;
        }
        // The next entry is the one after the hovered menu, or null when that menu is the deepest.
        // Example: with 3 showing menus, hovering in index 1 gives index 2, and hovering in index
        // 2 gives null.
        menuIndex += 1;
        MenuEntry nextState = null;
        if(menuIndex < ((CascadingMenu) this.target).showingMenus.size()) {
            nextState = ((MenuEntry) ((CascadingMenu) this.target).showingMenus.get(menuIndex));
        }
        HoverRunnable runnable = new HoverRunnable(this, nextState, item, menu, 0);
        // The action runs 200 ms later. Posting it with the menu as token lets onItemHoverExit
        // cancel it for that menu before it fires.
        long endTime = 200 + SystemClock.uptimeMillis();
        ((CascadingMenu) this.target).handler.postAtTime(runnable, menu, endTime);
    }

    /**
     * Acts only when e() is true. A ready bitmap in g is shown directly. Otherwise, when the ad
     * has a non-null first image, a byte copy in e_3 is made or reused and decoded into a
     * drawable, and a transparent drawable stands in if that fails.
     */
    @Override
    public final void onSuccess(androidx.appcompat.widget.s imageResponse) {
        if(imageResponse.e()) {
            TTAppOpenAdActivity activity = (TTAppOpenAdActivity) this.target;
            Objects.requireNonNull(activity);
            Bitmap bitmap = (Bitmap) imageResponse.g;
            if(bitmap != null) {
                activity.p.setImageBitmap(bitmap);
            } else {
                ArrayList images = activity.C.images;
                if(images != null && !images.isEmpty() && images.get(0) != null) {
                    int size = ((ImageInfo) activity.C.images.get(0)).size;
                    try {
                        // The bitmap in f is turned into PNG bytes only once and kept in e_3; PNG
                        // is lossless, so the quality of 100 has no effect. Running out of memory
                        // here leaves e_3 null, which leads to the transparent fallback below.
                        if((byte[]) imageResponse.e_3 == null) {
                            Bitmap source = (Bitmap) imageResponse.f;
                            ByteArrayOutputStream stream = new ByteArrayOutputStream(source.getByteCount());
                            source.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            imageResponse.e_3 = stream.toByteArray();
                        }
                    } catch(OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                    byte[] bytes = (byte[]) imageResponse.e_3;
                    Drawable drawable;
                    // Empty bytes, or bytes that fail to decode, give ColorDrawable(0), which is
                    // fully transparent.
                    if(bytes != null && bytes.length > 0) {
                        try {
                            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            drawable = new BitmapDrawable(decoded);
                        } catch(Throwable e) {
                            drawable = new ColorDrawable(0);
                        }
                    } else {
                        drawable = new ColorDrawable(0);
                    }
                    activity.p.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    activity.p.setImageDrawable(drawable);
                }
            }
            // When g holds a bitmap, the bitmap from f is handed to TTAppOpenAdActivity.b.
            if((Bitmap) imageResponse.g != null) {
                TTAppOpenAdActivity.b((TTAppOpenAdActivity) this.target, (Bitmap) imageResponse.f);
            }
        }
    }

    /**
     * Any load error hides the image view, whatever the code or message.
     */
    @Override
    public final void onLoadError(int code, String message, Throwable exception) {
        ((ImageHolder) this.target).imageView.setVisibility(8);
    }

    /**
     * A null view gives an all-zero rect. Otherwise the rect holds the view's screen x and y and
     * its size. The target int[2] of a kind 5 holder is reused as the output buffer, so calls on
     * one instance must not overlap.
     */
    @Override
    public final JSONObject getViewRect(View v) {
        if(v == null) {
            return ViewJson.rect(0, 0, 0, 0);
        }
        int width = v.getWidth();
        int height = v.getHeight();
        v.getLocationOnScreen(((int[]) this.target));
        return ViewJson.rect(((int[]) this.target)[0], ((int[]) this.target)[1], width, height);
    }

    /**
     * Works only on kind 11 holders, whose constructor made the brush mask view.
     */
    @Override
    public final ViewGroup getContainer() {
        return ((DynamicBrushMaskView) this.target);
    }

    /**
     * Returns the held object as the event; nothing new is built.
     */
    @Override
    public final com.bytedance.sdk.openadsdk.h.a.b_2 createEvent() {
        return ((com.bytedance.sdk.openadsdk.h.a.b_2) this.target);
    }

    /**
     * The listener gets the banner view, not the failed view; with no listener nothing happens.
     */
    @Override
    public final void onRenderFail(View view, String msg, int code) {
        BannerExpressView bannerView = ((BannerExpressView) this.target);
        if(bannerView.h != null) {
            bannerView.h.onRenderFail(bannerView, msg, code);
        }
    }

    /**
     * Mutes the player d if there is one and calls b with the rendered size before telling the
     * listener, so the listener sees the banner after b has run.
     */
    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        if(((BannerExpressView) this.target).d != null) {
            ((BannerExpressView) this.target).d.setSoundMute(true);
        }
        ((BannerExpressView) this.target).b(width, height);
        BannerExpressView bannerView = ((BannerExpressView) this.target);
        if(bannerView.h != null) {
            bannerView.h.onRenderSuccess(bannerView, width, height);
        }
    }

    /**
     * Clears the landing page's B flag; enableFlag sets it again.
     */
    @Override
    public final void disableFlag() {
        ((TTLandingPageActivity) this.target).B.set(false);
    }

    @Override
    public final void enableFlag() {
        ((TTLandingPageActivity) this.target).B.set(true);
    }

    /**
     * Copies the whole stream into the file through a buffer borrowed from the ArrayPool. It
     * returns true only when every read chunk was written and close succeeded. The input stream is
     * left open for the caller.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream input = (InputStream) data;
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while(true) {
                final int read = input.read(buffer);
                if(read == -1) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        }
        catch(IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag, and the method returns false.
            if(Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", (Throwable) e);
            }
        }
        finally {
            // A second close after a successful close has no effect. The buffer goes back to the
            // pool on every path, so a failed encode does not lose it.
            if(os != null) {
                try {
                    os.close();
                }
                catch(IOException ex) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * Kind 0 prunes the template store; kind 11 stops the brush view's animation; other kinds do
     * nothing. Pruning runs only when there are more templates than the cap and deletes the oldest
     * until about three quarters of the cap remain.
     */
    @Override
    public final void checkAndDeleteTemplates() {
        switch (this.kind) {
            case 0:
                if (ManagerHolder.getInstance().cache != null) {
                    Objects.requireNonNull(ManagerHolder.getInstance().cache);
                    final String settingsTag = SdkSettings.tag;
                    final SdkSettings settings = SettingsHolder.settings;
                    // The cap is max_tpl_cnts from settings. Missing settings or a non-positive
                    // value leave the default of 100.
                    int maxCount = 100;
                    int storedMax;
                    if (settings == null) {
                        storedMax = 0;
                    } else {
                        storedMax = settings.getInt("max_tpl_cnts", 100);
                    }
                    if (storedMax > 0) {
                        maxCount = storedMax;
                    }
                    final List<TemplateEntry> templates = TemplateCacheHelper.getInstance().loadTemplates();
                    if (templates != null && !templates.isEmpty() && maxCount < templates.size()) {
                        // Oldest templates come first, ordered by update time
                        final TreeMap<Long, TemplateEntry> treeMap = new TreeMap<Long, TemplateEntry>();
                        for (TemplateEntry template : templates) {
                            treeMap.put(template.updateTime, template);
                        }
                        final HashSet<String> set = new HashSet<String>();
                        // Example: cap 100 and 130 stored gives (int)(130 - 75) = 55 deletions,
                        // leaving 75.
                        final int deleteCount = (int) (templates.size() - maxCount * 0.75f);
                        int deleted = 0;
                        for (Map.Entry<Long, TemplateEntry> entry : treeMap.entrySet()) {
                            // Once deleteCount is reached, the rest of the entries are passed
                            // over, so only the oldest ids end up in the set.
                            if (entry == null || deleted >= deleteCount) {
                                continue;
                            }
                            ++deleted;
                            entry.getKey().longValue();
                            final TemplateEntry value = entry.getValue();
                            if (value == null) {
                                continue;
                            }
                            set.add(value.id);
                        }
                        try {
                            // A failed delete is only logged; the flag below is cleared either
                            // way.
                            TemplateCacheHelper.getInstance().deleteTemplates(set);
                        }
                        catch (Throwable t) {
                            Logger.i("TmplDiffManager", t.getMessage());
                        }
                        ((AtomicBoolean) this.target).set(false);
                    }
                    else {
                        Logger.i("TmplDiffManager", "end doCheckAndDeleteTask maxTplCnt,local size" + maxCount
                                + ", Number of templates currently stored" + (templates != null ? templates.size() : 0));
                    }
                }
                return;
            case 11:
                if ((DynamicBrushMaskView) this.target != null) {
                    ((DynamicBrushMaskView) this.target).clearAnimation();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Each call gives a new empty TreeSet that sorts by natural ordering.
     */
    @Override
    public final Object construct() {
        return new TreeSet<Object>();
    }

    /**
     * Each call wraps a new SHA-256 digest, so digest state is never shared. Every Java platform
     * must offer SHA-256, and the checked exception is rethrown unchecked.
     */
    @Override
    public final Object create() {
        try {
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        }
        catch(NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The registry is not used; target must be a Context.
     */
    @Override
    public final ModelLoader build(ModelLoaderRegistry registry) {
        return new MediaStoreFileLoader((Context) this.target);
    }

    /**
     * Big-endian: the first byte read is the high one, because Java evaluates the left operand
     * first. Example: 0x12 then 0x34 gives 0x1234 (4660). With one byte left, that byte is used up
     * before EOFException is thrown.
     */
    @Override
    public final int readUnsignedShort() throws EOFException {
        return (readByte() << 8) | readByte();
    }

    @Override
    public final String toString() {
        // Only kind 10 holds a RequestManagerFragment, so only it adds the fragment to the text.
        if(this.kind != 10) {
            return super.toString();
        }
        return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
    }

    /**
     * Copies the finished task's result or exception into the holder's TaskCompletionSource, which
     * must not already be complete; the returned value is always null.
     */
    @Override
    public final Object then(Task task) {
        if(task.isSuccessful()) {
            ((TaskCompletionSource) ((TaskHolder) this.target).source).setResult(task.getResult());
        }
        else {
            ((TaskCompletionSource) ((TaskHolder) this.target).source).setException(task.getException());
        }
        return null;
    }

    /**
     * Returns the template with this id, or null for an empty id, a missing adapter, no matching
     * row or a read error. The LRU cache is checked first under helper.extra. On a miss the
     * database rows are read, each row is cached and its id added to the secondary set, and the
     * entry from the last row is returned.
     */
    public final TemplateEntry getTemplate(final String s) {
        final boolean empty = TextUtils.isEmpty((CharSequence) s);
        TemplateEntry obj = null;
        if (empty) {
            return null;
        }
        final TemplateCacheHelper helper = TemplateCacheHelper.getInstance();
        Objects.requireNonNull(helper);
        if (!TextUtils.isEmpty((CharSequence) s) && ManagerHolder.getInstance().adapter != null) {
            TemplateEntry cached;
            synchronized (helper.extra) {
                cached = ((LruCache<String, TemplateEntry>) helper.primary).get(String.valueOf(s));
            }
            if (cached != null) {
                obj = cached;
            } else {
                final Cursor cursor = ManagerHolder.getInstance().adapter.query("id=?", new String[] { s });
                TemplateEntry templateEntry;
                try {
                    final Cursor o = cursor;
                    if (!o.moveToFirst()) {
                        // Returning from inside the try still runs the finally, so the cursor is
                        // closed.
                        return obj;
                    }
                    do {
                        final String string = o.getString(o.getColumnIndex("rit"));
                        final String string2 = o.getString(o.getColumnIndex("id"));
                        final String string3 = o.getString(o.getColumnIndex("md5"));
                        final String string4 = o.getString(o.getColumnIndex("url"));
                        final String string5 = o.getString(o.getColumnIndex("data"));
                        final String string6 = o.getString(o.getColumnIndex("version"));
                        final Long value = o.getLong(o.getColumnIndex("update_time"));
                        templateEntry = new TemplateEntry();
                        templateEntry.rit = string;
                        templateEntry.id = string2;
                        templateEntry.md5 = string3;
                        templateEntry.url = string4;
                        templateEntry.data = string5;
                        templateEntry.version = string6;
                        templateEntry.updateTime = value;
                        synchronized (helper.extra) {
                            ((LruCache<String, TemplateEntry>) helper.primary).put(string2, templateEntry);
                        }
                        ((Set<String>) helper.secondary).add(string2);
                    }
                    while (o.moveToNext());
                }
                catch (Throwable t) {
                    // A null cursor also ends here, through the exception from moveToFirst, and
                    // gives null.
                    Logger.e("TmplDbHelper", "getTemplate error", t);
                    return obj;
                }
                finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                obj = templateEntry;
            }
        }
        return obj;
    }

    /**
     * Downloads a template JSON from url, stores it with the given rit and id, and prunes the
     * store. Nothing is saved if the url is empty, the cache is missing, the request fails or is
     * unsuccessful, the body is missing or not JSON, or any of md5, version and data is empty.
     */
    public final void fetchAndSaveTemplate(final String url, final String rit, final String id) {
        if (TextUtils.isEmpty((CharSequence) url)) {
            return;
        }
        JSONObject jsonObject = null;
        if (ManagerHolder.getInstance().cache != null) {
            Objects.requireNonNull(ManagerHolder.getInstance().cache);
            final HttpRequest request = ((HttpClient) NetManager.getInstance().client).newGetRequest();
            request.url = url;
            // A request that cannot be sent gives no response.
            HttpResponse response;
            try {
                response = request.execute();
            } catch (IOException e) {
                response = null;
            }
            if (response != null) {
                try {
                    if (response.success && response.body != null) {
                        jsonObject = new JSONObject(response.body);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (jsonObject == null) {
            return;
        }
        final String optString = jsonObject.optString("md5");
        final String optString2 = jsonObject.optString("version");
        final String optString3 = jsonObject.optString("data");
        if (TextUtils.isEmpty((CharSequence) optString) || TextUtils.isEmpty((CharSequence) optString2) || TextUtils.isEmpty((CharSequence) optString3)) {
            return;
        }
        final TemplateEntry templateEntry = new TemplateEntry();
        templateEntry.rit = rit;
        templateEntry.id = id;
        templateEntry.md5 = optString;
        templateEntry.url = url;
        templateEntry.data = optString3;
        templateEntry.version = optString2;
        // The save time becomes the update time that pruning uses to find the oldest templates.
        templateEntry.updateTime = System.currentTimeMillis();
        TemplateCacheHelper.getInstance().saveTemplate(templateEntry);
        // Prunes according to this instance's kind, so only a kind 0 holder deletes anything.
        this.checkAndDeleteTemplates();
        // A changed version starts a full template sync.
        if (ParamValue.isVersionChanged(optString2)) {
            templateEntry.version = optString2;
            TemplateSync.getInstance().sync(true);
        }
    }

    /**
     * Stores a template from values the caller already has, with no checks, stamps it with the
     * current time and prunes as fetchAndSaveTemplate does.
     */
    public final void saveTemplate(final String rit, final String id, final String md5, final String url, final String data, final String version) {
        final TemplateEntry templateEntry = new TemplateEntry();
        templateEntry.rit = rit;
        templateEntry.id = id;
        templateEntry.md5 = md5;
        templateEntry.url = url;
        templateEntry.data = data;
        templateEntry.version = version;
        templateEntry.updateTime = System.currentTimeMillis();
        TemplateCacheHelper.getInstance().saveTemplate(templateEntry);
        this.checkAndDeleteTemplates();
    }

    /**
     * Kind 11: builds the brush mask view that getContainer returns and checkAndDeleteTemplates
     * clears.
     */
    public AdCallbackHolder(final Context context, final DynamicRenderParams renderContext) {
        final int kind = 11;
        this.kind = kind;
        this.target = new DynamicBrushMaskView(context);
        // -2 is WRAP_CONTENT for both sides, and gravity 81 is BOTTOM (80) combined with
        // CENTER_HORIZONTAL (1).
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 81;
        float marginDp;
        // A positive brushBottomMargin from the render info is used; zero or a negative value
        // falls back to 120, which j_2.a then converts using the context.
        if (renderContext.renderInfo.brushBottomMargin > 0) {
            marginDp = renderContext.renderInfo.brushBottomMargin;
        }
        else {
            marginDp = 120.0f;
        }
        layoutParams.bottomMargin = (int) com.bytedance.sdk.openadsdk.core.j_2.a(context, marginDp);
        ((DynamicBrushMaskView) this.target).setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        ((DynamicBrushMaskView) this.target).setClipChildren(false);
        ((DynamicBrushMaskView) this.target).setBrushText(renderContext.renderInfo.brushText);
    }

    /**
     * Kind 5 gets the int[2] buffer that getViewRect writes into; every other kind gets an
     * AtomicBoolean(false) that checkAndDeleteTemplates clears.
     */
    public AdCallbackHolder(int kind) {
        this.kind = kind;
        if (kind != 5) {
            this.target = new AtomicBoolean(false);
            return;
        }
        this.target = new int[2];
    }

    /**
     * Kind 9 reads from the given buffer. Setting big-endian order changes the caller's buffer
     * too; readUnsignedShort joins bytes itself, so the order affects only other reads of that
     * buffer.
     */
    public AdCallbackHolder(ByteBuffer buffer) {
        this.kind = 9;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
