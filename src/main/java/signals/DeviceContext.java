/*
 * Immutable value: the constructor stores its eight arguments as given, unchecked, so any field,
 * boxed ones included, may be null.
 */
package signals;

/** Device signals of a bid token; one of amazonIds and androidIds is null. */
public final class DeviceContext {

    public final Boolean batterySaverEnabled;
    public final String language;
    public final String timeZone;
    /**
     * A boxed Double, so an unknown volume can stay null rather than default to zero.
     */
    public final Double volumeLevel;
    public final String ifa;
    public final DeviceIds amazonIds;
    public final DeviceIds androidIds;
    /**
     * Tablet, storage and audio flags, nested as a DeviceState.
     */
    public final DeviceState state;

    public DeviceContext(Boolean batterySaverEnabled, String language, String timeZone, Double volumeLevel,
                         String ifa, DeviceIds amazonIds, DeviceIds androidIds, DeviceState state) {
        this.batterySaverEnabled = batterySaverEnabled;
        this.language = language;
        this.timeZone = timeZone;
        this.volumeLevel = volumeLevel;
        this.ifa = ifa;
        this.amazonIds = amazonIds;
        this.androidIds = androidIds;
        this.state = state;
    }
}
