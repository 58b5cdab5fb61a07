package adcontract;

/** Closes an ad. */
public interface CloseCallback {
    void close();
}
