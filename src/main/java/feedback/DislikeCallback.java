package feedback;

/** Told when the user dislikes an ad. */
public interface DislikeCallback {
    void onDislike();
}
