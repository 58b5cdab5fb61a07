/*
 * Each instance plays one of several roles, fixed by the mode set in its constructor, and the
 * eight Object fields hold different types in each role and are cast on use. In mode 2 it drives
 * dynamic rendering: it wraps a root view, runs a native parser on the calling thread or an
 * executor, schedules a delayed task and a timeout runnable, and reports one result to a
 * RenderHandler. Mode 4 gathers JSON report data and turns lifecycle calls into numbered messages
 * on the app handler. Mode 5 inflates a landing-page layout with a web view, a title bar and a
 * bottom bar. Other constructors bind notification views, keep web-view session data, or load
 * calendar style resources, so callers must only use the methods that match the constructor's
 * mode.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.widget.SSWebView;
import com.facebook.internal.y_2;
import com.google.android.material.datepicker.MaterialCalendar;
import com.iab.omid.library.vungle.adsession.AdSessionContextType;
import com.neko.charging.booster.pro.R;

import solnenia.SolneNiaUtil;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import admodel.AdSlot;

import bottombar.FragmentCleanBinding;

import app.core.ViewCallbackHandler;

import common.StringUtil;

import config.RenderConfig;

import dynamiclayout.DynamicLayoutUnit;

import dynamicparser.DynamicNativeParser;

import events.EventData;

import worker.TaskExecutor;

import handlers.AppHandler;

import items.ListItem;

import logging.Logger;

import monitor.ExpressRenderMonitor;

import render.EventDispatcher;
import render.ParseMonitor;
import render.RenderHandler;
import render.RenderListener;
import render.RenderParams;
import render.RenderResult;
import render.RenderResultListener;

import renderstats.PostJsonTask;
import renderstats.PostMessageTask;
import renderstats.ReportTimingTask;

import res.ResourceHelper;

import sorting.SortComparator;

import titlebar.TitleBarController;

import androidx.viewbinding.ViewBindings;

import widgets.Recyclable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 implements RenderListener, RenderResultListener {
    // Selects which of the merged roles this instance plays.
    public final int mode;
    /**
     * These fields change type by mode: for example root is a DynamicRootView in mode 2, a String
     * label in modes 4 and 5, and the ConstraintLayout in mode 6.
     */
    public Object host;
    public Object listener;
    public Object target;
    public Object root;
    public Object source;
    public Object params;
    public Object pending;
    public Object state;

    /**
     * Sets mode 3 and leaves every role field null.
     */
    public b_2() {
        mode = 3;
    }

    // Adds the value unless the array is missing or already holds ten entries.
    public static void putIfRoom(b_2 owner, JSONArray array, Object value) {
        // Throws NullPointerException when owner is null, before the array is looked at.
        Objects.requireNonNull(owner);
        // An array already holding ten or more entries is left as it is, and a failing put is
        // ignored, so the caller never sees an error.
        if (array != null && array.length() < 10) {
            try {
                array.put(value);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The six child views are looked up in order, and id always names the view being looked up, so
     * the first missing view decides the message; for example if imageView8 is absent, the
     * exception names imageView8's resource.
     */
    public static b_2 inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_notification, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = R.id.imageView10;
        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView10);
        if (imageView10 != null) {
            id = R.id.imageView8;
            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView8);
            if (imageView8 != null) {
                id = R.id.imgClose;
                ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClose);
                if (imgClose != null) {
                    id = R.id.textView6;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView6);
                    if (textView6 != null) {
                        id = R.id.textView7;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView7);
                        if (textView7 != null) {
                            id = R.id.tvOptimize;
                            TextView tvOptimize = (TextView) ViewBindings.findChildViewById(view, R.id.tvOptimize);
                            if (tvOptimize != null) {
                                // Builds a mode 6 instance: the layout goes to both root and
                                // source, imageView10 to host, imageView8 to listener, imgClose to
                                // target, textView6 to params, textView7 to pending and tvOptimize
                                // to state.
                                return new b_2(layout, layout, imageView10, imageView8, imgClose, textView6, textView7,
                                        tvOptimize, 6);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInteraction(View view, int type, EventData data) {
        // Forwards the event only when target holds an EventDispatcher; a null target drops the
        // event.
        Object dispatcher = target;
        if ((EventDispatcher) dispatcher != null) {
            ((EventDispatcher) dispatcher).dispatchEvent(view, type, data);
        }
    }

    @Override
    public final void onRenderResult(RenderResult result) {
        // state is the AtomicBoolean made in the mode 2 constructor, and it lets only the first
        // result through; later results return here unreported.
        if (((AtomicBoolean) state).get()) {
            return;
        }
        ((AtomicBoolean) state).set(true);
        // A success counts only when the root view exists and has at least one child; otherwise
        // control falls through to onError with the result's message.
        if (result.success) {
            ViewGroup rootView = (DynamicRootView) root;
            if (rootView != null && rootView.getChildCount() != 0) {
                // The two -1 values are MATCH_PARENT, so the root view fills its parent in both
                // directions.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                ((DynamicRootView) root).setLayoutParams(layoutParams);
                ((RenderHandler) listener).onRootViewReady((DynamicRootView) root, result);
                return;
            }
        }
        ((RenderHandler) listener).onError(result.message);
    }

    /**
     * Mode 4 posts message 5; other modes release the title bar and bottom bar, which are present
     * only after the default branch of start has run.
     */
    public final void resume() {
        switch (mode) {
            case 4:
                StringUtil.sendMessage(this, 5, AppHandler.getHandler());
                return;
            default: {
                TitleBarController titleBar = (TitleBarController) pending;
                if (titleBar != null) {
                    titleBar.release();
                }
                FragmentCleanBinding bottomBar = (FragmentCleanBinding) state;
                if (bottomBar != null) {
                    bottomBar.release();
                }
                return;
            }
        }
    }

    /**
     * Walks the tree depth-first, so each child is released before its parent; a null view ends
     * that branch.
     */
    public final void recycleViews(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycleViews(group.getChildAt(i));
            }
        }
        if (view instanceof Recyclable) {
            ((Recyclable) view).release();
        }
    }

    /**
     * Sorts each level's child list in place with SortComparator and then recurses into each
     * non-null child; unit itself must not be null.
     */
    public final void sortChildren(DynamicLayoutUnit unit) {
        List children = unit.childrenBrickUnits;
        if (children != null && children.size() > 0) {
            Collections.sort(children, new SortComparator(this, 3));
            for (DynamicLayoutUnit child : (List<DynamicLayoutUnit>) children) {
                if (child == null) {
                    continue;
                }
                sortChildren(child);
            }
        }
    }

    /**
     * Stores the handler in listener, where onRenderResult will report. A negative delay fails at
     * once with code 127 for a native parser source and 117 otherwise. Otherwise a task runs after
     * delay milliseconds, and its future is kept in pending so cancelTimeout can stop it, while a
     * second runnable is posted to the main thread after the timeout.
     */
    public final void render(RenderHandler handler) {
        listener = handler;
        int delay = ((RenderParams) params).delay;
        if (delay < 0) {
            int code = source instanceof DynamicNativeParser ? 127 : 117;
            ((DynamicRootView) root).c(code);
        } else {
            pending = TaskExecutor.getScheduler().schedule(new androidx.viewpager2.widget.p_2(this, 2, 3), delay,
                    TimeUnit.MILLISECONDS);
            AppHandler.getMainHandler().postDelayed(new androidx.activity.e(this, 19),
                    ((RenderParams) params).timeout);
        }
    }

    /**
     * Mode 2 recycles the whole root view tree; mode 4 posts message 0; other modes pause the
     * title bar and recycle the bottom bar when they exist.
     */
    public final void destroy() {
        switch (mode) {
            case 2:
                recycleViews((DynamicRootView) root);
                return;
            case 4:
                StringUtil.sendMessage(this, 0, AppHandler.getHandler());
                return;
            default: {
                TitleBarController titleBar = (TitleBarController) pending;
                if (titleBar != null) {
                    titleBar.pause();
                }
                FragmentCleanBinding bottomBar = (FragmentCleanBinding) state;
                if (bottomBar != null) {
                    bottomBar.recycle();
                }
                return;
            }
        }
    }

    // Converts child positions from absolute to relative to their parent unit.
    public final void toRelativePosition(DynamicLayoutUnit unit) {
        // Children are converted first, while this unit still holds absolute coordinates; doing
        // the parent first would subtract an already relative value. Example: a parent at (100,
        // 50) and a child at (120, 70) leave the child at (20, 20). A unit with no parentUnit
        // keeps its absolute position.
        if (unit == null) {
            return;
        }
        List children = unit.childrenBrickUnits;
        if (children != null && children.size() > 0) {
            for (DynamicLayoutUnit child : (List<DynamicLayoutUnit>) children) {
                toRelativePosition(child);
            }
        }
        DynamicLayoutUnit parent = unit.parentUnit;
        if (parent == null) {
            return;
        }
        float x = unit.x - parent.x;
        float y = unit.y - parent.y;
        unit.x = x;
        unit.y = y;
    }

    /**
     * Each mode takes a different branch: mode 2 starts parsing, mode 4 posts message 9, and other
     * modes build the landing-page views.
     */
    public final void start() {
        switch (mode) {
            case 2: {
                ParseMonitor parseMonitor = ((RenderParams) params).monitor;
                int renderType = getRenderType();
                ExpressRenderMonitor renderMonitor = (ExpressRenderMonitor) parseMonitor;
                Objects.requireNonNull(renderMonitor);
                Logger.info("ExpressRenderEventMonitor",
                        "onDynamicParseStart() called with: renderType = [" + renderType + "]");
                // Render type 3, which means a DynamicNativeParser source, reports the second
                // analysis start event; any other type reports the first.
                if (renderType == 3) {
                    renderMonitor.eventReporter.postMessage("dynamic_sub_analysis2_start");
                } else {
                    renderMonitor.eventReporter.postMessage("dynamic_sub_analysis_start");
                }
                // An invalid template id fails rendering with code 123 for a native parser source
                // and 113 otherwise, and no parse starts.
                if (!SolneNiaUtil.isValid(((RenderParams) params).templateId)) {
                    int code = source instanceof DynamicNativeParser ? 123 : 113;
                    ((DynamicRootView) root).c(code);
                } else {
                    DynamicNativeParser parser = (DynamicNativeParser) source;
                    // The parse-end callback is set before parsing starts, so a parse that ends at
                    // once on this thread still reaches it.
                    parser.onParseEnd = new ViewCallbackHandler(this, 12);
                    RenderParams renderParams = (RenderParams) params;
                    // threadMode 1 parses at once on the calling thread; any other value hands the
                    // parse to the shared executor.
                    if (renderParams.threadMode == 1) {
                        Logger.info("DynamicNativeParser", "parse on ui thread");
                        parser.parse(renderParams);
                    } else {
                        TaskExecutor.getExecutor().execute(new androidx.appcompat.widget.j_2(parser, renderParams, 18));
                    }
                }
                return;
            }
            case 4:
                StringUtil.sendMessage(this, 9, AppHandler.getHandler());
                return;
            default: {
                // The default branch reads listener as a Context, source as an AdSlot and root as
                // a String, so those must be set before this runs, as the mode 5 constructor does.
                View view = (RelativeLayout) LayoutInflater.from((Context) listener).inflate(
                        ResourceHelper.getLayoutId((Context) listener, "tt_activity_endcard_landingpage_newstyle"),
                        null, false);
                host = view;
                target = (SSWebView) view.findViewById(ResourceHelper.getId((Context) listener, "tt_browser_webview"));
                RelativeLayout titleBarLayout = (RelativeLayout) ((RelativeLayout) host)
                        .findViewById(ResourceHelper.getId((Context) listener, "tt_title_bar"));
                TitleBarController titleBar = new TitleBarController((Context) listener, titleBarLayout,
                        (AdSlot) source);
                pending = titleBar;
                // params is replaced by the title bar's view, so it no longer holds RenderParams
                // in this role.
                params = titleBar.barView;
                LinearLayout bottomBarLayout = (LinearLayout) ((RelativeLayout) host)
                        .findViewById(ResourceHelper.getId((Context) listener, "tt_bottom_bar"));
                // The bottom bar gets the web view found above and the root label, so it must be
                // created after target is set.
                state = new FragmentCleanBinding((Context) listener, bottomBarLayout, (SSWebView) target,
                        (AdSlot) source, (String) root);
                return;
            }
        }
    }

    /**
     * Every branch returns root cast to ConstraintLayout, which throws ClassCastException when
     * root holds another type.
     */
    public final ConstraintLayout getRootLayout() {
        switch (mode) {
            case 6:
                return (ConstraintLayout) root;
            case 7:
                return (ConstraintLayout) root;
            case 8:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Mode 2 cancels the task scheduled in render without interrupting it and clears pending;
     * other modes post message 11.
     */
    public final void cancelTimeout() {
        switch (mode) {
            case 2:
                try {
                    Object future = pending;
                    if ((ScheduledFuture) future != null && !((ScheduledFuture) future).isCancelled()) {
                        ((ScheduledFuture) pending).cancel(false);
                        pending = null;
                    }
                    // Logged whether or not a task was cancelled; any Throwable here is printed
                    // rather than thrown.
                    Logger.info("DynamicRender", "WebView Render cancel timeout timer");
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            default:
                StringUtil.sendMessage(this, 11, AppHandler.getHandler());
                return;
        }
    }

    public final void stop() {
        // Posts message 12 to the app handler; pause below posts message 1.
        StringUtil.sendMessage(this, 12, AppHandler.getHandler());
    }

    public final void pause() {
        StringUtil.sendMessage(this, 1, AppHandler.getHandler());
    }

    /**
     * Mode 4 starts with three false flags, the label in root and the slot in source. params is a
     * JSONObject whose webview_source is written even if present, since overwrite is true, and
     * pending and state are empty JSONArrays.
     */
    public b_2(int webviewSource, String label, AdSlot slot) {
        mode = 4;
        Boolean initial = Boolean.FALSE;
        host = initial;
        listener = initial;
        target = initial;
        root = label;
        source = slot;
        params = new JSONObject();
        pending = new JSONArray();
        state = new JSONArray();
        putSafely((JSONObject) params, "webview_source", webviewSource, true);
    }

    /**
     * Mode 2 returns the dynamic root view; every other mode returns host cast to RelativeLayout.
     */
    @Override
    public final View getView() {
        switch (mode) {
            case 2:
                return (DynamicRootView) root;
            default:
                return (RelativeLayout) host;
        }
    }

    /**
     * Stores each argument in a fixed field with no checks; inflate uses it with mode 6.
     */
    public b_2(ViewGroup group, View view, View view1, View view2, View view3, Object value1, Object value2,
            View view4, int mode) {
        this.mode = mode;
        root = group;
        source = view;
        host = view1;
        listener = view2;
        target = view3;
        params = value1;
        pending = value2;
        state = view4;
    }

    /**
     * Mode 13 starts with an empty list and map and keeps no content URL.
     */
    public b_2(y_2 partner, WebView webView, AdSessionContextType contextType) {
        mode = 13;
        listener = new ArrayList<>();
        target = new HashMap<>();
        source = partner;
        host = webView;
        root = null;
        state = contextType;
        pending = null;
        params = null;
    }

    /**
     * Mode 1 copies the resources into the listener list and also maps each item under a new
     * random UUID key in target, so an item given twice appears under two keys. A null list leaves
     * both empty.
     */
    public b_2(y_2 partner, WebView webView, String contentUrl, List resources, AdSessionContextType contextType) {
        mode = 1;
        listener = new ArrayList<>();
        target = new HashMap<>();
        source = partner;
        host = webView;
        root = contentUrl;
        state = contextType;
        if (resources != null) {
            ((List) listener).addAll(resources);
            for (ListItem item : (List<ListItem>) resources) {
                String key = UUID.randomUUID().toString();
                ((Map) target).put(key, item);
            }
        }
        pending = "";
        params = "";
    }

    /**
     * listener, source and root are assigned before start is called, because its default branch
     * reads all three.
     */
    public b_2(Context context, AdSlot slot) {
        mode = 5;
        listener = context;
        source = slot;
        root = "landingpage_endcard";
        start();
    }

    /**
     * The AtomicBoolean is created before anything else so that the first result reaches
     * onRenderResult once, and the new root view reports back to this instance.
     */
    public b_2(Context context, ThemeStatusBroadcastReceiver receiver, boolean enabled, DynamicNativeParser parser,
            RenderParams renderParams, RenderConfig config) {
        mode = 2;
        state = new AtomicBoolean(false);
        host = context;
        DynamicRootView view = new DynamicRootView(context, receiver, enabled, renderParams, config);
        root = view;
        source = parser;
        params = renderParams;
        view.setRenderListener(this);
        params = renderParams;
    }

    /**
     * Resolves the Material calendar style, which throws when the theme lacks it. It reads
     * resource ids at indexes 1 to 4 and 7 to 9 and a color list at index 6, then builds a Paint
     * in that list's default color. The TypedArray is recycled only after all reads are done.
     */
    public b_2(Context context) {
        mode = 12;
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()), com.google.android.material.R.styleable.MaterialCalendar);
        root = androidx.appcompat.widget.s.d(context, array.getResourceId(3, 0));
        pending = androidx.appcompat.widget.s.d(context, array.getResourceId(1, 0));
        source = androidx.appcompat.widget.s.d(context, array.getResourceId(2, 0));
        host = androidx.appcompat.widget.s.d(context, array.getResourceId(4, 0));
        ColorStateList colors = MaterialResources.getColorStateList(context, array, 6);
        listener = androidx.appcompat.widget.s.d(context, array.getResourceId(8, 0));
        target = androidx.appcompat.widget.s.d(context, array.getResourceId(7, 0));
        params = androidx.appcompat.widget.s.d(context, array.getResourceId(9, 0));
        Paint paint = new Paint();
        state = paint;
        paint.setColor(colors.getDefaultColor());
        array.recycle();
    }

    @Override
    public final int getRenderType() {
        // The value returned here also picks the error codes in render and start and the event
        // name in start.
        if (source instanceof DynamicNativeParser) {
            return 3;
        }
        return 2;
    }

    public final void reportTiming(String name, long start, long end, int code) {
        // Posts the report on the app handler; the end time is passed before the start time, and
        // the last argument 0 sets this variant apart from reportTimingAlt's 1.
        AppHandler.getHandler().post(new ReportTimingTask(this, name, end, start, code, 0));
    }

    public final void postJson(JSONObject object) {
        // Posting hands the object to the handler thread, so it is read after this call returns.
        AppHandler.getHandler().post(new PostJsonTask(this, object, 1));
    }

    public final void putSafely(JSONObject object, String key, Object value, boolean overwrite) {
        // A null object or an empty key does nothing; with overwrite false an existing key keeps
        // its value, and a failing put, such as JSONObject rejecting NaN, is ignored.
        if (object != null && !TextUtils.isEmpty(key)) {
            try {
                if (!overwrite && object.has(key)) {
                    return;
                }
                object.put(key, value);
            } catch (Exception ignored) {
            }
        }
    }

    public final void reportTimingAlt(String name, long start, long end, int code) {
        AppHandler.getHandler().post(new ReportTimingTask(this, name, end, start, code, 1));
    }

    public final void postMessage(String message) {
        // Uses the same posted-task pattern as postJson, with variant 2.
        AppHandler.getHandler().post(new PostMessageTask(this, message, 2));
    }
}
