package keyframes;

/** The values a keyframe value callback is asked about: start and end value and the progress between them. */
public class FrameInfo {
    public Object startValue;
    public Object endValue;
    public float progress;
}
