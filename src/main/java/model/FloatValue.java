package model;

/** One float value of AdSlotManager's value modes. */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
