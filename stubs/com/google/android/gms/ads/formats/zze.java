/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** A legacy native ad view registration; zza maps each registered view to its registration. */
public class zze {

    public static final Map<View, zze> zza = new WeakHashMap<>();
}
