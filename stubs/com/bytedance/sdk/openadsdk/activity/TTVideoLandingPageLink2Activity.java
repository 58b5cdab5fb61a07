/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.view.View;
import android.widget.TextView;

import binding.FragmentCleanBinding;
import com.bytedance.sdk.openadsdk.common.LandingPageLoadingLayout;
import admodel.AdModel;

/**
 * The SDK's second landing page with a video: S its loading layout, T the loading view and q0 the page, Z the
 * countdown; V is set once loading ended, and p0 is the bottom bar when o0 is set.
 */
public class TTVideoLandingPageLink2Activity extends TTVideoLandingPageActivity {
    public LandingPageLoadingLayout S;
    public View T;
    public View q0;
    public TextView Z;
    public boolean V;
    public boolean o0;
    public FragmentCleanBinding p0;

    /** The page's web view, the ad, its tag, when the page opened and whether that was reported. */
    public View U;
    public AdModel q;
    public String G;
    public long m0;
    public boolean n0;
}
