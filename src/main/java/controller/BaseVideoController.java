package controller;

import android.os.Handler;
import android.os.Looper;

import admodel.AdModel;

/** The ad SDK's video controller: videoData is the ad it plays; events reach controllerListener on handler. */
public class BaseVideoController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdModel videoData;
    public Object controllerListener;
}
