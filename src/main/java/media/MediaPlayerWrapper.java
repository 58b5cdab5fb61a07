package media;

/** The ad SDK's media player; loading is set while it buffers. No video engine sits behind it here. */
public class MediaPlayerWrapper {
    public boolean loading;

    public void release() {
        loading = false;
    }
}
