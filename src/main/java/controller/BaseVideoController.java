package controller;

import android.os.Handler;
import android.os.Looper;

import admodel.AdModel;
import app.player.controls.VideoController;

/** The ad SDK's video controller: videoData is the ad it plays; events reach controllerListener on handler. */
public class BaseVideoController extends VideoController {
    /** When playback started, in ms. */
    public long startTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdModel videoData;
    public Object controllerListener;
}
