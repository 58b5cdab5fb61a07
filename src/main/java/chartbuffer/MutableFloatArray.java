package chartbuffer;

/** A float buffer of a given size, shared by the chart helpers. */
public final class MutableFloatArray {
    public float[] values;

    public MutableFloatArray(int size) {
        this.values = new float[size];
    }
}
