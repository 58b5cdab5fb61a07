/*
 * Gathers unrelated helpers into one class. Its slots primary, secondary and extra hold different
 * objects depending on which constructor built it, and kind records that choice. Only
 * loadTemplates and toString branch on kind, so every other method assumes the caller built the
 * matching variant and casts the slots to suit. The template variant keeps an in-memory cache and
 * an id set beside a database table, and locks on extra for cache access. The settings variant
 * queues edits in a map that commit applies. Other variants serve image decoding, database
 * copying, executors, a line-chart binding, crash-report settings requests and a file journal.
 */
package app.solnenia;

import android.animation.Animator;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.github.mikephil.charting.charts.LineChart;
import com.neko.charging.booster.pro.R;

import ad.AdInfo;

import app.io.AdUtils;

import app.registry.ViewHolder;

import battery.BatteryOptimizer;

import binding.BoundLayout;

import clevercache.CacheConfig;

import common.CommonUtils;
import common.InstallationIdProvider;

import crashlog.CrashLogger;

import prefs.AppPrefs;

import dbcursor.SafeCursor;

import event.EventReportable;

import http.HttpGetRequest;

import image.ImageSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

import log.Logger;

import app.holder.ManagerHolder;

import model.TemplateEntry;

import multiprocess.ProviderAccess;

import ads.event.ApiMethodReward;

import org.json.JSONException;
import org.json.JSONObject;

import player.PlayerStats;

import provider.ProviderClient;

import settings.SdkSettings;

import solver.SolverEntry;
import solver.SolverRow;

import spi.SettingsRequest;

import strings.StringUtil;

import task.MainThreadExecutor;

import text.StringHelper;

import util.FileUtils;

import videocache.VideoRegistry;

import videometa.VideoMeta;

