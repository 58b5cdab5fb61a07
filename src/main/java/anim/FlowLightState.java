/*
 * Holds a mutable counter that starts at 0, alongside a fixed limit of 4.
 */
package anim;

/**
 * 流光
 */
public final class FlowLightState {
    public final int maxCount = 4;
    public int count = 0;
}
