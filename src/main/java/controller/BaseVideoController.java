package controller;

import video.VideoController;

/** A video controller that knows when playback started. */
public class BaseVideoController extends VideoController {
    public long startTime;
}
