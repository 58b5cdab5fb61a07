package playable;

/** The playable part of a video ad, shown over or after the video. */
public class PlayableController {
    public Object webView;
    public Object layout;

    /** Shows the playable in the given web view. */
    public void bind(Object webView) {
        this.webView = webView;
    }

    public Object getLayout() {
        return layout;
    }
}
