/*
 * Runs one of three jobs chosen by taskType, with five untyped slots whose meaning depends on the
 * type. Type 0 serves ForegroundUpdater: it checks the work state, starts the foreground, and
 * settles the future. Type 1 serves StatsUploader: it posts the queued stats and passes an
 * UploadResult to a ReportListener. Every other type stores an entry through a CacheClient and, on
 * success, posts a follow-up TaskRunner to a Handler.
 */
package app.work;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;

import adlog.StatRecorder;

import adutil.UrlHelper;

import app.core2.CipherUtils;
import app.core3.JsonHolder;
import app.vungle.TaskRunner;

import cache.Cache;
import cache.CacheClient;

import cacheimpl.CacheStore;

import com.bytedance.sdk.component.adexpress.widget.FlowLightView;

import entries.CacheEntry;

import httpclient.HttpClient;
import httprequest.PostRequest;

import logging.Logger;

import netcore.NetManager;

import report.ReportEntry;
import report.ReportListener;
import report.ReportStatus;

import response.HttpResponse;

import stats.StatsUploader;

import switches.UploadSwitch;

import upload.UploadResult;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object completer;
    public final Object context;
    public final Object extra;
    public final Object owner;
    public final Object request;

    /**
     * Slots are stored in the order owner, completer, extra, request, context, followed by the
     * task type.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i5) {
        this.taskType = i5;
        this.owner = obj;
        this.completer = obj2;
        this.extra = obj3;
        this.request = obj4;
        this.context = obj5;
    }

    // The task type selects which of the three jobs this runnable performs.
    @Override
    public final void run() {
        int i5 = this.taskType;
        UploadResult uploadResult = null;
        switch (i5) {
            case 0:
                try {
                    // A cancelled future skips all foreground work; the set call afterwards has no
                    // effect on a future that is already done.
                    boolean cancelled = ((SettableFuture) this.completer).isCancelled();
                    if (!cancelled) {
                        String string = ((UUID) this.extra).toString();
                        WorkInfo.State state = ((ForegroundUpdater) this.owner).workSpecDao.getState(string);
                        // A null state means the work id is unknown, and a finished state means
                        // the worker already returned; both fail the future.
                        if (state == null || state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundProcessor processor = ((ForegroundUpdater) this.owner).configuration;
                        ForegroundInfo info = (ForegroundInfo) this.request;
                        ((Processor) processor).startForeground(string, info);
                        // The notify intent uses the generational id of the stored work spec, so
                        // it is read again after startForeground.
                        Intent intent = SystemForegroundDispatcher.createNotifyIntent((Context) this.context,
                                WorkSpecKt.generationalId(((ForegroundUpdater) this.owner).workSpecDao.getWorkSpec(string)), (ForegroundInfo) this.request);
                        ((Context) this.context).startService(intent);
                    }
                    ((SettableFuture) this.completer).set(null);
                } catch (Throwable e6) {
                    ((SettableFuture) this.completer).setException(e6);
                }
                return;
            case 1:
                // Uploads the queued stats and hands the outcome to the listener.
                StatsUploader uploader = (StatsUploader) this.owner;
                List<JsonHolder> list = (List) this.completer;
                // The API object is fetched on first use and kept on the uploader for later runs.
                if (uploader.api == null) {
                    uploader.api = com.bytedance.sdk.openadsdk.core.s.e();
                }
                // A null or empty list, or a disabled switch, leaves uploadResult null, so the
                // listener below is not called.
                if (list != null && list.size() != 0 && UploadSwitch.isEnabled()) {
                    JSONObject json = new JSONObject();
                    try {
                        JSONArray jSONArray = new JSONArray();
                        for (JsonHolder next : list) {
                            jSONArray.put(next.json);
                        }
                        json.put("stats_list", jSONArray);
                        long timestamp = System.currentTimeMillis() / 1000L;
                        json.put("", timestamp);
                        // The signature is a digest of the timestamp in seconds followed by
                        // "stats_list"; a timestamp of 1000 gives the digest of "1000stats_list".
                        json.put("req_sign", Logger.digest(String.valueOf(timestamp).concat("stats_list")));
                    } catch (Exception e5) {
                    }
                    long startTime = System.currentTimeMillis();
                    // The switch is checked again, and an empty object (left when building the
                    // JSON failed) skips the request.
                    if (UploadSwitch.isEnabled() && json.length() > 0) {
                        JSONObject payload = CipherUtils.wrapPayload(json);
                        PostRequest postRequest = ((HttpClient) NetManager.getInstance().client).newPostRequest();
                        try {
                            postRequest.url = UrlHelper.buildUrl(FlowLightView.a(""), false);
                            postRequest.setBody(payload.toString());
                            postRequest.addHeader(FlowLightView.a(""), UrlHelper.defaultHeaderValue());
                        } catch (Exception e6) {
                        }
                        HttpResponse response = postRequest.execute();
                        String message = FlowLightView.a("");
                        // No response at all becomes a failure with code 0 and no retry.
                        if (response == null) {
                            uploadResult = new UploadResult(false, 0, message, false);
                        } else {
                            boolean success = false;
                            boolean needRetry = false;
                            int code = 0;
                            try {
                                if (response.success && !TextUtils.isEmpty(response.body)) {
                                    JSONObject body = new JSONObject(response.body);
                                    int status = body.optInt(FlowLightView.a(""), -1);
                                    message = body.optString(FlowLightView.a(""), "");
                                    // A status of 20000 counts as success and 60005 asks for a
                                    // retry; a missing status reads as -1 and counts as neither.
                                    success = status == 20000;
                                    needRetry = status == 60005;
                                }
                                // The HTTP code is kept whether or not the body parsed, and an
                                // unsuccessful response replaces the message with the transport's
                                // own message.
                                code = response.code;
                                if (!response.success) {
                                    message = response.message;
                                }
                            } catch (Throwable e7) {
                            }
                            StatRecorder.recordDetailed(StatRecorder.oneStats, success, code, System.currentTimeMillis() - startTime);
                            uploadResult = new UploadResult(success, code, message, needRetry);
                        }
                    }
                }

                // The new ReportEntry is appended to the caller's list, and the whole list is
                // passed to the listener.
                if (((ReportListener) this.extra) != null && uploadResult != null) {
                    ReportStatus reportStatus = new ReportStatus(uploadResult.success, uploadResult.code, uploadResult.needRetry);

                    ((List) this.request).add(new ReportEntry(reportStatus, (List) this.context));
                    ((ReportListener) this.extra).onReport((List) this.request);
                    // Only code 200 records a positive result and only a retry request records a
                    // negative one; other failures record nothing here.
                    if (uploadResult.code == 200) {
                        StatRecorder.recordResult(StatRecorder.altOneStats, true);
                    } else if (uploadResult.needRetry) {
                        StatRecorder.recordResult(StatRecorder.altOneStats, false);
                    }
                }
                return;
            default:
                Cache cache = ((CacheClient) this.owner).cache;
                String key = (String) this.completer;
                CacheEntry entry = (CacheEntry) this.extra;
                // The follow-up TaskRunner with kind 17 is posted to the handler only when the
                // cache accepts the entry; a rejected put does nothing further.
                if (((CacheStore) cache).put(key, entry)) {
                    ((Handler) this.request).post(new TaskRunner(this, 17));
                    return;
                }
                return;
        }
    }
}
