/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

/** The SDK's rewarded express video ad screen. */
public class TTRewardExpressVideoActivity extends TTBaseVideoActivity {
}
