package player;

/** What the video player measured. */
public class PlayerStats {
    /** The video's duration in ms, as the player saw it. */
    public long duration;
}
