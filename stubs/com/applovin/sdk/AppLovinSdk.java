/*
 * Stand-in for the AppLovin SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once on the main thread.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The process-wide SDK object. */
public final class AppLovinSdk {

    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    /** The one instance of this process. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
    }

    /** Completes at once: the listener, if any, gets a configuration on the main thread. */
    public void initializeSdk(final SdkInitializationListener listener) {
        if (listener == null) {
            return;
        }
        final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {
        };
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSdkInitialized(configuration);
            }
        });
    }

    /** Told on the main thread once initializeSdk has completed. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
