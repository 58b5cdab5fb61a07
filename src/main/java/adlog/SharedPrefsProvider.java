/*
 * Serves two roles chosen at construction. In mode 0, with an AdLogHost, getType acts as a command
 * channel: the third path segment starts or stops the ad log service, dispatches a JSON-encoded
 * AdEvent, or reports tracking URLs and failures to TrackManager. In mode 1, SharedPreferences
 * files are exposed through content-provider calls: the third path segment picks the operation or
 * value type, the fourth is the key, and the sp_file_name query parameter names the file. insert
 * and update write through SpHelper.put, delete removes a key or clears the file, query lists
 * every entry, and getType reads one value as text through an SpHelper cache.
 */
package adlog;

import adevent.AdEvent;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.s;

import dispatch.EventDispatcher;

import eventlog.AdServiceLocator;

import exposure.TrackManager;

import host.AdLogHost;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import logging.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.SpHelper;

import provider.ProviderDelegate;

import strings.StringUtil;

import trace.Logger;

public final class SharedPrefsProvider implements ProviderDelegate {
    public AdLogHost adLogger;
    /**
     * 0 selects the ad-log command handler and 1 the SharedPreferences bridge; every override
     * switches on this value.
     */
    public final int mode;

    public SharedPrefsProvider() {
        mode = 1;
    }

    public SharedPrefsProvider(AdLogHost logger) {
        mode = 0;
        adLogger = logger;
    }

    /**
     * Mode 0 has no table name until an AdLogHost is set.
     */
    @Override
    public final String getTableName() {
        switch (mode) {
            case 0:
                if (adLogger != null) return "ad_log_event";
                else return null;
            default:
                return "t_sp";
        }
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        switch (mode) {
            case 0:
                return 0;
            default:
                if (contentValues != null) {
                    insert(uri, contentValues);
                }
                return 0;
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        switch (mode) {
            case 0:
                return null;
            default:
                // A path like /a/get_all splits into "", "a" and "get_all", so index 2 is the
                // operation; a path with fewer segments throws ArrayIndexOutOfBoundsException.
                String[] pathSegments = uri.getPath().split("/");
                MatrixCursor matrixCursor = null;
                // Any operation other than get_all returns null, as does a file whose getAll()
                // returns null.
                if (pathSegments[2].equals("get_all")) {
                    SharedPreferences sharedPreferences = SpHelper.getPreferences(getContext(), uri.getQueryParameter("sp_file_name"));
                    Map map = sharedPreferences.getAll();
                    if (map != null) {
                        matrixCursor = new MatrixCursor(new String[]{"cursor_name", "cursor_type", "cursor_value"});
                        for (String str3 : (Set<String>) map.keySet()) {
                            Object obj = map.get(str3);
                            // Each row is name, type tag, value; a value of any other type, such
                            // as a string set, keeps a null type tag.
                            Object[] objArr = new Object[3];
                            objArr[0] = str3;
                            objArr[2] = obj;
                            if (obj instanceof Boolean) {
                                objArr[1] = "boolean";
                            } else if (obj instanceof String) {
                                objArr[1] = "string";
                            } else if (obj instanceof Integer) {
                                objArr[1] = "int";
                            } else if (obj instanceof Long) {
                                objArr[1] = "long";
                            } else if (obj instanceof Float) {
                                objArr[1] = "float";
                            }
                            matrixCursor.addRow(objArr);
                        }
                    }
                }
                return matrixCursor;
        }
    }

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        switch (mode) {
            case 0:
                return 0;
            default:
                String[] pathSegments = uri.getPath().split("/");
                String methodName = pathSegments[2];
                if (methodName.equals("clean")) {
                    SpHelper.clear(getContext(), uri.getQueryParameter("sp_file_name"));
                } else {
                    String key = pathSegments[3];
                    // The contains check makes removing a missing key a no-op.
                    if (SpHelper.contains(getContext(), uri.getQueryParameter("sp_file_name"), key)) {
                        SpHelper.remove(getContext(), uri.getQueryParameter("sp_file_name"), key);
                    }
                }
                return 0;
        }
    }