public final class TemplateCacheHelper
  implements CancellationSignal.OnCancelListener, BoundLayout, SupportSQLiteOpenHelper.Factory, TaskExecutor, ImageSource, EventReportable
{
  /**
   * Lazily created kind-0 template variant. The field is volatile so the double-checked locking in
   * getInstance sees a fully built object.
   */
  public static volatile TemplateCacheHelper instance;
  /**
   * Set by every constructor, either fixed or passed in; getInstance passes 0 and inflate passes
   * 11.
   */
  public int kind;
  /**
   * The first slot; depending on kind, for example the template cache, the settings store, the
   * crash logger, the descriptor rewinder or the main-thread executor.
   */
  public Object primary;
  /**
   * The second slot; depending on kind, for example the pending-edit map, the id set, the serial
   * executor, the array pool or the url.
   */
  public Object secondary;
  /**
   * The third slot, often the lock object guarding the others, as in the template and settings
   * variants.
   */
  public Object extra;
  /** The bound layout's root view, for the binding kinds. */
  public Object root;

  /**
   * Generic holder that stores the three arguments as given and marks the object as kind 3.
   */
  public TemplateCacheHelper(Object first, Object second, Object third)
  {
    kind = 3;
    primary = first;
    secondary = second;
    extra = third;
  }

  /**
   * The unsynchronized read avoids locking once the instance exists. The second check inside the
   * lock stops two threads from each creating one.
   */
  public static TemplateCacheHelper getInstance()
  {
    if (instance == null)
      synchronized (TemplateCacheHelper.class)
      {
        if (instance == null)
          instance = new TemplateCacheHelper(0);
      }
    return instance;
  }

  /**
   * Inflates the line-chart layout without a parent and binds its required chart view. The root
   * view goes into root and secondary, and the chart into primary.
   */
  public static TemplateCacheHelper inflate(LayoutInflater inflater)
  {
    View view = inflater.inflate(R.layout.fragment_line_chart, null, false);
    LinearLayoutCompat root = (LinearLayoutCompat)view;
    LineChart chart = (LineChart)ViewBindings.findChildViewById(view, R.id.lineChart);
    // A layout without the chart id fails at once, with the resource name in the message, instead
    // of returning a binding that holds a null view.
    if (chart == null)
    {
      String resourceName = view.getResources().getResourceName(R.id.lineChart);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new TemplateCacheHelper(root, root, chart, 11, null);
  }

  @Override
  public final com.bytedance.sdk.openadsdk.h.a.b_2 buildPlayEvent() throws JSONException
  {
    JSONObject json = new JSONObject();
    com.bykv.vk.openvk.component.video.api.c.c_2 video = (com.bykv.vk.openvk.component.video.api.c.c_2)secondary;
    Map registry = VideoRegistry.entries;
    // Stays 0 without a video model or metadata. Otherwise it is the metadata duration times 1000,
    // truncated, so 12.5 gives 12500.
    long serviceDuration = 0L;
    if (video != null)
    {
      VideoMeta meta;
      if (video.e())
        meta = video.d;
      else
        meta = video.c;
      if (meta != null)
        serviceDuration = Double.valueOf(meta.duration * 1000.0D).longValue();
    }
    json.put("service_duration", serviceDuration);
    json.put("player_duration", ((PlayerStats)extra).duration);
    json.put("cache_path_type", CacheDirFactory.getCacheType());
    json.put("url", ((com.bykv.vk.openvk.component.video.api.c.c_2)secondary).f());
    com.bykv.vk.openvk.component.video.api.c.c_2 model = (com.bykv.vk.openvk.component.video.api.c.c_2)secondary;
    // Joins the model's directory and file name into one absolute path.
    json.put("path", new File(model.e, model.g()).getAbsolutePath());
    json.put("player_type", ((com.bykv.vk.openvk.component.video.api.c.c_2)secondary).j);
    com.bytedance.sdk.openadsdk.h.a.b_2 event = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
    event.a = "pangle_video_play_state";
    AdInfo adInfo = (AdInfo)primary;
    // The event's type code falls back to 0 when no ad info is held.
    event.f = (adInfo != null) ? adInfo.getTypeCode() : 0;
    event.k = json.toString();
    return event;
  }

  @Override
  public final int getImageOrientation() throws IOException
  {
    // Reads go through the rewinder so each parser sees the descriptor from its start; the array
    // pool supplies temporary buffers.
    List parsers = (List)extra;
    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder)primary;
    ArrayPool arrayPool = (ArrayPool)secondary;
    return ImageHeaderParserUtils.getOrientation(parsers, rewinder, arrayPool);
  }

  @Override
  public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config)
  {
    // Wraps the helper built by the delegate factory in primary. The database is first copied from
    // the asset path in secondary or the file in extra, using the configured schema version.
    return new SQLiteCopyOpenHelper(config.context, (String)secondary, (File)extra, null, config.callback.version, ((SupportSQLiteOpenHelper.Factory)primary).create(config));
  }

  @Override
  public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException
  {
    // Rewinding first puts the file position back at the start, so decoding still works after the
    // header was read for type or orientation.
    return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder)primary).rewindAndGet().getFileDescriptor(), null, options);
  }

  // storing the helper itself as a value marks the key for removal on commit
  public final TemplateCacheHelper setMarker(String key)
  {
    // extra is the lock for the pending map in secondary. commit takes the same lock, so no edit
    // can land between its copy and its clear.
    synchronized (extra)
    {
      ((Map)secondary).put(key, this);
      return this;
    }
  }

  @Override
  public final ImageHeaderParser.ImageType getImageType() throws IOException
  {
    List parsers = (List)extra;
    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder)primary;
    ArrayPool arrayPool = (ArrayPool)secondary;
    return ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool);
  }

  /**
   * Queues an edit as a boxed value; commit turns it into a string. Like the other put methods, it
   * returns this for chaining.
   */
  public final TemplateCacheHelper putInt(String key, int value)
  {
    synchronized (extra)
    {
      ((Map)secondary).put(key, value);
      return this;
    }
  }

  public final TemplateCacheHelper putLong(String key, long value)
  {
    synchronized (extra)
    {
      ((Map)secondary).put(key, value);
      return this;
    }
  }

  public final TemplateCacheHelper putString(String key, String value)
  {
    synchronized (extra)
    {
      ((Map)secondary).put(key, value);
      return this;
    }
  }

  /**
   * Applies queued edits to a copy of the stored properties and saves only when something
   * differed. The pending map is emptied in both cases.
   */
  public final void commit()
  {
    Logger.debug("SdkSettings.Prop", new Object[] { "commit: ", (Map)secondary });
    Properties properties = new Properties();
    synchronized (extra)
    {
      properties.putAll(((SdkSettings)primary).properties);
      boolean changed = false;
      // A marker or null value removes the key; any other value is written as its string unless
      // the stored value already equals it. Example: stored {a=x}, pending {a="x", b=marker}. a is
      // skipped as equal, b is absent so nothing is removed, and nothing is saved.
      for (Map.Entry entry : (Set<Map.Entry>)((Map)secondary).entrySet())
      {
        String key = (String)entry.getKey();
        Object value = entry.getValue();
        if ((value != this) && (value != null))
        {
          if (properties.containsKey(key))
          {
            Object current = properties.get(key);
            if ((current != null) && (current.equals(value)))
              continue;
          }
          properties.put(key, String.valueOf(value));
        }
        else
        {
          if (!properties.containsKey(key))
            continue;
          properties.remove(key);
        }
        changed = true;
      }
      ((Map)secondary).clear();
      if (changed)
      {
        // The new properties object replaces the old one only after saving, and never when nothing
        // changed.
        SdkSettings.save((SdkSettings)primary, properties);
        ((SdkSettings)primary).properties = properties;
      }
    }
  }

  /**
   * Needs a non-empty set and an available database adapter; otherwise it returns without touching
   * memory or storage.
   */
  public final void deleteTemplates(Set ids)
  {
    if ((!ids.isEmpty()) && (ManagerHolder.getInstance().adapter != null))
    {
      String[] idArray = (String[])ids.toArray(new String[ids.size()]);
      if (idArray.length > 0)
        for (int index = 0; index < idArray.length; ++index)
        {
          String id = idArray[index];
          if (!TextUtils.isEmpty(id))
          {
            LruCache cache = (LruCache)primary;
            // The memory entry is removed under extra, the lock that saves and loads also use. An
            // empty cache skips the lock.
            if ((cache != null) && (cache.size() > 0))
              synchronized (extra)
              {
                ((LruCache)primary).remove(id);
              }
          }
          // Every id, even an empty one, then goes on to a delete of its row in template_diff_new.
          AppPrefs prefs = ManagerHolder.getInstance().adapter;
          String[] selectionArgs = new String[] { idArray[index] };
          Objects.requireNonNull(prefs);
          Context context = com.bytedance.sdk.openadsdk.core.s.a();
          ProviderClient defaultClient = ProviderAccess.client;
          if (!TextUtils.isEmpty("template_diff_new"))
          {
            Object lock = ProviderAccess.getLock();
            synchronized (lock)
            {
              try
              {
                // Without multi-process support the delete is a direct call; otherwise it goes
                // through the content provider URI, and is skipped when no client is available.
                // Any error is swallowed, so a failed delete leaves the row without notice.
                if (!AdUtils.isMultiProcessSupported())
                  com.bytedance.sdk.openadsdk.core.e.a(context).a.b("template_diff_new", "id=?", selectionArgs);
                else
                {
                  ProviderClient client = ProviderAccess.getClient(context);
                  if (client != null)
                    client.delete(Uri.parse(ProviderAccess.getUriPrefix() + "template_diff_new"), "id=?", selectionArgs);
                }
              }
              catch (Throwable ignored)
              {
              }
            }
          }
        }
    }
  }

  /**
   * Upserts one template, but only for a non-empty id and with an available adapter. An existing
   * row is updated by id; otherwise a new row is inserted.
   */
  public final void saveTemplate(TemplateEntry entry)
  {
    if ((entry != null) && (ManagerHolder.getInstance().adapter != null))
    {
      if (TextUtils.isEmpty(entry.id))
        return;
      // The count is read and the cursor closed before any write, so the query cursor is not held
      // during the update or insert.
      Cursor existing = ManagerHolder.getInstance().adapter.query("id=?", new String[] { entry.id });
      boolean exists = ((SafeCursor)existing).getCount() > 0;
      existing.close();
      // All seven columns are written on both paths, so an update replaces every field of the row.
      ContentValues values = new ContentValues();
      values.put("rit", entry.rit);
      values.put("id", entry.id);
      values.put("md5", entry.md5);
      values.put("url", entry.url);
      values.put("data", entry.data);
      values.put("version", entry.version);
      values.put("update_time", entry.updateTime);
      if (exists)
      {
        AppPrefs prefs = ManagerHolder.getInstance().adapter;
        String[] selectionArgs = new String[] { entry.id };
        Objects.requireNonNull(prefs);
        Context context = com.bytedance.sdk.openadsdk.core.s.a();
        ProviderClient defaultClient = ProviderAccess.client;
        // The write takes the provider lock shared with deleteTemplates. The same
        // direct-or-provider choice applies, and errors are swallowed.
        if (!TextUtils.isEmpty("template_diff_new"))
          synchronized (ProviderAccess.getLock())
          {
            try
            {
              if (!AdUtils.isMultiProcessSupported())
                com.bytedance.sdk.openadsdk.core.e.a(context).a.a("template_diff_new", values, "id=?", selectionArgs);
              else
              {
                ProviderClient client = ProviderAccess.getClient(context);
                if (client != null)
                  client.update(Uri.parse(ProviderAccess.getUriPrefix() + "template_diff_new"), values, "id=?", selectionArgs);
              }
            }
            catch (Throwable ignored)
            {
            }
          }
      }
      else
      {
        Objects.requireNonNull(ManagerHolder.getInstance().adapter);
        Context context = com.bytedance.sdk.openadsdk.core.s.a();
        ProviderClient defaultClient = ProviderAccess.client;
        if (!TextUtils.isEmpty("template_diff_new"))
          synchronized (ProviderAccess.getLock())
          {
            try
            {
              if (!AdUtils.isMultiProcessSupported())
                com.bytedance.sdk.openadsdk.core.e.a(context).a.c("template_diff_new", values);
              else
              {
                ProviderClient client = ProviderAccess.getClient(context);
                if (client != null)
                  client.insert(Uri.parse(ProviderAccess.getUriPrefix() + "template_diff_new"), values);
              }
            }
            catch (Throwable ignored)
            {
            }
          }
      }
      // The memory cache and id set are updated after the write attempt whether or not it
      // succeeded, since write errors are swallowed above.
      synchronized (extra)
      {
        ((LruCache)primary).put(entry.id, entry);
      }
      ((Set)secondary).add(entry.id);
    }
  }

  /**
   * Adds the Crashlytics request headers from the settings request. setHeaderIfNotNull drops any
   * null value, so a missing device field produces no header rather than an empty one.
   */
  public final HttpGetRequest applyHeaders(HttpGetRequest request, SettingsRequest settings)
  {
    setHeaderIfNotNull(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId);
    setHeaderIfNotNull(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
    setHeaderIfNotNull(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.2");
    setHeaderIfNotNull(request, "Accept", "application/json");
    setHeaderIfNotNull(request, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel);
    setHeaderIfNotNull(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion);
    setHeaderIfNotNull(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion);
    setHeaderIfNotNull(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdProvider)settings.installationIdProvider).getInstallationId());
    return request;
  }

  /**
   * Ends the animator at once when the operation is cancelled. The message is logged only when
   * verbose FragmentManager logging is on.
   */
  @Override
  public final void onCancel()
  {
    ((Animator)secondary).end();
    if (FragmentManager.isLoggingEnabled(2))
      Log.v("FragmentManager", StringUtil.newBuilder("Animator from operation ").append((SpecialEffectsController.Operation)extra).append(" has been canceled.").toString());
  }

  /**
   * Kind 0 reads every template row and fills the memory cache and id set as it goes. Every other
   * kind returns primary as a list.
   */
  public final List loadTemplates()
  {
    switch (kind)
    {
    case 0:
      {
        AppPrefs prefs = ManagerHolder.getInstance().adapter;
        // Stays null without a database adapter, so callers can tell "no storage" (null) from "no
        // rows" (empty list).
        ArrayList list = null;
        if (prefs != null)
        {
          list = new ArrayList<>();
          Cursor cursor = ManagerHolder.getInstance().adapter.query(null, null);
          try
          {
            while (true)
            {
              SafeCursor rows = (SafeCursor)cursor;
              if (!rows.moveToNext())
                break;
              String rit = rows.getString(rows.getColumnIndex("rit"));
              String id = rows.getString(rows.getColumnIndex("id"));
              String md5 = rows.getString(rows.getColumnIndex("md5"));
              String url = rows.getString(rows.getColumnIndex("url"));
              String data = rows.getString(rows.getColumnIndex("data"));
              String version = rows.getString(rows.getColumnIndex("version"));
              Long updateTime = rows.getLong(rows.getColumnIndex("update_time"));
              TemplateEntry entry = new TemplateEntry();
              entry.rit = rit;
              entry.id = id;
              entry.md5 = md5;
              entry.url = url;
              entry.data = data;
              entry.version = version;
              entry.updateTime = updateTime;
              list.add(entry);
              // Caches the entry just added. A later row with the same id replaces the earlier
              // cache entry, while the set keeps one copy of the id.
              synchronized (extra)
              {
                ((LruCache)primary).put(id, list.get(list.size() - 1));
              }
              ((Set)secondary).add(id);
            }
          }
          catch (Throwable error)
          {
            Logger.error("TmplDbHelper", "getTemplate error", error);
          }
          finally
          {
            if (cursor != null)
              cursor.close();
          }
        }
        return list;
      }
    default:
      return (List)primary;
    }
  }

  /**
   * Builds the directory from the config's cache directory and the name in extra. A plain file at
   * that path is deleted so the directory can be created. The journal file inside is returned even
   * if mkdirs failed.
   */
  public final File getJournalFile()
  {
    File directory = new File(((CacheConfig)secondary).getCacheDir(), (String)extra);
    if ((directory.exists()) && (!directory.isDirectory()))
      FileUtils.delete(directory);
    if (!directory.exists())
      directory.mkdirs();
    return new File(directory, "cache_policy_journal");
  }

  /**
   * The instance entry is added only when non-empty. source becomes decimal text, so 4 gives "4".
   */
  public final Map buildMetadata(SettingsRequest settings)
  {
    HashMap map = new HashMap<>();
    map.put("build_version", settings.buildVersion);
    map.put("display_version", settings.displayVersion);
    map.put("source", Integer.toString(settings.source));
    String instanceId = settings.instanceId;
    if (!TextUtils.isEmpty(instanceId))
      map.put("instance", instanceId);
    return map;
  }

  @Override
  public final String toString()
  {
    // Only kind 2 has its own form: "[ ", then the nine strength values each followed by a space,
    // then "] " and the entry. Without an entry the loop is skipped.
    switch (kind)
    {
    case 2:
      {
        SolverEntry entry = (SolverEntry)secondary;
        String text = "[ ";
        if (entry != null)
          for (int index = 0; index < 9; ++index)
            text = StringUtil.newBuilder(text).append(((SolverEntry)secondary).strengths[index]).append(" ").toString();
        return StringHelper.builderOf(text, "] ").append((SolverEntry)secondary).toString();
      }
    default:
      return super.toString();
    }
  }

  /**
   * Accepts only statuses 200 through 203 and parses the body as JSON. Any other status, or a
   * parse failure, returns null after a warn or error log naming the url in secondary.
   */
  public final JSONObject parseSettingsResponse(ApiMethodReward response)
  {
    int statusCode = response.rewardAmount;
    ((CrashLogger)primary).debug("Settings response code was: " + statusCode);
    JSONObject settings = null;
    if ((statusCode == 200) || (statusCode == 201) || (statusCode == 202) || (statusCode == 203))
    {
      String body = response.rewardType;
      try
      {
        settings = new JSONObject(body);
      }
      catch (Exception error)
      {
        ((CrashLogger)primary).error(StringUtil.newBuilder("Failed to parse settings JSON from ").append((String)secondary).toString(), error);
        ((CrashLogger)primary).error("Settings response " + body, null);
      }
    }
    else
      ((CrashLogger)primary).warn(StringUtil.newBuilderWith("Settings request failed; (status: ", statusCode, ") from ").append((String)secondary).toString(), null);
    return settings;
  }

  /**
   * A positive length moves an already tracked file to the end of the insertion order by removing
   * and re-adding it. A length of 0 or less adds the file only if absent. Example: with {a,b},
   * trackFile(a,10) gives {b,a}, while trackFile(a,0) leaves {a,b}.
   */
  public final void trackFile(Object value, long length)
  {
    File file = (File)value;
    if (length > 0L)
      ((LinkedHashSet)primary).remove(file);
    ((LinkedHashSet)primary).add(file);
  }

  public final void untrackFile(Object value)
  {
    File file = (File)value;
    ((LinkedHashSet)primary).remove(file);
  }

  /**
   * Binding constructor: root and secondary both take first, extra takes second, and primary takes
   * third. marker is not stored.
   */
  public TemplateCacheHelper(Object first, Object second, Object third, int kind, StringHelper marker)
  {
    this.kind = kind;
    root = first;
    secondary = first;
    extra = second;
    primary = third;
  }

  /**
   * Journal variant: primary tracks files in insertion order, secondary supplies the cache
   * directory, and extra names the subdirectory.
   */
  public TemplateCacheHelper(CacheConfig config)
  {
    kind = 14;
    primary = new LinkedHashSet<>();
    secondary = config;
    extra = "clever_cache";
  }

  /**
   * Executor variant: extra is a main-looper handler, primary is the main-thread executor built
   * around this object, and secondary serializes tasks onto the given executor.
   */
  public TemplateCacheHelper(Executor executor)
  {
    kind = 5;
    extra = new Handler(Looper.getMainLooper());
    primary = new MainThreadExecutor(this, 0);
    secondary = new SerialExecutorImpl(executor);
  }

  /**
   * Solver variant keeps the two rows in primary and extra. secondary, which toString reads, is
   * left null here.
   */
  public TemplateCacheHelper(SolverRow first, SolverRow second)
  {
    kind = 2;
    primary = first;
    extra = second;
  }

  /**
   * Every kind except 7 gets a lock object in extra, a cache in primary and a synchronized id set
   * in secondary. Kind 7 leaves all three null.
   */
  public TemplateCacheHelper(int kind)
  {
    this.kind = kind;
    if (kind != 7)
    {
      extra = new Object();
      primary = new CleanCategoryAdapter(this, 2000, 0);
      secondary = Collections.synchronizedSet(new HashSet<>());
    }
  }

  public TemplateCacheHelper(String url, com.facebook.internal.m_2 requestFactory)
  {
    this(url, requestFactory, CrashLogger.DEFAULT);
  }

  /**
   * A null url is rejected at construction. primary holds the logger used by
   * parseSettingsResponse, and secondary holds the url quoted in its messages.
   */
  public TemplateCacheHelper(String url, com.facebook.internal.m_2 requestFactory, CrashLogger logger)
  {
    kind = 13;
    if (url == null)
      throw new IllegalArgumentException("url must not be null.");
    primary = logger;
    extra = requestFactory;
    secondary = url;
  }

  /**
   * The array pool and the parser list must both be non-null. The descriptor is wrapped so it can
   * be rewound before each read.
   */
  public TemplateCacheHelper(ParcelFileDescriptor descriptor, List parsers, ArrayPool arrayPool)
  {
    kind = 6;
    Objects.requireNonNull(arrayPool, "Argument must not be null");
    secondary = arrayPool;
    Objects.requireNonNull(parsers, "Argument must not be null");
    extra = parsers;
    primary = new ParcelFileDescriptorRewinder(descriptor);
  }

  /**
   * The optimizer argument is ignored; detection runs exactly as with the holder alone.
   */
  public TemplateCacheHelper(ViewHolder holder, BatteryOptimizer optimizer)
  {
    this(holder);
  }

  // detects the development platform (Unity or Flutter) of the host app
  public TemplateCacheHelper(ViewHolder holder)
  {
    kind = 12;
    primary = holder;
    // A non-zero id means the Unity version string resource exists. Its value goes into extra,
    // with "Unity" in secondary.
    int resourceId = CommonUtils.getResourcesIdentifier((Context)holder.payload, "com.google.firebase.crashlytics.unity_version", "string");
    if (resourceId != 0)
    {
      secondary = "Unity";
      extra = ((Context)holder.payload).getResources().getString(resourceId);
      String message = StringUtil.newBuilder("Unity Editor version is: ").append((String)extra).toString();
      if (Log.isLoggable("FirebaseCrashlytics", 2))
        Log.v("FirebaseCrashlytics", message, null);
    }
    else
    {
      boolean isFlutter;
      if (((Context)holder.payload).getAssets() != null)
      {
        try
        {
          // Flutter is detected only by whether this asset opens, since open throws IOException
          // when it is absent. The stream is closed at once because only its existence matters.
          InputStream stream = ((Context)holder.payload).getAssets().open("flutter_assets/NOTICES.Z");
          if (stream != null)
            stream.close();
          isFlutter = true;
        }
        catch (IOException error)
        {
          isFlutter = false;
        }
      }
      else
        isFlutter = false;
      if (isFlutter)
      {
        secondary = "Flutter";
        extra = null;
        if (Log.isLoggable("FirebaseCrashlytics", 2))
          Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
      }
      else
      {
        // When neither platform is found, both secondary and extra are null.
        secondary = null;
        extra = null;
      }
    }
  }

  /**
   * Settings-editor variant: secondary is the pending-edit map and extra is a dedicated lock
   * object guarding it.
   */
  public TemplateCacheHelper(SdkSettings settings)
  {
    kind = 9;
    primary = settings;
    secondary = new HashMap<>();
    extra = new Object();
  }

  @Override
  public final void onStart()
  {
  }

  public final void setHeaderIfNotNull(HttpGetRequest request, String name, String value)
  {
    if (value != null)
      request.header(name, value);
  }

  /**
   * Tasks run one at a time, in submission order, on the wrapped executor.
   */
  public final void runInBackground(Runnable runnable)
  {
    ((SerialExecutorImpl)secondary).execute(runnable);
  }

  @Override
  public final Executor getMainThreadExecutor()
  {
    return (Executor)primary;
  }

  @Override
  public final SerialExecutorImpl getSerialTaskExecutor()
  {
    return (SerialExecutorImpl)secondary;
  }

  /**
   * Writes the tracked files, in insertion order, to the journal file; getJournalFile creates its
   * directory first.
   */
  public final void saveJournal()
  {
    FileUtils.writeJournal(getJournalFile(), (LinkedHashSet)primary);
  }
}
