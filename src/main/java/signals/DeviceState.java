/*
 * Immutable triple of device flags, set once by the constructor; each is a boxed Boolean and so
 * may be null.
 */
package signals;

/** Device state signals of a bid token. */
public final class DeviceState {

    public final Boolean isTablet;
    public final Boolean isStorageAvailable;
    public final Boolean isAudioAvailable;

    public DeviceState(Boolean isTablet, Boolean isStorageAvailable, Boolean isAudioAvailable) {
        this.isTablet = isTablet;
        this.isStorageAvailable = isStorageAvailable;
        this.isAudioAvailable = isAudioAvailable;
    }
}
