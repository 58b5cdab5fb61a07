/*
 * Stand-in for the Facebook SDK's web dialog (under an obfuscated name); this is not the real SDK.
 * Written from the calls in the project's files. It only keeps what it was built with: it loads no
 * page and touches no network.
 */
package com.facebook.internal;

import android.content.Context;
import android.os.Bundle;

import com.facebook.login.LoginTargetApp;

/** A sign-in web dialog for an action, such as "oauth", with its parameters. */
public final class v0_2 {

    public v0_2(Context context, String action, Bundle parameters, int theme, LoginTargetApp targetApp, q0_2 listener) {
    }

    /** Would read the dialog theme from the app's settings; there is none to read. */
    public static void b(Context context) {
    }
}
