/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.ads.internal.api;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** The implementation behind AudienceNetworkActivity: it gets each of the activity's calls. */
public interface AudienceNetworkActivityApi {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onConfigurationChanged(Configuration newConfig);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void finish(int reason);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean onTouchEvent(MotionEvent event);
}
