package rewardvideo;

/** The app's listener of a video ad. */
public interface VideoAdListener {
}
