package media;

/** The ad SDK's media player; loading is set while it buffers. No video engine sits behind it here. */
public class MediaPlayerWrapper {
    public boolean loading;
    /** How often the player had to buffer. */
    public int bufferCount;
    /** What the player plays, for reports. */
    public Object mediaInfo;

    public int getBufferCount() {
        return bufferCount;
    }

    public Object getMediaInfo() {
        return mediaInfo;
    }

    public void release() {
        loading = false;
    }
}
