package solver;

import java.util.Arrays;

/** A solver variable with its strength in each of the nine strength levels. */
public class SolverEntry {
    public final float[] strengths = new float[9];

    @Override
    public String toString() {
        return Arrays.toString(strengths);
    }
}
