/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's files.
 */
package com.facebook.login;

/** The app a sign-in dialog is meant for. */
public enum LoginTargetApp {
    FACEBOOK
}
