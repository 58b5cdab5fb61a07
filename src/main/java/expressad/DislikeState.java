package expressad;

import java.util.concurrent.atomic.AtomicBoolean;

/** The dislike state of an express ad: whether a reason was picked, and whether it may close. */
public final class DislikeState {
    public final AtomicBoolean filterSelected = new AtomicBoolean(false);
    public final AtomicBoolean closeEnabled = new AtomicBoolean(false);
}
