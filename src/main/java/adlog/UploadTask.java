/*
 * Turns the payload of an EventReportable into an AdEvent and dispatches it, initializing logging
 * first when LogSdk says it is required. The event gets a fresh id, status 0 and type 1. Because
 * success is always false, its priority is always 3. A null payload is skipped and any exception
 * is swallowed.
 */
package adlog;

import adevent.AdEvent;

import com.bytedance.sdk.openadsdk.core.s;

import dispatch.EventDispatcher;

import eventlog.LogSdk;

import idgen.IdGenerator;

import org.json.JSONObject;

import reporting.EventReportable;

import app.thread.NamedRunnable;

import app.io.AdUtils;

public final class UploadTask extends NamedRunnable {
    public final EventReportable statsSource;
    public final boolean success;

    public UploadTask(EventReportable ads) {
        super("uploadLogEvent");
        this.statsSource = ads;
        this.success = false;
    }

    @Override
    public final void run() {
        try {
            com.bytedance.sdk.openadsdk.h.a.b_2 payloadTracker = statsSource.getPayload();

            if (payloadTracker != null) {
                JSONObject result = payloadTracker.a();
                AdEvent trackedEvent = new AdEvent(IdGenerator.newId(), result);
                trackedEvent.status = 0;
                byte priority = (byte) (success ? 2 : 3);
                trackedEvent.priority = priority;
                trackedEvent.type = 1;

                // Same lazy initialization as LogReporter.reportEvent; the flag says whether init
                // is still needed, not which process this is.
                boolean isMainProcess = LogSdk.isInitRequired();
                if (isMainProcess) {
                    LogReporter.initialize(s.a(), AdUtils.isMultiProcessSupported());
                }

                EventDispatcher.INSTANCE.dispatch(trackedEvent);
            }
        } catch (Throwable ignored) {
        }
    }
}
