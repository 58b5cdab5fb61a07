/*
 * Keeps one exposure tracker per ad model and request in a shared concurrent map, and passes
 * lifecycle events to them. track creates or rebinds a tracker and starts its polling.
 * handleEventFor and handleEvent change a tracker's state, while untrack and removeTracker drop
 * it. ExposureHandler also calls removeTracker when a tracker reports or loses its view.
 */
package exposure;

import admodel.AdChecks;
import admodel.AdModel;

import adutils.EventTags;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ExposureManager {
    public static final ConcurrentHashMap trackers = new ConcurrentHashMap<>();

    public static void track(View view, AdModel adModel, int type) {
        // Calls without a view or model are ignored, and so are models whose show was already
        // reported.
        if (view != null && adModel != null && !adModel.showReported) {
            String eventTag = EventTags.getTag(adModel);
            boolean fullAd = "open_ad".equals(eventTag) || "fullscreen_interstitial_ad".equals(eventTag) ||
                    "rewarded_video".equals(eventTag);
            boolean delayExposure = (fullAd && !AdChecks.isExcluded(adModel));
            boolean allowExposure = (delayExposure && adModel.adStyle != 5);
            // Mode 1 is chosen only for the open_ad, fullscreen_interstitial_ad and rewarded_video
            // tags, and only when the model is not excluded, adStyle is not 5, isEligible passes
            // and extra is set. Everything else gets mode 0.
            boolean missIAA = (allowExposure && AdModel.isEligible(adModel) && adModel.extra != null);
            boolean shouldCancel = !AdChecks.isExcluded(adModel);
            // Excluded models get exposure type -1.
            int realType = shouldCancel ? type : -1;
            ExposureTracker tracker = null;
            // Without a requestId no key can be built, so nothing is tracked.
            if (adModel.requestId != null) {
                Integer hashKey = buildKey(adModel);
                if (trackers.containsKey(hashKey)) {
                    tracker = (ExposureTracker)trackers.get(hashKey);
                    if (tracker != null) {
                        tracker.bindView(view);
                    }
                } else {
                    if (missIAA) {
                        tracker = new DelayedExposureTracker(hashKey, view, adModel, realType, 1);
                    } else {
                        tracker = new DelayedExposureTracker(hashKey, view, adModel, realType, 0);
                    }
                    trackers.put(hashKey, tracker);
                }
            }

            if (tracker != null) {
                // Starts polling. A tracker that is already scheduled ignores this, and a mode 1
                // tracker waits until its areaFlag is 1.
                tracker.cancel();
            }
        }
    }

    public static void handleEvent(ExposureTracker tracker, int event) {
        if (tracker == null) {
            return;
        }
        // Events 4, 8 and 9 apply to every mode: start polling, stop polling with the clock reset,
        // or report at once.
        if (event == 4) {
            tracker.cancel();
            return;
        }
        if (event == 8) {
            tracker.scheduled.set(false);
            tracker.resetFirstVisibleTime();
            return;
        }
        if (event == 9) {
            tracker.report();
            return;
        }
        DelayedExposureTracker delayedExposureTracker = (DelayedExposureTracker) tracker;
        switch (delayedExposureTracker.mode) {
            case 0:
                return;
            default:
                if (delayedExposureTracker.isReported()) {
                    return;
                }
                // Mode 1 only: 5 or 6 sets areaFlag to 0, and 2 or 3 sets it to 2; both values
                // make the handler stop polling. Event 0 sets the flag to 1 and starts polling.
                if (event == 6 || event == 5) {
                    delayedExposureTracker.areaFlag = 0;
                    delayedExposureTracker.resetFirstVisibleTime();
                }
                if (event == 3 || event == 2) {
                    delayedExposureTracker.areaFlag = 2;
                    delayedExposureTracker.resetFirstVisibleTime();
                }
                if (delayedExposureTracker.areaFlag != 1 && event == 0) {
                    delayedExposureTracker.areaFlag = 1;
                    delayedExposureTracker.cancel();
                    return;
                }
                return;
        }
    }

    public static void handleEventFor(AdModel adModel, int event) {
        ExposureTracker tracker;
        if (adModel == null || adModel.requestId == null) {
            return;
        }
        Integer hashKey = buildKey(adModel);
        tracker = (ExposureTracker)trackers.get(hashKey);
        handleEvent(tracker, event);
    }

    public static Integer buildKey(AdModel adModel) {
        // The key is the hashCode of adId and requestId concatenated, so the same pair always
        // finds the same tracker.
        return (adModel.getAdId() + adModel.requestId).hashCode();
    }

    public static void untrack(AdModel adModel) {
        if (adModel == null || adModel.requestId == null) {
            return;
        }
        Integer hashKey = buildKey(adModel);
        ExposureTracker tracker = (ExposureTracker)trackers.get(hashKey);
        if (tracker != null) {
            // Marking it cancelled makes any message still queued for it take the view-gone path,
            // which does not repost.
            tracker.cancelled = true;
        }
        removeTracker(hashKey);
        trackers.size();
    }

    public static void removeTracker(Integer num) {
        if (trackers.containsKey(num)) {
            trackers.remove(num);
        }
    }
}
