package ads;

/**
 * The ad SDK's cache of loaded ads that its holder keeps; the app's screens keep a default one
 * each (BaseFragment kind 18, the clean screen kind 19).
 */
public class AdsState {
    public AdsState() {
    }

    public AdsState(Object owner, int kind) {
    }
}
