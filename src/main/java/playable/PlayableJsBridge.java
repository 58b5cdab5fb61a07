package playable;

/** The bridge between a playable page's script and its plugin. */
public final class PlayableJsBridge {
    public Object playable;

    public PlayableJsBridge(Object playable) {
        this.playable = playable;
    }
}
