package vendor;

/** A dependency that may become available later. */
public interface DeferredVendor {
}
