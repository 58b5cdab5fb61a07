package animation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * A repeating view animation that pauses between rounds: the pause lasts config.duration seconds,
 * and the scheduled resumes are kept in futures so they can be cancelled with the animation.
 */
public class RevealAnimator {
    public final Config config;
    public final List<ScheduledFuture> futures = new ArrayList<>();

    public RevealAnimator(Config config) {
        this.config = config;
    }

    /** The animation's settings. */
    public static final class Config {
        /** Pause between two rounds, in seconds. */
        public double duration;
    }
}
