/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.j.a_2;

/** The landing page of a playable ad; s_2 is its playable plugin. */
public class TTPlayableLandingPageActivity extends Activity {
    public a_2 s_2;
}
