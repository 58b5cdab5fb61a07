package playable;

/** Something whose sound can be muted. */
public interface MuteControl {
    void setSoundMute(boolean mute);
}