    @Override
    public final String getType(Uri uri) {
        switch (mode) {
            case 0:
                // Mode 0 uses getType purely as a command channel and returns null whatever the
                // command.
                LogUtil.debug("wrapper getType1");
                if (adLogger != null) {
                    String did;
                    boolean replaceAll;
                    Logger.enter();
                    // Unknown commands fall through the switch and do nothing.
                    String methodName = uri.getPath().split("/")[2];
                    switch (methodName) {
                        case "adLogStart":
                            Logger.enter();
                            AdServiceLocator.getInstance().start();
                            break;
                        case "adLogStop":
                            Logger.check();
                            AdServiceLocator.getInstance().stop();
                            break;
                        case "adLogDispatch":
                            Logger.check();
                            // The event parameter is decoded again after getQueryParameter and
                            // then parsed. A missing type or priority defaults to 0 through
                            // optInt, and malformed JSON drops the event after printing the stack
                            // trace.
                            String loadedJson = uri.getQueryParameter("event");
                            if (!TextUtils.isEmpty(loadedJson)) {
                                loadedJson = Uri.decode(loadedJson);
                                AdEvent parsedEvent;
                                try {
                                    JSONObject eventJson = new JSONObject(loadedJson);
                                    int eventType = eventJson.optInt("type");
                                    int eventPriority = eventJson.optInt("priority");
                                    parsedEvent = new AdEvent();
                                    // type and priority are narrowed to byte, so values outside
                                    // -128..127 wrap; for example, 300 becomes 44.
                                    parsedEvent.type = (byte) eventType;
                                    parsedEvent.priority = (byte) eventPriority;
                                    parsedEvent.event = eventJson.optJSONObject("event");
                                    parsedEvent.localId = eventJson.optString("localId");
                                    parsedEvent.genTime = eventJson.optString("genTime");
                                } catch (JSONException parseError) {
                                    parseError.printStackTrace();
                                    parsedEvent = null;
                                }
                                if (parsedEvent != null) {
                                    EventDispatcher dispatcher = EventDispatcher.INSTANCE;
                                    dispatcher.dispatch(parsedEvent);
                                }
                            }

                            break;
                        case "trackAdUrl":
                            // did, track, replace
                            Logger.check();
                            try {
                                // Boolean.valueOf treats anything but "true" in any case as false,
                                // including a missing replace. track is a comma-joined list that
                                // is decoded once as a whole and once per item. Empty items are
                                // skipped, and any exception while reading or splitting is
                                // swallowed.
                                did = uri.getQueryParameter("did");
                                replaceAll = Boolean.valueOf(uri.getQueryParameter("replace"));
                                String trackPathsJoined = uri.getQueryParameter("track");
                                trackPathsJoined = Uri.decode(trackPathsJoined);
                                String[] trackPaths = trackPathsJoined.split(",");
                                if (trackPaths.length > 0) {
                                    ArrayList trackPathsList = new ArrayList();
                                    for (String unsanitizedPathForEnGate : trackPaths) {
                                        String trackPath = Uri.decode(unsanitizedPathForEnGate);
                                        if (!TextUtils.isEmpty(trackPath)) {
                                            trackPathsList.add(trackPath);
                                        }
                                    }
                                    TrackManager.getInstance().trackUrls(did, trackPathsList, replaceAll);
                                }
                            } catch (Throwable ignored) {
                            }
                            break;
                        case "trackAdFailed":
                            // did
                            did = uri.getQueryParameter("did");
                            TrackManager.getInstance().trackFailed(did);
                            break;
                    }

                }
                return null;
            default:
                // In mode 1, segment 2 is either "contain" or the type to read, and segment 3 is
                // the key; e.g. /a/int/count reads count as an int.
                String[] pathSegments = uri.getPath().split("/");
                String result = null;
                String type = pathSegments[2];
                String key = pathSegments[3];
                if (type.equals("contain")) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    // The result is the text "true" or "false".
                    stringBuilder.append(SpHelper.contains(s.a(), uri.getQueryParameter("sp_file_name"), key));
                    result = stringBuilder.toString();
                } else {
                    StringBuilder outBuilder = StringUtil.builder("");
                    Context context = getContext();
                    String fileName = uri.getQueryParameter("sp_file_name");
                    // A cached value, keyed by the unresolved file name and the key, is returned
                    // as text without opening SharedPreferences.
                    Object cachedValue = SpHelper.getCached(fileName, key);
                    String valueText;
                    if (cachedValue != null) {
                        // local cache
                        StringBuilder cachedBuilder = new StringBuilder();
                        cachedBuilder.append(cachedValue);
                        valueText = cachedBuilder.toString();
                    } else {
                        // On a cache miss the file name is resolved before reading, and the value
                        // read is passed to putCached. A missing key or an unrecognized type
                        // leaves value null, which the StringBuilder renders as "null".
                        String resolvedName = SpHelper.resolveName(fileName);
                        Object value = null;
                        if (SpHelper.contains(context, resolvedName, key)) {
                            SharedPreferences sp = null;
                            // Type names match case-insensitively. string and string_set both go
                            // through SpHelper.read, while the other types read the preferences
                            // directly and fall back to false, 0, 0L or 0.0F when the file cannot
                            // be opened.
                            if (type.equalsIgnoreCase("string")) {
                                value = SpHelper.read(context, resolvedName, key, null);
                            } else if (type.equalsIgnoreCase("boolean")) {
                                sp = SpHelper.getPreferences(context, resolvedName);
                                value = sp != null ? sp.getBoolean(key, false) : false;
                            } else if (type.equalsIgnoreCase("int")) {
                                sp = SpHelper.getPreferences(context, resolvedName);
                                value = sp != null ? sp.getInt(key, 0) : 0;
                            } else if (type.equalsIgnoreCase("long")) {
                                sp = SpHelper.getPreferences(context, resolvedName);
                                value = sp != null ? sp.getLong(key, 0L) : 0L;
                            } else if (type.equalsIgnoreCase("float")) {
                                sp = SpHelper.getPreferences(context, resolvedName);
                                value = sp != null ? sp.getFloat(key, 0.0F) : 0.0F;
                            } else {
                                if (type.equalsIgnoreCase("string_set")) {
                                    value = SpHelper.read(context, resolvedName, key, null);
                                }
                            }
                        }
                        SpHelper.putCached(fileName, key, value);
                        StringBuilder valueBuilder = new StringBuilder();
                        valueBuilder.append(value);
                        valueText = valueBuilder.toString();
                    }
                    result = outBuilder.append(valueText).toString();
                }

                return result;
        }
    }

    @Override
    public final void init() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Uses the AdLogHost as the Context when one is set; otherwise, as in mode 1 unless the field
     * is assigned, it falls back to s.a().
     */
    public final Context getContext() {
        Context where = (Context) (Object) adLogger;
        if (where == null) {
            where = s.a();
        }

        return where;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        switch (mode) {
            case 0:
                return null;
            default:
                if (contentValues != null) {
                    String[] pathSegments = uri.getPath().split("/");
                    String aClass = pathSegments[2];
                    String key = pathSegments[3];
                    Object value = contentValues.get("value");
                    if (value != null) {
                        SpHelper.put(getContext(), uri.getQueryParameter("sp_file_name"), key, value);
                    }
                }
                return null;
        }
    }
}
