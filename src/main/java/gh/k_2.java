package gh;

/** A web view step that is run through the static a(). */
public abstract class k_2 implements Runnable {
    public static void a(k_2 step) {
        step.run();
    }
}
