/*
 * Polls exposure trackers on a Looper thread until each one is reported or dropped. scheduleCheck
 * posts one delayed message per tracker. handleMessage decides whether the tracker's view is
 * visible, starts or resets its visible-time clock, and reports once the clock passes
 * minExposureMillis; it then either reposts or stops. Trackers are removed from ExposureManager
 * when they report or lose their view.
 */
package exposure;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.s;

import java.lang.ref.Reference;

import res.ResourceHelper;

import visibility.ViewVisibility;

public final class ExposureHandler extends Handler {
    public ExposureHandler(Looper looper) {
        super(looper);
    }

    public final void scheduleCheck(ExposureTracker exposureTracker) {
        if (exposureTracker == null) {
            return;
        }
        // The tracker id doubles as the message's what, and hasMessages matches on both what and
        // obj.
        int trackerId = exposureTracker.trackerId;
        // At most one pending message per tracker.
        if (hasMessages(trackerId, exposureTracker)) {
            return;
        }
        Message obtain = Message.obtain();
        obtain.what = trackerId;
        obtain.obj = exposureTracker;
        // Mode 0 is polled every 100 ms and other modes every 200 ms.
        int delay = 200;
        switch (((DelayedExposureTracker) exposureTracker).mode) {
            case 0:
                delay = 100;
                break;
        }
        sendMessageDelayed(obtain, delay);
    }

    @Override
    public final void handleMessage(Message message) {
        // 1: visible, 2: not visible, 3: view gone or tracking cancelled
        int state;
        ExposureTracker tracker = (ExposureTracker) message.obj;
        if (tracker == null) {
            return;
        }
        if (!tracker.isReported()) {
            Reference ref = tracker.viewRef;
            View referView = (ref != null) ? (View) ref.get() : null;
            if (referView == null) {
                state = 3;
            } else {
                if (!tracker.cancelled && referView != null) {
                    // bindView tags the view with its tracker id. A different tag means the view
                    // has since been bound to another tracker, which counts as not visible rather
                    // than gone.
                    int tagInt = ResourceHelper.getId(s.a(), "tt_id_mrc_tracker_view");
                    Object tagData = referView.getTag(tagInt);
                    Integer trackerId = tracker.trackerId;
                    boolean matchId = trackerId.equals(tagData);
                    if (matchId) {
                        boolean visiable;
                        DelayedExposureTracker tracker1 = (DelayedExposureTracker) tracker;
                        switch (tracker1.mode) {
                            default:
                                // Non-zero modes need both the visibility check and areaFlag 1,
                                // and only ExposureManager.handleEvent sets that flag for them.
                                if (ViewVisibility.isVisible((View) tracker1.viewRef.get(), false) && tracker1.areaFlag == 1) {
                                    visiable = true;
                                } else {
                                    visiable = false;
                                }
                                break;
                            case 0:
                                if (tracker1.viewRef != null && tracker1.viewRef.get() != null) {
                                    View visiableView = (View) tracker1.viewRef.get();
                                    // The area is measured here when the constructor saw a
                                    // zero-size view.
                                    if (tracker1.areaFlag == -1) {
                                        tracker1.refreshAreaState(visiableView);
                                    }
                                    boolean areaVisiable = tracker1.areaFlag == 1;
                                    visiable = ViewVisibility.isVisible(visiableView, areaVisiable);
                                } else {
                                    visiable = false;
                                }
                                break;
                        }
                        if (!visiable) {
                            state = 2;
                        } else {
                            state = 1;
                        }
                    } else {
                        state = 2;
                    }
                } else {
                    state = 3;
                }
            }
        } else {
            state = 1;
        }
        if (state == 1) {
            if (!tracker.isReported()) {
                // The clock runs only while scheduled is set. The first visible tick stores the
                // current time, and a later tick reports once the gap reaches minExposureMillis.
                // Example: mode 0 with 1000 ms and 100 ms polls stores t on the first visible tick
                // and reports on the first tick at or after t + 1000.
                if (!tracker.scheduled.get()) {
                    tracker.resetFirstVisibleTime();
                } else if (!tracker.firstVisibleTime.compareAndSet(-1L, System.currentTimeMillis()) && System.currentTimeMillis() - tracker.firstVisibleTime.get() >= tracker.minExposureMillis) {
                    tracker.report();
                }
            }
        } else if (state == 2) {
            tracker.resetFirstVisibleTime();
        } else {
            // The view is gone or tracking was cancelled: polling stops, and a tracker that
            // is not cancelled is dropped.
            if (!tracker.cancelled) {
                ExposureManager.removeTracker(tracker.trackerId);
            }
            return;
        }
        if (tracker.isReported()) {
            ExposureManager.removeTracker(tracker.trackerId);
            return;
        }
        DelayedExposureTracker tracker1 = (DelayedExposureTracker) tracker;
        boolean reschedule = false;
        switch (tracker1.mode) {
            case 1:
                int areaFlag = tracker1.areaFlag;
                // For mode 1, areaFlag 0 or 2 clears scheduled and stops polling, so the next
                // cancel() can start a fresh chain. Any other flag keeps polling.
                boolean valid = (areaFlag == 2) || (areaFlag == 0);
                if (valid) {
                    tracker1.scheduled.set(false);
                }
                if (valid && !tracker1.scheduled.get()) {
                    break;
                }
                reschedule = true;
                break;
            default:
                // Other modes keep polling while scheduled is set. handleEvent with event 8 clears
                // it, which ends the chain after the current tick.
                reschedule = tracker1.scheduled.get();
                break;
        }
        if (reschedule) {
            scheduleCheck(tracker);
        }
    }
}
