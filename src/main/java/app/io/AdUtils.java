/*
 * Collects unrelated static helpers for the ad code: logging gated by the shared debugEnabled,
 * logLevel and logTag fields, a network-state probe, a pool of reusable buffer segments, on-screen
 * visibility tests for views, key-event routing for platform versions before API 28, ad-session
 * precondition checks, and a VAST companion parser. Every log method builds its tag through
 * withLogPrefix, and checkViewVisibility finishes with getVisibleAreaRatio. The static state is
 * shared by all callers: recycle and obtain change the pool and its byte count only under the
 * class lock, while the reflective lookups and the multi-process flag are resolved once and then
 * reused.
 */
package app.io;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.R;
import androidx.core.view.KeyEventDispatcher;
import androidx.core.view.ViewCompat;

import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.bytedance.sdk.openadsdk.core.f.c.a$a;
import com.bytedance.sdk.openadsdk.core.f.c.a$b;
import com.bytedance.sdk.openadsdk.core.f.c.a_2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.verification.sdk.library.core.session.ImpressionOwner;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.WeakHashMap;

import adsession.AdSession;
import adsession.AdSessionConfiguration;
import buffer.Segment;
import companion.CompanionAd;
import prefs.SharedPrefUtils;
import kotlin.ranges.IntRange;
import strings.StringUtil;
import ui.AdUiUtils;
import vast.XmlParsing;
import viewcompat.KeyDispatchHelper;
import viewcompat.UnhandledKeyTag;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AdUtils {
    /**
     * Turns each argument into its toString text followed by one space, writing a null argument as
     * " null "; for example ("a", null, 3) gives "a  null  3 ". An empty array returns an empty
     * string, so no trailing space appears then.
     */
    public static String joinArgs(Object... args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object obj : args) {
            if (obj != null) {
                sb.append(obj.toString());
            } else {
                sb.append(" null ");
            }
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Returns tag unchanged while logTag is null or empty; otherwise it builds a bracketed prefix
     * from logTag and tag with StringUtil and passes that through joinArgs, which appends one
     * trailing space.
     */
    public static String withLogPrefix(String tag) {
        if(TextUtils.isEmpty(logTag)) {
            return tag;
        } else {
            return joinArgs(StringUtil.appendAll(StringUtil.startWith("["), logTag, "]-[", tag, "]"));
        }
    }
    /**
     * Minimum priority that reaches the system log, compared with the android.util.Log constants
     * (VERBOSE 2, DEBUG 3, INFO 4, ERROR 6); with the default INFO, info and error calls are
     * written and debug and verbose calls are dropped.
     */
    public static int logLevel = android.util.Log.INFO;
    /**
     * Master switch checked first by every log method; while it is false nothing is logged,
     * whatever logLevel says.
     */
    public static boolean debugEnabled = false;
    /**
     * Optional prefix text; when empty, tags are used as given.
     */
    public static String logTag = "";
    public static void logError(String tag,String message) {
        if (!debugEnabled) return;
        if (message == null) return;
        if (logLevel <= android.util.Log.ERROR) {
            android.util.Log.e(withLogPrefix(tag), message);
        }
    }

    public static void logErrorThrowable(String tag,String message, Throwable throwable) {
        if (!debugEnabled) return;
        if (logLevel <= android.util.Log.ERROR) {
            android.util.Log.e(withLogPrefix(tag), message, throwable);
        }
    }

    /**
     * Logs at info priority under the fixed tag Logger, after the same debug, null and level gates
     * as logInfoWithTag.
     */
    public static void logInfo(String message) {
        if (!debugEnabled) return;
        final String tag = "Logger";
        if (message == null) return;
        if (logLevel <= android.util.Log.INFO) {
            android.util.Log.i(withLogPrefix(tag), message);
        }
    }

    public static void logInfoWithTag(String tag,String message) {
        if (!debugEnabled) return;
        if (message == null) return;
        if (logLevel <= android.util.Log.INFO) {
            android.util.Log.i(withLogPrefix(tag), message);
        }
    }

    /**
     * Logs at debug priority under a fixed tag; it needs logLevel at DEBUG or VERBOSE, so the
     * default INFO level suppresses it.
     */
    public static void logDebug(String message) {
        if (!debugEnabled) return;
        final String tag = "CSJ_VIDEO_MEDIA";
        if (message == null) return;
        if (logLevel <= android.util.Log.DEBUG) {
            android.util.Log.d(withLogPrefix(tag), message);
        }
    }

    public static void logDebugThrowable(String message, Throwable throwable) {
        if (!debugEnabled) return;
        final String tag = "CSJ_VIDEO_MEDIA";
        if (logLevel <= android.util.Log.DEBUG) {
            android.util.Log.d(withLogPrefix(tag), message, throwable);
        }
    }

    /**
     * The arguments are joined only after both gates pass, so the string is never built while
     * verbose logging is off.
     */
    public static void logVerbose(String tag,Object... args) {
        if (!debugEnabled) return;
        if (logLevel <= android.util.Log.VERBOSE) {
            android.util.Log.v(withLogPrefix(tag), joinArgs(args));
        }
    }

    /**
     * Returns true as soon as any network entry is CONNECTED or CONNECTING, so a link that is
     * still coming up already counts; a null manager, a null array or no such entry gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo[] networkInfoArray = connectivityManager.getAllNetworkInfo();
            if (networkInfoArray != null) {
                for (NetworkInfo networkInfo : networkInfoArray) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED
                            || networkInfo.getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable provider) {
            Log.e("ignored", provider.toString());
            return false;
        }
    }

    /**
     * Head of a singly linked stack of spare segments, chained through next; recycle and obtain
     * touch it only while holding the AdUtils class lock.
     */
    public static Segment segmentPool;
    /**
     * Bytes held by the pool, counted as 8192 per segment, so it moves in steps of 8192 between 0
     * and 65536.
     */
    public static long poolByteCount;
    /**
     * Pushes a detached segment onto the pool so obtain can reuse it. Shared segments are not
     * pooled, and once eight segments (8 × 8192 = 65536) are held, further ones are dropped: at
     * 57344 bytes one more is accepted, and at 65536 the next is refused.
     */
    public static void recycle(Segment segment) {
        // The segment must already be unlinked; one with next or prev still set causes an
        // IllegalArgumentException.
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (segment.shared) return;
        synchronized (AdUtils.class) {
            long oldByteCount = poolByteCount;
            // Each pooled segment holds 8192 bytes; the pool keeps at most 64 KiB.
            if (oldByteCount + 8192L > 65536L) return;
            poolByteCount = oldByteCount + 8192L;
            segment.next = segmentPool;
            // Position and limit are reset so that a reused segment starts empty.
            segment.pos = 0;
            segment.limit = 0;
            segmentPool = segment;
        }
    }
    /**
     * Pops the most recently recycled segment, clears its next link and lowers the byte count by
     * 8192; when the pool is empty, a new Segment is made outside the lock.
     */
    public static Segment obtain() {
        synchronized (AdUtils.class) {
            if (segmentPool != null) {
                Segment result = segmentPool;
                segmentPool = result.next;
                result.next = null;
                poolByteCount -= 8192L;
                return result;
            }
        }
        return new Segment(1);
    }

    public static boolean multiProcessChecked;
    public static boolean multiProcessSupported;
    /**
     * Reads the flag from shared preferences on the first call only, defaulting to false, and
     * returns the cached value afterwards, so later preference changes are not seen.
     */
    public static boolean isMultiProcessSupported() {
        if (!multiProcessChecked) {
            multiProcessSupported = SharedPrefUtils.getBoolean("sp_multi_info", "is_support_multi_process", false);
            multiProcessChecked = true;
        }
        return multiProcessSupported;
    }

    /**
     * Returns the fraction of the view's area that is on screen, or -1 when the view is null, not
     * VISIBLE, detached, fully clipped or of zero area, or when any call throws. For a 100 by 200
     * view whose visible rect is 100 by 50, the result is 5000 / 20000 = 0.25.
     */
    public static float getVisibleAreaRatio(View view) {
        try {
            if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null) {
                return -1.0F;
            }
            Rect rect = new Rect();
            if (!view.getGlobalVisibleRect(rect)) {
                return -1.0F;
            }
            // Both products are computed in long so that large pixel sizes cannot overflow int
            // before the division.
            long viewAreaVisible = rect.height() * (long)rect.width();
            long viewAreaTotal = (long)view.getHeight() * (long)view.getWidth();
            if (viewAreaTotal <= 0L) {
                return -1.0F;
            }
            return (float)viewAreaVisible / (float)viewAreaTotal;
        } catch (Throwable throwable) {
            return -1.0F;
        }
    }
    /**
     * Decides whether an ad view counts as viewable. minPercentVisible is a percentage of the
     * view's area, and priority selects both the ancestor walk (1) and the size rule (3, or
     * anything else). Any exception during the checks makes it return false.
     */
    public static boolean checkViewVisibility(View view, int minPercentVisible, int priority) {
        try {
            // With priority 1, every view from the given one up to the first NativeExpressView or
            // BannerExpressView must be VISIBLE, and the later checks then run on that ancestor
            // instead of the original view.
            if (priority == 1) {
                while (view != null) {
                    if (view.getVisibility() != View.VISIBLE) {
                        return false;
                    }
                    if (view instanceof NativeExpressView) {
                        break;
                    }
                    if (view instanceof BannerExpressView) {
                         break;
                    }
                    view = (View) view.getParent();
                }
            }
            // Window visibility and isShown are checked before size, so a hidden window or a
            // hidden ancestor fails at once.
            if (view.getWindowVisibility() != View.VISIBLE) {
                return false;
            }
            if (!view.isShown()) {
                return false;
            }
            if (priority == 3) {
                // Priority 3 needs at least 70% of the screen width and half the screen height; on
                // a 1080 by 1920 screen that is 756 by 960 pixels.
                int minWidth = (int) (AdUiUtils.getScreenWidth(view.getContext().getApplicationContext()) * 0.7);
                int minHeight = AdUiUtils.getScreenHeight(view.getContext().getApplicationContext()) / 2;
                boolean isSizeValid = view.getWidth() >= minWidth && view.getHeight() >= minHeight;
                if (!isSizeValid) {
                    return false;
                }
            } else {
                // Every other priority only requires 20 by 20 pixels.
                boolean isSizeValid = view.getWidth() >= 20 && view.getHeight() >= 20;
                if (!isSizeValid) {
                    return false;
                }
            }
            float currentVisibleRatio = getVisibleAreaRatio(view);
            // A ratio of -1 or 0 always fails; otherwise a minPercentVisible of 50 means at least
            // 0.5 of the area must be visible.
            return (currentVisibleRatio > 0) && (currentVisibleRatio >= (minPercentVisible / 100.0F));
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * True for a character that either test accepts; for example, the no-break space U+00A0 is a
     * space char but not whitespace, so it counts here.
     */
    public static final boolean isSpaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
    /**
     * Maps a primitive class, void included, to its wrapper class, for example int.class to
     * Integer.class; any other class, wrappers included, is returned unchanged.
     */
    public static Class boxedType(Class type) {
        if (type == Integer.TYPE) {
            return Integer.class;
        } else if (type == Float.TYPE) {
            return Float.class;
        } else if (type == Byte.TYPE) {
            return Byte.class;
        } else if (type == Double.TYPE) {
            return Double.class;
        } else if (type == Long.TYPE) {
            return Long.class;
        } else if (type == Character.TYPE) {
            return Character.class;
        } else if (type == Boolean.TYPE) {
            return Boolean.class;
        } else if (type == Short.TYPE) {
            return Short.class;
        } else if (type == Void.TYPE) {
            return Void.class;
        }
        return type;
    }

    /**
     * Identical chars match at once; in case-insensitive mode the upper-case forms are compared,
     * then the lower-case forms of those. For 'a' and 'A' both upper-case forms are 'A', so they
     * match.
     */
    public static final boolean charsEqual(char a, char b, boolean ignoreCapitalization) {
        if (a == b) return true;
        if (!ignoreCapitalization) return false;
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        // The lower-case comparison catches characters whose upper-case forms differ but fold to
        // the same lower case.
        return (upperA == upperB)
                || (Character.toLowerCase(upperA) == Character.toLowerCase(upperB));
    }

    /**
     * Returns the radix unchanged when it lies in 2 to 36 inclusive; 16 passes, while 1 or 37
     * throws an IllegalArgumentException naming the value and the range.
     */
    public static final int checkRadix(int radix) {
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(StringUtil.startWithInt("radix ", radix, " was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
        return radix;
    }

    /**
     * Lookup caches for dispatchKeyEvent: each reflective search runs once and then sets its
     * checked flag, and a failed lookup leaves the method or field null so that later calls skip
     * that step.
     */
    public static Method menuKeyMethod;
    public static boolean menuKeyMethodChecked;
    public static boolean listenerFieldChecked;
    public static Field listenerField;

    /**
     * Sends a key event through the handlers an Activity or Dialog would use, so that
     * KeyDispatchHelper gets a chance at it on versions before API 28. On API 28 and later it goes
     * straight to the dispatcher's superDispatchKeyEvent, and a null dispatcher returns false.
     */
    public static boolean dispatchKeyEvent(KeyEventDispatcher.Component dispatcher, View decor, Window.Callback callback, KeyEvent event) {
        if (dispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return dispatcher.superDispatchKeyEvent(event);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Activity path: user interaction is reported first, then the menu key is offered to
            // the action bar, then the event goes to the window, to KeyDispatchHelper on the decor
            // view, and finally to the Activity's own key callbacks; the first stage that returns
            // true ends the chain.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
                        && actionBar != null) {
                    // The action bar's public onMenuKeyEvent(KeyEvent) is looked up once, on
                    // whichever action bar class is seen first, and then reused.
                    if (!menuKeyMethodChecked) {
                        try {
                            menuKeyMethod = actionBar.getClass().getMethod("onMenuKeyEvent",
                                    KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        menuKeyMethodChecked = true;
                    }
                    if (menuKeyMethod != null) {
                        boolean handled = false;
                        try {
                            Object result = menuKeyMethod.invoke(actionBar, event);
                            // A null result or any reflective failure counts as not handled, so
                            // dispatch continues to the window.
                            if (result != null) handled = (Boolean) result;
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                        if (handled) {
                            return true;
                        }
                    }
                }
            }
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View root = window.getDecorView();
            if (KeyDispatchHelper.dispatch(root,event))
                return true;
            // KeyEvent.dispatch calls the Activity's onKeyDown, onKeyUp and related callbacks,
            // using the decor view's dispatcher state for tracking when a decor view exists.
            return event.dispatch(activity, root != null ? root.getKeyDispatcherState()
                    : null, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // Dialog path: the private mOnKeyListener field is found and made accessible once; if
            // it is missing or cannot be read, the listener step is skipped.
            if (!listenerFieldChecked) {
                try {
                    listenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    listenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                listenerFieldChecked = true;
            }
            DialogInterface.OnKeyListener listener;
            if (listenerField != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) listenerField
                            .get(dialog);
                } catch (IllegalAccessException e) {
                    listener = null;
                }
            } else listener = null;
            // The dialog's key listener runs before the window, so it can consume the key before
            // any view sees it.
            if (listener != null && listener.onKey(dialog,
                    event.getKeyCode(), event)) {
                return true;
            }
            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (KeyDispatchHelper.dispatch(decorView,event)) {
                return true;
            }
            return event.dispatch(dialog, decorView != null
                    ? decorView.getKeyDispatcherState() : null, dialog);
        }
        // For any other callback type, KeyDispatchHelper on the supplied decor view goes first,
        // then the dispatcher's super dispatch.
        if (decor != null && KeyDispatchHelper.dispatch(decor, event)) {
            return true;
        }
        return dispatcher.superDispatchKeyEvent(event);
    }

    /**
     * Delivers an unhandled key event to the view that captured that key code, below API 28 only.
     * It returns true whenever a capturing view is recorded for the key, even if that view is gone
     * or detached, and false on API 28 and later, for an event already seen, or when nothing
     * captured the key.
     */
    public static boolean handleUnhandledKeyEvent(View decor,KeyEvent event) {
        WeakHashMap trackedViews = KeyDispatchHelper.trackedViews;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ArrayList viewsWithListeners = UnhandledKeyTag.viewsWithListeners;
            // Per-decor state is kept in a view tag that is created on first use, so each window
            // tracks its own last event and captured keys.
            UnhandledKeyTag tag = (UnhandledKeyTag) decor.getTag(R.id.tag_unhandled_key_event_manager);
            if (tag == null) {
                tag = new UnhandledKeyTag();
                decor.setTag(R.id.tag_unhandled_key_event_manager, tag);
            }
            Reference eventRef = tag.lastEvent;
            // The same event is only handled once.
            if (eventRef == null || eventRef.get() != event) {
                // The event is held weakly so that the tag does not keep it alive.
                tag.lastEvent = new WeakReference<>(event);
                Reference receiverRef = null;
                if (tag.capturedKeys == null) {
                    tag.capturedKeys = new SparseArray<>();
                }
                SparseArray capturedKeys = tag.capturedKeys;
                // On key up, the capture for that key code is removed while its receiver still
                // gets this event, so the capture ends with the release; other actions look the
                // capture up without removing it.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int index = capturedKeys.indexOfKey(event.getKeyCode());
                    if (index >= 0) {
                        receiverRef = (WeakReference) capturedKeys.valueAt(index);
                        capturedKeys.removeAt(index);
                    }
                }
                if (receiverRef == null) {
                    receiverRef = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (receiverRef != null) {
                    View receiver = (View) receiverRef.get();
                    // Only a receiver still attached to a window gets the event; a cleared
                    // reference or a detached view is skipped, but the event still counts as
                    // handled.
                    if (receiver != null && ViewCompat.isAttachedToWindow(receiver)) {
                        tag.dispatchToView(receiver, event);
                    }
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Throws an IllegalArgumentException with the given message when value is null or empty.
     */
    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
    /**
     * Same rule for a null reference.
     */
    public static void checkNotNull(Object ptr, String message) {
        if (ptr == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * True when the field has any input type set; TYPE_NULL (0) marks a field with no text input
     * type.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != EditorInfo.TYPE_NULL;
    }

    public static boolean isLgOrSamsung() {
        String manufacturer = Build.MANUFACTURER;
        Locale locale = Locale.ENGLISH;
        return manufacturer.toLowerCase(locale).equals("lge") || manufacturer.toLowerCase(locale).equals("samsung");
    }

    /**
     * Throws an IllegalStateException once the session's finished flag is set.
     */
    public static void checkNotFinished(AdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * Started is checked before finished, so a session that is neither started nor finished
     * reports not started.
     */
    public static void checkStarted(AdSession session) {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(session);
    }

    /**
     * Throws an IllegalStateException unless the session configuration names NATIVE as the
     * impression owner.
     */
    public static void checkImpressionAllowed(AdSession session) {
        AdSessionConfiguration configuration = session.configuration;
        if (ImpressionOwner.NATIVE != (ImpressionOwner) configuration.impressionOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    // Picks the companion whose resource scores best for the current screen size.
    public static CompanionAd parseCompanion(Context context, XmlPullParser parser)
            throws IOException, XmlPullParserException {
        // Without a context the screen size cannot be read, so the element the parser is on is
        // skipped whole and no companion is returned.
        if (context == null) {
            XmlParsing.skipTag(parser);
            return null;
        }
        DisplayMetrics displaymatrics = context.getResources().getDisplayMetrics();
        int screenAbsWidth = displaymatrics.widthPixels;
        int screenAbsHeight = displaymatrics.heightPixels;
        float density = displaymatrics.density;
        // Screen size is converted to dp for scoring; a 1080 by 1920 pixel screen at density 3.0
        // becomes 360 by 640.
        int screenDpWidth = (int) (screenAbsWidth / density);
        int screenDpHeight = (int) (screenAbsHeight / density);
        int companionWidth;
        int companionHeight;
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so a
        // candidate has to score above it to be taken; bestScore then rises to each accepted
        // score.
        float bestScore = Float.MIN_VALUE,newScore;
        CompanionAd companionAd = null;
        // Advances event by event until the closing CompanionAds tag and handles only Companion
        // start tags, so the parser is expected to start inside a CompanionAds element.
        while (!(parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals("CompanionAds"))) {
            parser.next();
            if (parser.getEventType() != XmlPullParser.START_TAG || !parser.getName().equals("Companion")) {
                continue;
            }
            companionWidth = XmlParsing.parseDimension(parser.getAttributeValue(null, "width"));
            companionHeight = XmlParsing.parseDimension(parser.getAttributeValue(null, "height"));
            // A companion narrower than 300 or shorter than 250 is skipped with its whole subtree,
            // so a 320 by 50 companion never competes.
            if (companionWidth < 300 || companionHeight < 250) {
                XmlParsing.skipTag(parser);
                continue;
            }
            a$a creativeType = null;
            a$b resourceType = null;
            ArrayList clickTrackingUrls = new ArrayList<>();
            ArrayList trackingUrls = new ArrayList<>();
            String clickThroughUrl = null, resourceUrl = null;
            newScore = Float.MIN_VALUE;
            // Reads this Companion's children until its end tag; a resource branch that skips to
            // that end tag therefore ends this loop as well.
            while (!(parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals("Companion"))) {
                parser.next();
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "CompanionClickTracking" : {
                        String clickTrackingUrl = XmlParsing.readText(parser,"CompanionClickTracking");
                        clickTrackingUrls.add(new com.bytedance.sdk.openadsdk.core.f.b.e(clickTrackingUrl).a());
                    }
                    break;
                    case "TrackingEvents":
                    // Collects the text of every Tracking child until TrackingEvents closes; other
                    // events in between are passed over one by one.
                    while (!(parser.next() == XmlPullParser.END_TAG && parser.getName().equals("TrackingEvents"))) {
                        if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Tracking")) {
                            String trackingUrl = XmlParsing.readText(parser,"Tracking");
                            trackingUrls.add(new com.bytedance.sdk.openadsdk.core.f.b.e(trackingUrl).a());
                        }
                    }
                    break;
                    case "CompanionClickThrough" :
                    clickThroughUrl = XmlParsing.readText(parser,"CompanionClickThrough");
                    break;
                    case "StaticResource": {
                        String creativeTypeValue = parser.getAttributeValue(null,
                                "creativeType").toLowerCase();
                        HashSet imageTypes = (HashSet) a_2.a_5;
                        a$a staticCreativeType = imageTypes.contains(creativeTypeValue)
                                ? a$a.IMAGE
                                : a$a.JAVASCRIPT;
                        a$b staticResourceType = a$b.STATIC_RESOURCE;
                        Point p = a_2.a(context,
                                companionWidth, companionHeight, staticResourceType);
                        newScore = CompanionAd.calculateScore(screenDpWidth,
                                screenDpHeight, p.x, p.y,
                                staticResourceType, staticCreativeType);
                        String staticUrl;
                        // The URL text is read only when the type is in a_2.a_5 or a_2.b_4;
                        // otherwise it stays null, and the rest of the companion is skipped below.
                        if (!imageTypes.contains(creativeTypeValue)
                                && !((HashSet) a_2.b_4).contains(creativeTypeValue)) {
                            staticUrl = null;
                        } else {
                            staticUrl = XmlParsing.readText(parser,"StaticResource");
                        }
                        // A static resource is taken only when it beats bestScore and has a
                        // non-empty URL; the break leaves the switch, and parsing goes on with the
                        // next child.
                        if (!(newScore <= bestScore) && !TextUtils.isEmpty(staticUrl)) {
                            resourceUrl = staticUrl;
                            creativeType = staticCreativeType;
                            resourceType = staticResourceType;
                            break;
                        }
                        // A losing or empty static resource ends the reading of this Companion by
                        // skipping to its end tag.
                        XmlParsing.skipToEndTag(parser,"Companion");
                    }
                    break;
                    case "HTMLResource" : {
                        a$b htmlResourceType = a$b.HTML_RESOURCE;
                        Point p = a_2.a(context,
                                companionWidth, companionHeight, htmlResourceType);
                        newScore = CompanionAd.calculateScore(screenDpWidth,
                                screenDpHeight, p.x, p.y,
                                htmlResourceType, a$a.NONE);
                        // HTML resources use creative type NONE and are read only when they beat
                        // bestScore; otherwise the rest of the Companion is skipped.
                        if (newScore <= bestScore) {
                            XmlParsing.skipToEndTag(parser,"Companion");
                        } else {
                            resourceUrl = XmlParsing.readText(parser,"HTMLResource");
                            resourceType = htmlResourceType;
                            creativeType = a$a.NONE;
                        }
                    }
                    break;
                    case "IFrameResource" : {
                        // Follows the same beat-or-skip rule as the HTML branch, recording
                        // IFRAME_RESOURCE as the resource type.
                        Point p = a_2.a(context, companionWidth,
                                companionHeight, a$b.HTML_RESOURCE);
                        a$b iframeResourceType = a$b.IFRAME_RESOURCE;
                        newScore = CompanionAd.calculateScore(screenDpWidth,
                                screenDpHeight, p.x, p.y,
                                iframeResourceType, a$a.NONE);
                        if (newScore <= bestScore) {
                            XmlParsing.skipToEndTag(parser,"Companion");
                        } else {
                            resourceUrl = XmlParsing.readText(parser,"IFrameResource");
                            resourceType = iframeResourceType;
                            creativeType = a$a.NONE;
                        }
                    }
                    break;
                    default:
                        // Unknown children are skipped whole, so their nested tags are not
                        // mistaken for companion fields.
                        XmlParsing.skipTag(parser);
                }
            }
            // A companion is kept only if it has a resource URL and a score of at least bestScore;
            // a later companion with a higher score replaces an earlier one, along with the
            // tracking lists gathered for it.
            if (TextUtils.isEmpty(resourceUrl) || !(newScore >= bestScore)) {
                continue;
            }
            companionAd = new CompanionAd(companionWidth, companionHeight,
                    creativeType, resourceType, resourceUrl,
                    clickTrackingUrls, trackingUrls, clickThroughUrl);
            bestScore = newScore;
        }

        // Null when no Companion passed the size, URL and score checks.
        return companionAd;
    }
}
