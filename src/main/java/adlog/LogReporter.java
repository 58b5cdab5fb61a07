/*
 * Builds the event-log configuration and feeds ad log events into the shared EventDispatcher.
 * initialize assembles a LogConfig from a DecisionEngine, three Counter rules, an UploadHandler
 * and the default ReportPolicy, then hands it to LogSdk.init. reportEvent logs the event's label,
 * wraps the event in an AdEvent with a priority based on the high-priority label set, runs
 * initialize first when LogSdk says it is required, then dispatches. trackEvents wraps a list in a
 * mode-0 TrackTask so the URLs are sent asynchronously.
 */
package adlog;

import adevent.AdEvent;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.s;

import dispatch.EventDispatcher;

import eventlog.LogConfig;
import eventlog.LogSdk;

import events.LogEvent;
import events.LogLabels;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import limits.Counter;

import logging.LogUtil;

import org.json.JSONObject;

import policy.DecisionEngine;

import upload.UploadHandler;

import app.io.AdUtils;

public abstract class LogReporter {

    public static AtomicInteger counter = new AtomicInteger(0);

    static {
        new AtomicInteger(0);
    }

    /**
     * Synchronized so that concurrent callers, such as reportEvent and UploadTask, do not build
     * and install configurations at the same time; isMainProcess is stored as the config's
     * multiProcess setting.
     */
    public static synchronized void initialize(Context context, boolean isMainProcess) {
        DecisionEngine decisionEngine = new DecisionEngine(1);
        Counter frequencyRule = Counter.createDefault();
        Counter rareRule = new Counter(3, 100, 172800000L);
        Counter alwaysRecord = new Counter(1, 100, -1L);
        UploadHandler currentMonitor = new UploadHandler(16);
        ReportPolicy ruleChain = ReportPolicy.DEFAULT;
        LogConfig configBuilder = new LogConfig(0);
        configBuilder.decisionEngine = decisionEngine;
        configBuilder.alwaysRecord = alwaysRecord;
        configBuilder.frequencyRule = frequencyRule;
        configBuilder.rareRule = rareRule;
        configBuilder.multiProcess = isMainProcess;
        configBuilder.uploadHandler = currentMonitor;
        configBuilder.ruleChain = ruleChain;
        LogSdk.init(configBuilder, context);
    }

    /**
     * Synchronized like initialize, so the init check and dispatch for one event do not interleave
     * with another caller's.
     */
    public static synchronized void reportEvent(LogEvent info) {
        StringBuilder builder = new StringBuilder();
        builder.append("report:");
        String tag;
        // The logged tag prefers info.label and falls back to the data's "label" field, or "" when
        // data is null; e.g. a null label with data {"label":"show"} logs "report:show".
        if (TextUtils.isEmpty(info.label)) {
            JSONObject adObject = info.data;
            tag = adObject != null ? adObject.optString("label") : "";
        } else {
            tag = info.label;
        }
        LogUtil.info("log_process", builder.append(tag).toString());
        AdEvent dataTask = new AdEvent(info.id, info);

        JSONObject adObject = info.data;
        // Priority checks the labels in the opposite order: the data's "label" wins over
        // info.label. A null data object means not essential even when info.label is in
        // LogLabels.HIGH_PRIORITY.
        boolean isEssential;
        if (adObject != null) {
            String label = adObject.optString("label");
            if (!TextUtils.isEmpty(label)) {
                isEssential = LogLabels.HIGH_PRIORITY.contains(label);
            } else if (!TextUtils.isEmpty(info.label)) {
                isEssential = (LogLabels.HIGH_PRIORITY.contains(info.label));
            } else {
                isEssential = false;
            }
        } else {
            isEssential = false;
        }
        // Essential events get priority 1 and all others get 2.
        byte priority = (byte) (isEssential ? 1 : 2);
        dataTask.priority = priority;
        dataTask.type = 0;

        // Initialization is lazy, so an event reported before any explicit initialize call still
        // finds LogSdk configured before dispatch.
        boolean shouldInit = LogSdk.isInitRequired();
        if (shouldInit) {
            initialize(s.a(), AdUtils.isMultiProcessSupported());
        }

        EventDispatcher.INSTANCE.dispatch(dataTask);
    }

    /**
     * Mode 0 makes TrackTask.run send the list as tracking URLs; the task is handed to c_2.p
     * rather than run on this thread.
     */
    public static void trackEvents(List list) {
        TrackTask task = new TrackTask("track", list, 0);
        com.bytedance.sdk.openadsdk.c.c_2.p(task);
    }

}
