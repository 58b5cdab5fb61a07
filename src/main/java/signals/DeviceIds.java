package signals;

/** Device ids of a bid token. */
public final class DeviceIds {

    public String androidId;
    public String platformId;
}
