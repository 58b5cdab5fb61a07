package app.ads4;

import strings.StringUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.network.FileExtension;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.widget.DynamicUnlockView;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;
import com.bytedance.sdk.openadsdk.core.a0_2;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.bytedance.sdk.openadsdk.core.j_2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.internal.LinkedTreeMap;
import com.google.zxing.BarcodeFormat;

import tracking.VideoEventTracker;

import video.VideoEventModel;

import meta.ExpressAdRequest;
import meta.CleanPagerAdapter;

import admodel.AdModel;

import adsession.AdSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

import model.IndexedModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoader;
import model.ModelLoaderRegistry;

import factory.ObjectFactory;

import accessibility.ViewCommand;

import network.HttpResponse;

import callback.ResponseCallback;

import transform.BitmapTransformer;

import click.ClickHandler;

import bidding.CreativeEventFactory;

import topbar.TopBarListener;

import widget.ContainerProvider;

import timer.TimerControl;

import construct.InstanceFactory;

import viewstate.ChildVisitor;
import viewstate.ViewStateProcessor;

import org.json.JSONObject;

import barcode.BarcodeWriter;

import pagad.PagAdListenerHolder;

import app.io.AdUtils;

import exposure.ExposureManager;

import ui.ViewFinder;

/**
 * One adapter object serves many callback interfaces. The methods cast target to the type they
 * need, and some also branch on type, so each instance must pair type with a matching target. A
 * mismatched pair fails with ClassCastException only when a method is actually called.
 */
