package u4;

/**
 * A value passed between JS bridge methods.
 */
public interface c_2 {
}
