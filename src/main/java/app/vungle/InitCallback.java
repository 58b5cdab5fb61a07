/*
 * Receives the outcome of Vungle SDK initialization: success, or failure with an AdError.
 */
package app.vungle;

import com.google.android.gms.ads.AdError;

public interface InitCallback {
  void onInitSucceeded();
  
  void onInitFailed(AdError paramAdError);
}
