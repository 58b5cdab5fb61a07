package admodel;

/** Which kind of scene an ad plays in. */
public final class AdTypes {
    private AdTypes() {
    }

    public static boolean isPlayableScene(AdModel model) {
        return model != null && model.playable;
    }
}
