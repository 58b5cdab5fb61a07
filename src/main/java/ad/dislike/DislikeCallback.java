package ad.dislike;

/** What the dislike dialog tells about a picked reason (DislikeCallbackImpl). */
public interface DislikeCallback {
}
