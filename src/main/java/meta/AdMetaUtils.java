package meta;

import admodel.AdModel;
import admodel.AdTypes;

/** What an ad's material asks of the video screen. */
public final class AdMetaUtils {
    private AdMetaUtils() {
    }

    public static int getRewardState(AdModel model) {
        return model == null ? 0 : model.rewardState;
    }

    /** A video ad controls its sound only once playback has started. */
    public static boolean needsPlaybackStart(AdModel model) {
        return AdModel.isVideo(model);
    }

    /** A video ad sets the device volume when it is muted or unmuted. */
    public static boolean usesVolumeControl(AdModel model) {
        return AdModel.isVideo(model);
    }

    /** A playable ad shows no playback progress. */
    public static boolean skipsProgressMessage(AdModel model) {
        return AdTypes.isPlayableScene(model);
    }
}
