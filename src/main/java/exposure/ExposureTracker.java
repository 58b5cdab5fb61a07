/*
 * Base exposure tracker used by ExposureManager and ExposureHandler. It ties an ad model to a
 * weakly held view and tracks three things: whether polling is scheduled, when the view was first
 * seen visible, and whether the show was reported. cancel() starts a polling chain only when none
 * is scheduled, and report() sends the show report at most once.
 */
package exposure;

import admodel.AdModel;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.s;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import reporting.ShowReportTask;

import res.ResourceHelper;

import tasks.ViewFinder;

public abstract class ExposureTracker {
    public final int exposureType;
    public final Integer trackerId;
    public final int minExposureMillis;
    public AdModel adModel;
    public volatile boolean cancelled;
    public WeakReference viewRef;
    /**
     * Holds -1 until the handler sees the view visible while polling is scheduled.
     */
    public final AtomicLong firstVisibleTime;
    public final AtomicBoolean scheduled;
    public final AtomicBoolean reported;

    public ExposureTracker(Integer trackingId, View view, AdModel adModel, int minExposureMillis, int type) {
        this.trackerId = trackingId;
        this.minExposureMillis = minExposureMillis;
        this.adModel = adModel;
        this.cancelled = false;
        this.exposureType = type;
        bindView(view);
        this.scheduled = new AtomicBoolean(false);
        this.firstVisibleTime = new AtomicLong(-1L);
        this.reported = new AtomicBoolean(false);
    }

    public void cancel() {
        if (!this.scheduled.compareAndSet(false, true)) {
            return;
        }
        // ExposureSupport is initialised before its handler is read. If the handler is null,
        // nothing is posted.
        ExposureSupport.init();
        ExposureHandler exposureHandler = ExposureSupport.handler;
        if (exposureHandler != null) {
            exposureHandler.scheduleCheck(this);
        }
    }

    public final void bindView(View view) {
        if (view != null) {
            // The tag lets the handler check that the view still belongs to this tracker. The view
            // is held weakly, so the tracker does not keep it alive.
            int tagInt = ResourceHelper.getId(s.a(), "tt_id_mrc_tracker_view");
            view.setTag(tagInt, this.trackerId);
        }
        this.viewRef = new WeakReference(view);
    }

    public void report() {
        // compareAndSet makes the report run at most once, even when the handler and an event
        // race.
        if (this.reported.compareAndSet(false, true)) {
            AdModel model = this.adModel;
            Reference weakReference = this.viewRef;
            androidx.viewpager2.widget.c_2 viewState;
            // The c_2 gets -1, -1 and -1.0 when no reference exists, zeros when the view has been
            // collected, and otherwise the view's width, height and alpha.
            if (weakReference == null) {
                viewState = new androidx.viewpager2.widget.c_2(-1, -1, -1.0f);
            } else {
                View view = (View) weakReference.get();
                viewState = view == null ? new androidx.viewpager2.widget.c_2(0, 0, 0.0f)
                        : new androidx.viewpager2.widget.c_2(view.getWidth(), view.getHeight(), view.getAlpha());
            }
            int type = this.exposureType;
            // Setting showReported makes ExposureManager.track ignore this model from then on.
            model.showReported = true;
            ShowReportTask task = new ShowReportTask(model, viewState, type);
            ViewFinder.execute(task);
        }
    }

    public final void resetFirstVisibleTime() {
        this.firstVisibleTime.set(-1L);
    }

    public final boolean isReported() {
        return this.reported.get();
    }
}
