package store;

/** Makes the store the ad SDK keeps a kind of data in. */
public interface StoreProvider {
    Object create();
}
