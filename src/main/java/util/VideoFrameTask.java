/*
 * Grabs a video frame at a given position on a background thread, then shows it in the cover view
 * of the ControlsHolder behind the ViewCallbackHandler. When no frame is obtained, the cover image
 * URL from the holder's data is loaded into the same view instead. A landscape frame also resizes
 * the cover view to the width from AdUiUtils.toPx(s.a()), keeping the frame's aspect ratio, and
 * centers it.
 */
package util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import image.ImageLoader;

import app.core.ViewCallbackHandler;

import app.io.AdUtils;

import controls.ControlsHolder;

import com.bytedance.sdk.openadsdk.core.s;

import ui.AdUiUtils;

import java.util.HashMap;

/**
 * 异步获取视频指定时间的帧
 */
public final class VideoFrameTask extends AsyncTask<String, Object, Bitmap > {
    /**
     * When null, the result is dropped.
     */
    public ViewCallbackHandler owner;
    public long positionMs; //毫秒
    public VideoFrameTask(ViewCallbackHandler handler, long positionMs) {
        this.owner = handler;
        this.positionMs = positionMs;
    }

    @Override //back to thread ------- 子线程
    public final Bitmap doInBackground(String ... params) {
        Bitmap bit = null;
        MediaMetadataRetriever retr = null;
        try {
            retr = new MediaMetadataRetriever();
            String path = params[0];
            // remote or local path
            if (path.startsWith("http")) {
                // Paths starting with http use the overload that takes a header map, for network
                // sources; other strings are treated as local paths.
                retr.setDataSource(path, new HashMap());
            } else {
                retr.setDataSource(path);
            }
            // getFrameAtTime takes microseconds, hence the factor of 1000. OPTION_CLOSEST picks
            // the frame nearest the time, not only a sync frame.
            bit = retr.getFrameAtTime(this.positionMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Throwable e) {
            AdUtils.logErrorThrowable("MediaUtils", "MediaUtils doInBackground : ", e);
        } finally {
            // Release runs in finally, so the retriever is freed even after a failure. A failure
            // in release is only logged.
            if (retr != null) {
                try {
                    retr.release();
                } catch (Throwable e) {
                    AdUtils.logErrorThrowable("MediaUtils", "MediaUtils release : ", e);
                }
            }
        }
        return bit;
    }
    @Override //back to mainThread ----主线程
    public final void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (null != owner) {
            ControlsHolder controller = (ControlsHolder) owner.target;
            if (null != bitmap) {
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) controller.coverView.getLayoutParams();
                if (bitmap.getWidth() > bitmap.getHeight()){ //横版视频
                    int vph = bitmap.getHeight();
                    int vpw = bitmap.getWidth();
                    // Height scales with width to keep the aspect ratio, computed in integer
                    // arithmetic before widening to float. Example: a 1280×720 frame with a target
                    // width of 1080 gives 720×1080/1280 = 607.
                    float div = vph * AdUiUtils.toPx(s.a()) / vpw;
                    rp.width = AdUiUtils.toPx(s.a());
                    rp.height = (int)div;
                    rp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    controller.coverView.setLayoutParams(rp);
                }
                // Portrait or square frames keep the view's existing layout params.
                controller.coverView.setImageBitmap(bitmap);
            } else {
                ImageLoader.getInstance().load(controller.data.media.coverUrl, controller.coverView);
            }
        }
    }

}
