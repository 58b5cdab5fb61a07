package admodel;

/** The app an ad advertises: its package, name and download address. */
public class AppInfo {
    public String packageName;
    public String appName;
    public String downloadUrl;
}
