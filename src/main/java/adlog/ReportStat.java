/*
 * Holds one report's state in loosely typed fields whose runtime types depend on the constructor.
 * The int constructor fills them with atomic success, fail and time counters, an atomic duration
 * total, a HashMap of error-code counts and an atomic finished flag. StatRecorder updates these,
 * and toJsonWithErrors and toJsonSummary read them. The two Context constructors reuse the same
 * fields for a token, app id, context, path and Bundle, which build reads back with matching casts
 * to create a v0_2. Each reading method therefore only works on instances made by the matching
 * constructor.
 */
package adlog;

import android.content.Context;
import android.os.Bundle;

import auth.AccessTokenHolder;

import com.facebook.AccessToken;
import com.facebook.internal.m0_2;
import com.facebook.internal.q0_2;
import com.facebook.internal.v0_2;
import com.facebook.login.LoginTargetApp;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import validation.ArgumentCheck;

public class ReportStat {
    public Object finished;
    public Serializable failCount;
    public Cloneable params;
    public Serializable time;
    public Object totalDuration;
    public Object successCount;
    public int type;

    /**
     * category becomes the "type" value in both JSON outputs; StatRecorder creates instances with
     * 0, 1 and 2.
     */
    public ReportStat(int category) {
        successCount = new AtomicInteger(0);
        failCount = new AtomicInteger(0);
        totalDuration = new AtomicLong(0);
        time = new AtomicInteger(0);
        params = new HashMap();
        finished = new AtomicBoolean(false);
        type = category;
    }

    /**
     * Returns null if any put or cast throws, because the exception is swallowed.
     */
    public final JSONObject toJsonWithErrors() {
        try {
            JSONObject json = new JSONObject();
            json.put("success", ((AtomicInteger) successCount).get());
            json.put("fail", ((AtomicInteger) failCount).get());
            json.put("type", type);
            int successes = ((AtomicInteger) successCount).get();
            // Duration is the mean over successful reports only, using integer division. For
            // example, a total of 1000 over 3 successes gives 333, and 0 successes gives 0 rather
            // than dividing by zero.
            json.put("duration", successes > 0 ? ((AtomicLong) totalDuration).get() / successes : 0L);
            JSONObject errorJson = new JSONObject();
            if (((Map) params).size() > 0) {
                Iterator iter = ((Map) params).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    // Keys are the Integer error codes stored by StatRecorder; appending "" turns
                    // each one into a JSON key, so code 404 with count 2 becomes "404":2.
                    errorJson.put(entry.getKey() + "", entry.getValue());
                }
            }

            json.put("fail_error_code", errorJson);
            return json;
        } catch (Exception parseEx) {
        }

        return null;
    }

    /**
     * Unlike toJsonWithErrors, this reports the time counter that StatRecorder.recordTime
     * increments and leaves out duration and error codes.
     */
    public final JSONObject toJsonSummary() {
        try {
            JSONObject summary = new JSONObject();
            summary.put("success", ((AtomicInteger) successCount).get());
            summary.put("fail", ((AtomicInteger) failCount).get());
            summary.put("type", type);
            summary.put("time", ((AtomicInteger) time).get());
            return summary;
        } catch (Exception e) {
        }
        return null;
    }

    public v0_2 build() {
        // With a current token, app_id and access_token are copied from that token's fields.
        // Without one, app_id is the value a constructor stored in failCount.
        if (((AccessToken) finished) != null) {
            if (((Bundle) params) != null) {
                AccessToken currentToken = (AccessToken) finished;
                ((Bundle) params).putString("app_id", currentToken == null ? null : currentToken.j);
            }
            if (((Bundle) params) != null) {
                AccessToken activeToken = (AccessToken) finished;
                ((Bundle) params).putString("access_token", activeToken == null ? null : activeToken.g);
            }
        } else {
            if (((Bundle) params) != null) {
                ((Bundle) params).putString("app_id", (String) failCount);
            }
        }

        // successCount holds the Context here; a null context is rejected before v0_2 is built.
        Context ctx = (Context) successCount;
        if (ctx == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            // time holds the path, which is "oauth" for the four-argument constructor.
            // totalDuration holds the q0_2 listener and may be null, and type is never set by the
            // Context constructors, so it stays 0.
            String path = (String) time;
            Bundle payload = (Bundle) params;
            int apiVersion = type;
            q0_2 batchListener = (q0_2) totalDuration;
            v0_2.b(ctx);
            Context sanitizedCtx = ctx;
            return new v0_2(sanitizedCtx, path, payload, apiVersion, LoginTargetApp.FACEBOOK, batchListener);
        }
    }

    /**
     * The current token comes from AccessToken.n, and the app id from m0_2 is looked up only when
     * that token is not active. A null bundle is replaced with an empty one so that build can add
     * keys.
     */
    public ReportStat(Context context, String tag, Bundle bundle) {
        AccessTokenHolder al = AccessToken.n;
        AccessToken loadedToken = al.getCurrentToken();
        finished = loadedToken;
        if (!al.isCurrentTokenActive()) {
            failCount = m0_2.facebookAppId(context);
        }

        successCount = context;
        time = tag;
        if (bundle != null) {
            params = bundle;
        } else {
            params = new Bundle();
        }
    }

    /**
     * A null appId is resolved from the context through m0_2 and must then be non-empty. finished
     * stays null, so build uses this appId as app_id.
     */
    public ReportStat(Context appContext, String appId, String callId, Bundle extrasBundle) {
        if (appId == null) {
            appId = m0_2.facebookAppId(appContext);
        }
        ArgumentCheck.requireNotEmpty(appId, "applicationId");
        failCount = appId;
        successCount = appContext;
        time = "oauth";
        params = extrasBundle;
    }

}
