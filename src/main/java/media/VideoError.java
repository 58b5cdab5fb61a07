package media;

/** An error of the video player: its code and message. */
public class VideoError {
    public int code;
    public String message;
}
