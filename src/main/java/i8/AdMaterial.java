package i8;

/** One ad's material: its texts, icon, app info and extra data. */
public class AdMaterial {
    public String title;
    public String description;
    public String buttonText;
    public Image icon;
    public AppInfo appInfo;
    public ExtraInfo extraInfo;

    /** Extra data that came with the ad, as JSON text. */
    public static class ExtraInfo {
        public String json;
    }
}
