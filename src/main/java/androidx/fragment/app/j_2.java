package androidx.fragment.app;

/** An animation effect of a fragment operation; a() marks it complete. */
public final class j_2 {
    private final Runnable onComplete;

    public j_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void a() {
        onComplete.run();
    }
}
