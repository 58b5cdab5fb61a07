/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.view.View;

import admodel.AdModel;
import com.bytedance.sdk.openadsdk.common.LandingPageLoadingLayout;

/** The landing page shown after a video ad: S is the loading layout, U the page. */
public class TTVideoLandingPageLink2Activity extends Activity {
    public boolean V;
    public LandingPageLoadingLayout S;
    public View U;
    public boolean n0;
    public AdModel q;
    public String G;
    public long m0;
}
