/*
 * Stand-in for the Vungle ad SDK (com.vungle.warren); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.vungle.warren.ui;

import android.app.Activity;

/** The screen a Vungle ad plays in. */
public class VungleActivity extends Activity {
}