public final class AdEventAdapter implements OnApplyWindowInsetsListener, ViewCommand, ViewStateProcessor, ModelLoaderFactory,
        ResponseCallback, BitmapTransformer, ClickHandler, CreativeEventFactory, TopBarListener, ContainerProvider,
        PAGBannerAdWrapperListener, ObjectFactory, TimerControl, MediaViewListener, BarcodeWriter, InstanceFactory
{
    public final int type;
    public Object target;

    public AdEventAdapter(Object obj, int type)
    {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final com.bytedance.sdk.openadsdk.h.a.b_2 newBiddingCreative()
    {
        com.bytedance.sdk.openadsdk.h.a.b_2 eventMessage = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
        // The event name is the only field set.
        eventMessage.a = "bidding_get_creative";
        return eventMessage;
    }

    @Override
    public final void cancelTimer()
    {
        // For type 10 the unlock view's f is cancelled, and a null view is ignored. Every other
        // type marks its countdown as interrupted.
        switch (type)
        {
            case 10:
            {
                DynamicUnlockView dynamicUnlockView = (DynamicUnlockView) target;
                if (dynamicUnlockView != null)
                    dynamicUnlockView.f.cancel();
                return;
            }

            default:
                ((countdown.CountdownTimer) target).interrupted = true;
                return;
        }
    }

    /**
     * Builds "lottie_cache_" plus the key with non-word characters removed, plus the extension.
     * Temp files put ".temp" before the extension.
     */
    public static String cacheFileName(String key, FileExtension extension, boolean isTemp)
    {
        StringBuilder sb = StringUtil.newBuilder("lottie_cache_");
        // For example, "a/b.json" becomes "abjson". Keys that differ only in punctuation share one
        // file name.
        String safe = key.replaceAll("\\W+", "");
        sb.append(safe);
        String suffix;
        if (isTemp)
        {
            Objects.requireNonNull(extension);
            suffix = ".temp" + extension.extension;
        }
        else
        {
            suffix = extension.extension;
        }
        return sb.append(suffix).toString();
    }

    public final File parentDir()
    {
        Context cacheProvider = (Context) this.target;
        Objects.requireNonNull(cacheProvider);
        File cacheDir = new File(cacheProvider.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is removed so that mkdirs can create the
        // directory.
        if (cacheDir.isFile())
        {
            cacheDir.delete();
        }
        if (!cacheDir.exists())
        {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public final File writeTempCacheFile(String key, InputStream inputStream, FileExtension extension)
            throws IOException
    {
        // The data always goes to the temp name.
        String fileName = cacheFileName(key, extension, true);
        File file = new File(parentDir(), fileName);
        // The input stream is closed even when the output file cannot be opened.
        try
        {
            OutputStream outputStream = new FileOutputStream(file);
            try
            {
                byte[] buffer = new byte[1024];
                while (true)
                {
                    int offset;
                    if ((offset = inputStream.read(buffer)) == -1)
                    {
                        break;
                    }
                    outputStream.write(buffer, 0, offset);
                }
                outputStream.flush();
            }
            finally
            {
                outputStream.close();
            }
        }
        finally
        {
            inputStream.close();
        }
        return file;
    }

    @Override
    public final ModelLoader build(ModelLoaderRegistry registry)
    {
        // Type 6 wraps a TypedHolder. Every other type expects target to be Resources.
        switch (type)
        {
            case 6:
                return new IndexedModelLoader((common.TypedHolder) target, 1);

            default:
                return new MultiModelLoader((Resources) target, UnitModelLoader.getInstance());
        }
    }

    @Override
    public final boolean scrollToPreviousPage(View view)
    {
        ViewPager2 viewPager2 = (ViewPager2) view;
        // Moves to the page before the current one and always reports the action as handled.
        int currentItem = viewPager2.getCurrentItem() - 1;

        if (viewPager2.isUserInputEnabled())
            viewPager2.setCurrentItem(currentItem, true);
        return true;
    }

    @Override
    public final ViewGroup getAdContainer()
    {
        return (DynamicUnlockView) target;
    }

    @Override
    public final void onSkipVideo()
    {
        // The full skip path runs unless the meta closes on skip, or unless it requires the ad to
        // have been shown first and m is not yet set. In either of those cases only the listener
        // is notified and the activity finishes.
        if (!CleanPagerAdapter.closesOnSkip(((TTFullScreenVideoActivity) target).e_3)
                && (!ExpressAdRequest.needsShownBeforeSkip(((TTFullScreenVideoActivity) target).e_3)
                || ((TTFullScreenVideoActivity) target).m.get()))
        {
            VideoEventModel eventModel = new VideoEventModel();
            eventModel.currentPosition = ((TTFullScreenVideoActivity) target).s_2.currentPosition;
            eventModel.duration = ((TTFullScreenVideoActivity) target).s_2.getDuration();
            eventModel.playedDuration = ((TTFullScreenVideoActivity) target).s_2.playedDuration;
            eventModel.closeType = 3;
            media.MediaPlayerWrapper player = ((TTFullScreenVideoActivity) target).s_2.mediaPlayer;
            // With no player, the buffer count is 0 and the media info passed on is null.
            eventModel.bufferCount = player != null ? player.getBufferCount() : 0;
            media.MediaPlayerWrapper reportPlayer = ((TTFullScreenVideoActivity) target).s_2.mediaPlayer;
            report.VideoReporter.reportSkip(reportPlayer != null ? reportPlayer.getMediaInfo() : null, eventModel,
                    ((TTFullScreenVideoActivity) target).e_3);
            a0_2.b(((TTFullScreenVideoActivity) target).z);
            ((TTFullScreenVideoActivity) target).s_2.stop();
            ((TTFullScreenVideoActivity) target).q.setSkipVisible(false);
            // In multi-process mode the skip is reported through S by event name. Otherwise it
            // goes straight to u0 when that is set.
            if (AdUtils.isMultiProcessSupported())
            {
                TTFullScreenVideoActivity fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
                rewardvideo.VideoAdListener staticListener = TTFullScreenVideoActivity.w0;
                fullscreenVideoActivity.S("onSkippedVideo");
            }
            else
            {
                rewardvideo.VideoAdListener videoAdListener = ((TTFullScreenVideoActivity) target).u0;
                if (videoAdListener != null)
                {
                    ((fullscreen.FullScreenVideoListener) videoAdListener).onSkippedVideo();
                }
            }
            // B() decides whether s is called instead of finishing the activity right away.
            if (((TTFullScreenVideoActivity) target).B())
            {
                ((TTFullScreenVideoActivity) target).s(true, false, false);
            }
            else
            {
                ((TTFullScreenVideoActivity) target).finish();
            }
            AdModel meta = ((TTFullScreenVideoActivity) target).e_3;
            if (meta != null && meta.getVideoTracking() != null)
            {
                TTBaseVideoActivity fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
                if (fullscreenVideoActivity.s_2 != null)
                {
                    VideoEventTracker tracker = fullscreenVideoActivity.e_3.getVideoTracking().tracker;
                    // Progress up to the current position is reported before onSkip, so progress
                    // events passed before the skip still fire.
                    tracker.trackProgress(((TTFullScreenVideoActivity) target).s_2.currentPosition, tracker.progressEvents, null);
                    ((TTFullScreenVideoActivity) target).e_3.getVideoTracking().tracker
                            .onSkip(((TTFullScreenVideoActivity) target).s_2.currentPosition);
                }
            }
            // The exposure event is sent only on the full skip path.
            ExposureManager.handleEventFor(((TTFullScreenVideoActivity) target).e_3, 5);
        }
        else
        {
            // On this path there is no skip report, no tracker update and no exposure event.
            if (AdUtils.isMultiProcessSupported())
            {
                TTFullScreenVideoActivity fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
                rewardvideo.VideoAdListener staticListener = TTFullScreenVideoActivity.w0;
                fullscreenVideoActivity.S("onSkippedVideo");
            }
            else
            {
                rewardvideo.VideoAdListener videoAdListener = ((TTFullScreenVideoActivity) target).u0;
                if (videoAdListener != null)
                {
                    ((fullscreen.FullScreenVideoListener) videoAdListener).onSkippedVideo();
                }
            }
            ((TTFullScreenVideoActivity) target).finish();
        }
    }

    @Override
    public final void onCacheError(IOException error)
    {
        videocache.VideoCacheTask task = (videocache.VideoCacheTask) target;
        // The -1 length marks a failed task, the same marker cacheVideo uses on failure.
        task.successful = false;
        task.totalLength = -1L;
    }

    @Override
    public final void toggleMute()
    {
        TTBaseVideoActivity fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
        // This flips the mute flag, and every later step reads the new value.
        fullscreenVideoActivity.x_2 ^= true;
        interaction.InteractionManager interactionManager = fullscreenVideoActivity.X;
        if (interactionManager != null && interactionManager.getLayoutHolder() != null)
        {
            common.TypedHolder layoutHolder = ((TTFullScreenVideoActivity) target).X.getLayoutHolder();
            boolean mute = ((TTFullScreenVideoActivity) target).x_2;
            FullInteractionStyleView fullInteractionStyleView =
                    ((interaction.InteractionLayout) layoutHolder.target).styleView;
            if (fullInteractionStyleView != null)
            {
                fullInteractionStyleView.setIsMute(mute);
            }
        }

        fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
        fullscreenVideoActivity.s_2.setMuted(fullscreenVideoActivity.x_2);

        // When the meta waits for mute sync and B is not yet set, only the player gets the new
        // state. The sound toggle, u and the tracker are left unchanged.
        if (CleanPagerAdapter.waitsForMuteSync(((TTFullScreenVideoActivity) target).e_3)
                && !((TTFullScreenVideoActivity) target).B.get())
        {
            return;
        }
        if (CleanPagerAdapter.hasSoundToggle(((TTFullScreenVideoActivity) target).e_3))
        {
            fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
            fullscreenVideoActivity.K.a(fullscreenVideoActivity.x_2, true);
        }
        fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
        fullscreenVideoActivity.u.j(fullscreenVideoActivity.x_2);

        AdModel meta = ((TTFullScreenVideoActivity) target).e_3;
        if (meta == null)
        {
            return;
        }
        // The tracker hears mute changes only when meta, tracking data, tracker and s_2 are all
        // present.
        if (meta.getVideoTracking() == null || ((TTFullScreenVideoActivity) target).e_3.getVideoTracking().tracker == null)
        {
            return;
        }
        fullscreenVideoActivity = (TTFullScreenVideoActivity) target;
        if (fullscreenVideoActivity.s_2 == null)
        {
            return;
        }
        if (fullscreenVideoActivity.x_2)
        {
            fullscreenVideoActivity.e_3.getVideoTracking().tracker.onMute(((TTFullScreenVideoActivity) target).s_2.currentPosition);
        }
        else
        {
            fullscreenVideoActivity.e_3.getVideoTracking().tracker.onUnmute(((TTFullScreenVideoActivity) target).s_2.currentPosition);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        androidx.appcompat.app.a0_2 delegate = (androidx.appcompat.app.a0_2) target;
        int topInset = insets.getSystemWindowInsetTop();
        // K gives the top inset to use. The insets are rebuilt only when it differs, keeping left,
        // right and bottom as they were.
        int newPadding = delegate.K(insets, null);
        if (topInset != newPadding)
        {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newPadding, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }

        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    @Override
    public final com.google.zxing.common.BitMatrix encodeUpcA(String contents, BarcodeFormat format, int width, int height, Map hints)
    {
        if (format == BarcodeFormat.UPC_A)
        {
            // UPC-A is written as EAN-13 with a leading zero
            return ((com.google.zxing.oned.EAN13Writer) this.target).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13,
                    width, height, hints);
        }
        // Every format other than UPC-A is rejected.
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }

    @Override
    public final void onAdClicked(View view, int type)
    {
        BannerExpressView bannerExpressView = (BannerExpressView) target;
        PAGBannerAdWrapperListener pAGBannerAdWrapperListener = bannerExpressView.h;
        if (pAGBannerAdWrapperListener != null)
        {
            // The click is reported with the banner view as source, not with the view that was
            // clicked.
            pAGBannerAdWrapperListener.onAdClicked(bannerExpressView, type);
        }
    }

    @Override
    public final void onAdDismissed()
    {
    }

    @Override
    public final void onAdShow(View view, int type)
    {
    }

    @Override
    public final void onComplete(MediaView mediaView)
    {
        // Only video completion is forwarded, and only when a mediation callback is set.
        MediationNativeAdCallback mediationNativeAdCallback = ((mediation.NativeAdMapper) target).callback;
        if (mediationNativeAdCallback != null)
        {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView)
    {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView)
    {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView)
    {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView)
    {
    }

    @Override
    public final void onPause(MediaView mediaView)
    {
    }

    @Override
    public final void onPlay(MediaView mediaView)
    {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume)
    {
    }

    @Override
    public final void onRenderSuccess(View view, float positionX, float positionY)
    {
        BannerExpressView bannerExpressView = (BannerExpressView) target;
        // On render success: b gets the position, the inner express view is muted, then d runs.
        // All three steps happen in this order.
        bannerExpressView.b(positionX, positionY);
        NativeExpressView nativeExpressView = ((BannerExpressView) target).e;
        if (nativeExpressView != null)
        {
            nativeExpressView.setSoundMute(true);
        }
        ((BannerExpressView) target).d();
    }

    @Override
    public final void onRenderFail(View view, String s, int msg)
    {
    }

    @Override
    public final void onVideoFinish()
    {
        ((TTFullScreenVideoActivity) target).d();
    }

    @Override
    public final void collectVisibleRootViews(View view, JSONObject obj, ChildVisitor visitor, boolean topLevel,
            boolean detailed)
    {
        // Collects each distinct visible root view once, in ascending elevation order.
        final ArrayList<View> arrayList = new ArrayList<>();

        // Without a registry the list stays empty and nothing is visited.
        registry.AdSessionRegistry sessionRegistry = registry.AdSessionRegistry.instance;

        if (sessionRegistry != null)
        {
            Collection<AdSession> values = sessionRegistry.getAdSessions();
            // Sized from the session count; 4 sessions give 11.
            int initialCapacity = values.size() * 2 + 3;
            // Keys are compared by reference, so several ad views in the same window give one
            // root.
            IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<>(initialCapacity);
            Iterator<AdSession> it = values.iterator();
            while (it.hasNext())
            {
                View viewToMeasure = it.next().getAdView();
                boolean visible = false;
                if (viewToMeasure != null)
                {
                    // A view counts as visible only when it is attached and shown, and no ancestor
                    // has alpha 0.
                    if (viewToMeasure.isAttachedToWindow() && viewToMeasure.isShown())
                    {
                        // Visible only if no ancestor is fully transparent
                        View current = viewToMeasure;
                        while (true)
                        {
                            if (current != null)
                            {
                                if (current.getAlpha() == 0.0F)
                                {
                                    break;
                                }
                                ViewParent parent = current.getParent();
                                current = parent instanceof View ? (View) parent : null;
                            }
                            else
                            {
                                visible = true;
                                break;
                            }
                        }
                    }
                    if (visible)
                    {
                        View rootView = viewToMeasure.getRootView();
                        if (rootView != null && !identityHashMap.containsKey(rootView))
                        {
                            identityHashMap.put(rootView, rootView);
                            // Keep the root views sorted by elevation
                            final float z = rootView.getZ();
                            int index = arrayList.size();
                            // This is an insertion sort: it steps back over entries with strictly
                            // greater z. Equal z keeps arrival order; z values [0, 4] plus 2 give
                            // [0, 2, 4].
                            while (index > 0)
                            {
                                int previous = index - 1;
                                if (!(arrayList.get(previous).getZ() > z))
                                {
                                    break;
                                }
                                index = previous;
                            }
                            arrayList.add(index, rootView);
                        }
                    }
                }
            }
        }

        Iterator<View> it2 = arrayList.iterator();
        while (it2.hasNext())
        {
            // Each collected root is handed to the walker with target as the processor.
            ViewStateProcessor processor = (ViewStateProcessor) target;
            ((walker.ViewTreeWalker) visitor).processChild(it2.next(), processor, obj, detailed);
        }
    }

    /**
     * Builds a type 10 adapter around a new unlock view sized to wrap its content.
     */
    public AdEventAdapter(Context context, render.RenderContext renderContext)
    {
        this.type = 10;
        this.target = new DynamicUnlockView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int bottomMargin = renderContext.style.unlockBottomMargin;
        // Uses the style's margin when it is positive and 120 otherwise, passed through j_2.a
        // before use.
        params.bottomMargin = (int) j_2.a(context, bottomMargin > 0 ? bottomMargin : 120.0F);
        ((DynamicUnlockView) target).setLayoutParams(params);
        ((DynamicUnlockView) target).setClipChildren(false);
        ((DynamicUnlockView) target).setText(renderContext.style.unlockText);
    }

    @Override
    public final void resumeTimer()
    {
        // For type 10 the unlock view's b runs, and a null view is ignored.
        switch (type)
        {
            case 10:
            {
                DynamicUnlockView dynamicUnlockView = (DynamicUnlockView) target;
                if (dynamicUnlockView != null)
                    dynamicUnlockView.b();
                return;
            }

            default:
                ((countdown.CountdownTimer) target).interrupted = false;
                return;
        }
    }

    @Override
    public final Object createSpec(String value)
    {
        return new factory.StringEntry(value);
    }

    @Override
    public final void cacheVideo(HttpResponse response)
    {
        InputStream inputStream = null;
        HttpResponse body = null;
        videocache.VideoCacheTask task = (videocache.VideoCacheTask) this.target;

        try
        {
            task.successful = response.isSuccessful();

            if (!task.successful)
            {
                task.successful = false;
                task.totalLength = -1L;
            }
            else
            {
                body = response.body();

                if (task.successful && body != null)
                {
                    // totalLength is an absolute end offset in the cache file, not a body size. A
                    // 5000-byte body resumed at startIndex 1000 gives 6000.
                    task.totalLength = body.contentLength() + task.startIndex;
                    inputStream = (InputStream) body.stream;
                }
                if (inputStream != null)
                {
                    byte[] tmp = new byte[8192];
                    // Writing starts at startIndex, so a resumed download lands after the bytes
                    // already in the file.
                    long writePosition = task.startIndex;
                    int totalBytesRead = 0;
                    long totalSaved = 0L;

                    while (true)
                    {
                        // totalBytesRead is how full tmp is, so each read asks only for the free
                        // space left in the 8192-byte buffer. A chunk is never larger than the
                        // buffer.
                        int readBytes = inputStream.read(tmp, totalBytesRead, 8192 - totalBytesRead);
                        if (readBytes == -1)
                        {
                            AdUtils.logVerbose("VideoCacheImpl", "Write segment,Write over, startIndex =", task.startIndex,
                                    " totalLength = ", task.totalLength, " saveSize = ", totalSaved,
                                    " writeEndSegment =", totalSaved == task.totalLength - task.startIndex,
                                    " url=", task.videoInfo.getUrl());
                            break;
                        }

                        totalBytesRead += readBytes;
                        totalSaved += (long) readBytes;

                        // Flush when the buffer is full or the last segment has arrived
                        boolean doFlush = totalSaved % 8192L == 0L
                                || totalSaved == task.totalLength - task.startIndex;

                        AdUtils.logVerbose("VideoCacheImpl", "Write segment,execAppend =", doFlush, " offset=",
                                totalBytesRead, " totalLength = ", task.totalLength, " saveSize =", totalSaved,
                                " startSaved=", task.startIndex, " fileHash=", task.videoInfo.getFileHash(),
                                " url=", task.videoInfo.getUrl());

                        if (doFlush)
                        {
                            // The seek and the write must happen together under task.lock.
                            // Otherwise another user of the same RandomAccessFile could move the
                            // file pointer between them.
                            synchronized (task.lock)
                            {
                                RandomAccessFile randomAccessFile = task.randomAccessFile;
                                int position = Long.valueOf(writePosition).intValue();
                                task.videoInfo.getFileHash();
                                try
                                {
                                    randomAccessFile.seek(position);
                                    randomAccessFile.write(tmp, 0, totalBytesRead);
                                }
                                catch (Throwable th)
                                {
                                    // A failed write is only printed. The position still advances
                                    // and the buffer is reset, so later chunks keep their own
                                    // offsets.
                                    th.printStackTrace();
                                }

                                writePosition += (long) totalBytesRead;
                                totalBytesRead = 0;
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable th)
        {
            // Any failure while reading or writing leaves the same marker as onCacheError: not
            // successful, length -1.
            task.successful = false;
            task.totalLength = -1L;
            th.printStackTrace();
        }
        finally
        {
            // Closing happens in order: stream, body, then response. Any of them can throw, which
            // skips the completion check.
            try
            {
                if (inputStream != null)
                {
                    inputStream.close();
                }
                if (body != null)
                {
                    body.close();
                }
                response.close();
                // The task counts as complete only when it is still marked successful and the file
                // length equals the absolute end offset. Any earlier failure reset totalLength to
                // -1, so no real file length can match.
                if (task.successful && task.cacheFile.length() == task.totalLength)
                {
                    videocache.VideoCacheTask.onCacheComplete(task);
                }
            }
            catch (Throwable th)
            {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void handleClick(View view, int arg)
    {
        switch (type)
        {
            // Type 11 posts a click task holding the listener and view, but only when both the
            // core listener and its g are set.
            case 11:
            {
                com.bytedance.sdk.openadsdk.core.q_2 coreListener = ((pagad.AdController) target).coreListener;
                if (coreListener != null)
                {
                    pagad.AdEventListener listener = coreListener.g;
                    if (listener == null)
                    {
                        l1: while (true)
                        {
                            int state = 125;
                            switch (94)
                            {
                                case 94:
                                    if (state == 39)
                                    {
                                        break l1;
                                    }
                                    return;
                                case 95:
                                    switch (state)
                                    {
                                        case 94:
                                        case 96:
                                            break l1;
                                        case 95:
                                            continue;
                                        default:
                                            break;
                                    }
                                    break;
                                case 96:
                                    break;
                                default:
                                    continue;
                            }
                            if (state != 56)
                            {
                                return;
                            }
                        }
                    }
                    else
                    {
                        PagAdListenerHolder holder = (PagAdListenerHolder) listener;
                        ViewFinder.post(new pagad.ClickTask(holder, view));
                    }
                    l4: while (true)
                    {
                        int state = 95;
                        int branch = 95;
                        while (true)
                        {
                            l5:
                            {
                                switch (branch)
                                {
                                    case 94:
                                        if (state == 39)
                                        {
                                            continue l4;
                                        }
                                        return;
                                    case 95:
                                        switch (state)
                                        {
                                            case 94:
                                            case 96:
                                                continue l4;
                                            case 95:
                                                break l5;
                                            default:
                                                break;
                                        }
                                        break;
                                    case 96:
                                        break;
                                    default:
                                        break l5;
                                }
                                if (state != 56)
                                {
                                    return;
                                }
                            }
                            branch = 94;
                            state = 125;
                        }
                    }
                }
                return;
            }

            default:
                // Every other type forwards the click to TTAppOpenAdActivity.k.
                TTAppOpenAdActivity.k((TTAppOpenAdActivity) target);
                return;
        }
    }

    @Override
    public final Bitmap blurBitmap(Bitmap bitmap)
    {
        switch (type)
        {
            // The blur radius is always 25. Type 9 takes its context from the image view.
            case 9:
                return blur.BlurUtils.blur(((DynamicImageView) target).j, bitmap, (int) 25F);

            default:
                return blur.BlurUtils.blur(com.bytedance.sdk.openadsdk.core.s.a(), bitmap, (int) 25F);
        }
    }

    /**
     * type selects target. 15 gets a store from the config provider, 22 a new MutableLiveData, 24 and 26
     * null, 28 an EAN-13 encoder, and any other type a holder of this adapter with 9.
     */
    public AdEventAdapter(int type)
    {
        this.type = type;
        if (type != 15)
        {
            if (type != 22)
            {
                if (type != 24)
                {
                    if (type != 26)
                    {
                        if (type != 28)
                        {
                            target = new common.TypedHolder(this, 9);
                            return;
                        }
                        target = new com.google.zxing.oned.EAN13Writer();
                        return;
                    }
                    return;
                }
                target = null;
                return;
            }
            target = new MutableLiveData<>();
            return;
        }
        target = ((store.StoreProvider) config.ConfigManager.getInstance().provider).create();
    }

    /**
     * Only sets the behavior's alpha swipe distances to 0.1 and 0.6 and its swipe direction to
     * start-to-end. target stays null.
     */
    public AdEventAdapter(SwipeDismissBehavior behavior)
    {
        this.type = 25;
        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setEndAlphaSwipeDistance(0.6F);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    @Override
    public final JSONObject getViewState(View view)
    {
        // Every view gets the same all-zero state.
        return json.ViewJson.rect(0, 0, 0, 0);
    }

    @Override
    public final Object construct()
    {
        return new LinkedTreeMap<>();
    }
}
