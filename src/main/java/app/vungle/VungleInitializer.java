package app.vungle;

import a0.s;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient$WrapperFramework;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.cache.a0_2;
import ad.cache.n1_2;
import ad.cache.u1_2;
import ad.cache.v1_2;

import we.g1_2;

/**
 * Shared initializer. Callers that arrive during an initialization wait in pendingCallbacks until
 * success is posted.
 */
public final class VungleInitializer implements a0_2 {
  public final AtomicBoolean initializing = new AtomicBoolean(false);
  
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  
  public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<InitCallback>();
  
  public static final VungleInitializer INSTANCE = new VungleInitializer();
  
  public VungleInitializer() {
    // Registers the AdMob wrapper and adapter version with the Vungle API client.
    VungleApiClient$WrapperFramework admob = VungleApiClient$WrapperFramework.admob;
    // Dots become underscores, so the suffix added to the entry is "/6_12_0_0".
    String version = "6.12.0.0".replace('.', '_');
    int ignored = g1_2.i;
    if (admob != null && admob != VungleApiClient$WrapperFramework.none) {
      n1_2.C = admob;
      String headerValue = n1_2.A;
      String versionSuffix = version != null && !version.isEmpty() ? e2.a_2.f("/", version) : "";
      String wrapperEntry = admob + versionSuffix;
      String[] entries = headerValue.split(";");
      // The entry is appended only if it is not already among the ";"-separated parts. For example
      // "x;admob/6_12_0_0" stays unchanged.
      if (new HashSet<>(Arrays.asList(entries)).add(wrapperEntry)) {
        n1_2.A = s.i(headerValue, ";", wrapperEntry);
      }
    } else {
      Log.e("g1", "Wrapper is null or is none");
    }
    // Wrapper info set after initialization is logged as too late.
    if (Vungle.isInitialized())
      Log.w("g1", "VUNGLE WARNING: SDK already initialized, you should've set wrapper info before"); 
  }
  
  public final void initialize(String paramString, Context paramContext, InitCallback paramInitCallback) {
    // Already initialized: the callback is answered at once and is not queued.
    if (Vungle.isInitialized()) {
      paramInitCallback.onInitSucceeded();
      return;
    } 
    // Only the first caller starts initialization. Later callers are queued until it finishes.
    if (this.initializing.getAndSet(true)) {
      this.pendingCallbacks.add(paramInitCallback);
      return;
    } 
    applyCoppaStatus(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
    if (n9.b_2.k == null) {
      u1_2 cacheConfigBuilder = new u1_2();
      cacheConfigBuilder.a = true;
      n9.b_2.k = new v1_2(cacheConfigBuilder);
    } 
    Vungle.init(paramString, paramContext.getApplicationContext(), this, n9.b_2.k);
    // Added after Vungle.init. Callbacks are only notified from a task posted to the main thread,
    // never inside c().
    this.pendingCallbacks.add(paramInitCallback);
  }
  
  @Override
  public final void c() {
    this.mainHandler.post(new TaskRunner(this, 0));
    // Reset after posting, so a later initialize either sees Vungle initialized or starts a new
    // attempt.
    this.initializing.set(false);
  }
  
  @Override
  public final void a(VungleException paramVungleException) {
    AdError adError = VungleMediationAdapter.getAdError(paramVungleException);
    this.mainHandler.post(new j7.f_2(this, adError, 10));
    this.initializing.set(false);
  }
  
  @Override
  public final void b(String paramString) {}
  
  /**
   * 1 turns COPPA on and 0 turns it off. Any other value leaves the SDK's status unchanged.
   */
  public final void applyCoppaStatus(int paramInt) {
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
