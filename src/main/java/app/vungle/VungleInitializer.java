/*
 * Singleton that initializes the Vungle SDK once and fans the outcome out to every InitCallback
 * that asked while initialization was running. initialize answers at once if the SDK is ready, and
 * queues the callback if a run is already in progress. Otherwise it applies the AdMob
 * child-directed setting, builds a default cache config if none exists, and starts Vungle.init
 * with itself as listener. onSuccess and onError post the notification to the main thread and then
 * clear the initializing flag, so a later call can start a fresh run.
 */
package app.vungle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.cache.CacheConfig;
import ad.cache.CacheConfigBuilder;
import ad.cache.InitListener;
import ad.cache.RequestInfo;
import jobs.PairRunnable;

public final class VungleInitializer implements InitListener {
  /**
   * True from the first initialize call until onSuccess or onError; it decides whether a caller
   * starts initialization or queues its callback.
   */
  public final AtomicBoolean initializing = new AtomicBoolean(false);
  
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  
  public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<InitCallback>();
  
  public static final VungleInitializer INSTANCE = new VungleInitializer();
  
  public VungleInitializer() {
    // Registers the AdMob wrapper and adapter version with the Vungle API client.
    RequestInfo.WrapperFramework admob = RequestInfo.WrapperFramework.admob;
    // Dots become underscores, so the version becomes 6_12_0_0.
    String version = "6.12.0.0".replace('.', '_');
    if (admob != null && admob != RequestInfo.WrapperFramework.none) {
      RequestInfo.wrapperFramework = admob;
      String headerValue = RequestInfo.userAgent;
      String versionSuffix = version != null && !version.isEmpty() ? "/" + version : "";
      String wrapperEntry = admob + versionSuffix;
      String[] entries = headerValue.split(";");
      // The entry is appended only when it is not already one of the semicolon-separated parts, so
      // building this class again does not duplicate it.
      if (new HashSet<>(Arrays.asList(entries)).add(wrapperEntry)) {
        RequestInfo.userAgent = headerValue + ";" + wrapperEntry;
      }
    } else {
      Log.e("g1", "Wrapper is null or is none");
    }
    // Only warns; the wrapper info is still recorded above.
    if (Vungle.isInitialized())
      Log.w("g1", "VUNGLE WARNING: SDK already initialized, you should've set wrapper info before"); 
  }
  
  public final void initialize(String paramString, Context paramContext, InitCallback paramInitCallback) {
    if (Vungle.isInitialized()) {
      paramInitCallback.onInitSucceeded();
      return;
    } 
    // getAndSet lets only the first caller start initialization; later callers wait in the list
    // until the posted task drains it.
    if (this.initializing.getAndSet(true)) {
      this.pendingCallbacks.add(paramInitCallback);
      return;
    } 
    applyCoppaStatus(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
    // The cache config is created once and reused on later initialization attempts.
    if (n9.b_2.k == null) {
      CacheConfigBuilder cacheConfigBuilder = new CacheConfigBuilder();
      cacheConfigBuilder.enabled = true;
      n9.b_2.k = new CacheConfig(cacheConfigBuilder);
    } 
    Vungle.init(paramString, paramContext.getApplicationContext(), this, n9.b_2.k);
    // Added after Vungle.init. Callbacks are only notified from a task posted to the main thread,
    // never inside onSuccess().
    this.pendingCallbacks.add(paramInitCallback);
  }
  
  @Override
  public final void onSuccess() {
    this.mainHandler.post(new TaskRunner(this, 0));
    // The flag is cleared only after the notification is posted.
    this.initializing.set(false);
  }
  
  @Override
  public final void onError(VungleException paramVungleException) {
    AdError adError = VungleMediationAdapter.getAdError(paramVungleException);
    this.mainHandler.post(new PairRunnable(this, adError, 10));
    this.initializing.set(false);
  }
  
  @Override
  public final void onAutoCacheAdAvailable(String paramString) {}
  
  public final void applyCoppaStatus(int paramInt) {
    // 1 is the child-directed value and sets COPPA to true; 0 sets it to false; any other value,
    // such as unspecified, leaves the status unchanged.
    switch (paramInt) {
      default:
        return;
      case 1:
        Vungle.updateUserCoppaStatus(true);
        return;
      case 0:
        break;
    } 
    Vungle.updateUserCoppaStatus(false);
  }
}
