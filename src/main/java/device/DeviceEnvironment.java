package device;

/**
 * The device environment that the ad SDK's signals come from; the signal bundle only keeps it.
 */
public final class DeviceEnvironment {
}
