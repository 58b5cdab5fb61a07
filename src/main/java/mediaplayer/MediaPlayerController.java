package mediaplayer;

/** A video's media player: how often it buffered, and what it plays. */
public class MediaPlayerController {
    public int bufferCount;
    public Object mediaInfo;

    public int getBufferCount() {
        return bufferCount;
    }

    public Object getMediaInfo() {
        return mediaInfo;
    }
}
