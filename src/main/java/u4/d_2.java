package u4;

/**
 * A JS bridge method that answers later; a() ends the call without an answer.
 */
public abstract class d_2 {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
