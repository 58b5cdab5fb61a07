/*
 * Sends one tracking URL with a bounded retry loop, keeping the entry's stored row in step with
 * its retry count. Entries without an http or https URL are dropped without a request. An entry
 * arriving with retry 0 is deleted instead. Each attempt checks the config's shouldSend gate and
 * sends the request with a User-Agent header. Success deletes the row and reports the result.
 * Failure decrements retry and either updates the row or deletes it at zero. The entry object is
 * changed in place.
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;

import adlog.StatRecorder;

import app.ads4.AdEventAdapter;

import app.solnenia.AdCallbackHolder;

import config.AdConfigManager;

import db.TrackUrlDao;

import net.NetUtils;

import request.HttpRequest;

import response.HttpResponse;

import eventlog.AdServiceLocator;

import task.BaseTask;

import util.Logger;

public final class TrackUrlSender extends BaseTask {

    public final TrackUrlManager   owner;
    public final TrackUrlEntry     entry;
    public final String            tag;

    public TrackUrlSender(TrackUrlManager owner, TrackUrlEntry entry, String tag) {
        this.owner = owner;
        this.entry = entry;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Without a config manager or app context nothing can be sent, so the entry is neither
        // stored nor deleted.
        AdConfigManager param = AdServiceLocator.getInstance().adConfigManager;
        if (param == null || AdServiceLocator.getInstance().context == null) {
            return;
        }
        if (TextUtils.isEmpty(this.entry.url) || (!this.entry.url.startsWith("http://") && !this.entry.url.startsWith("https://"))) {
            return;
        }
        if (this.entry.retry == 0) {
            ((TrackUrlDao) this.owner.trackUrlStore).delete(this.entry);
            return;
        }
        while (this.entry.retry > 0) {
            // This snapshot lets the outer catch tell whether the normal decrement already ran, so
            // one failed attempt never costs two retries.
            int retryBefore = this.entry.retry;
            try {
                StatRecorder.recordTime(StatRecorder.altTwoStats);
                // For example, an entry starting at 5 is stored before its first request. After
                // one failure it is 4 and is updated instead of inserted.
                if (this.entry.retry == 5) {
                    ((TrackUrlDao) this.owner.trackUrlStore).insert(this.entry);
                }
                Context ctx = (Context) this.owner.context;
                // Returning here leaves retry and the stored row unchanged, so the entry can be
                // sent on a later run.
                if (!param.shouldSend(ctx == null ? AdServiceLocator.getInstance().context : ctx)) {
                    return;
                }
                long startTime = System.currentTimeMillis();
                String trackUrl = this.entry.url;
                AdEventAdapter req = new AdEventAdapter(15);
                String userAgent = NetUtils.getUserAgent();
                ((HttpRequest) req.target).addHeader("User-Agent", userAgent);
                ((HttpRequest) req.target).url = trackUrl;
                AdCallbackHolder resp = null;
                try {
                    HttpResponse result = ((HttpRequest) req.target).execute();
                    resp = new AdCallbackHolder(result, 17);
                    StatRecorder.recordResult(StatRecorder.altTwoStats, result != null ? result.success : false);
                } catch (Throwable e) {
                    // a failed request counts as a failed attempt below
                }
                // Only a non-null response whose success flag is true counts. A thrown request
                // leaves resp null and falls through to the failure path.
                if (resp != null && resp.target != null ? ((HttpResponse) resp.target).success : false) {
                    ((TrackUrlDao) this.owner.trackUrlStore).delete(this.entry);
                    Logger.log();
                    param.reportTrackResult(true, 200, System.currentTimeMillis() - startTime);
                    return;
                }
                Logger.log();
                this.entry.retry--;
                if (this.entry.retry == 0) {
                    ((TrackUrlDao) this.owner.trackUrlStore).delete(this.entry);
                    Logger.log();
                    return;
                } else {
                    ((TrackUrlDao) this.owner.trackUrlStore).update(this.entry);
                    // The reported code is the response's code, -1 when the holder has no
                    // response, and 0 when the request threw.
                    param.reportTrackResult(false, resp != null ? (resp.target != null ? ((HttpResponse) resp.target).code : -1) : 0, System.currentTimeMillis() - startTime);
                }
            } catch (Throwable e) {
                // an attempt that ends in an error costs one retry; the loop goes on
                if (this.entry.retry == retryBefore) {
                    // For example, with retry 3, an error before the decrement lowers it to 2
                    // here. An error after the decrement has already made it 2 and is not charged
                    // again.
                    this.entry.retry--;
                }
            }
        }
        return;
    }
}
