/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;

/** The landing page of an ad: A shows the dislike toast, B and C are its flags. */
public class TTLandingPageActivity extends Activity {
    public TTAdDislikeToast A;
    public AtomicBoolean B = new AtomicBoolean(false);
    public AtomicBoolean C = new AtomicBoolean(false);
}
