package settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/** The ad SDK's settings, kept as properties in one file. */
public class SdkSettings {
    public final File file;
    public Properties properties = new Properties();

    public SdkSettings(File file) {
        this.file = file;
    }

    /** Writes the properties to the settings' file; a failed write is dropped. */
    public static void save(SdkSettings settings, Properties properties) {
        try (OutputStream out = new FileOutputStream(settings.file)) {
            properties.store(out, null);
        } catch (IOException ignored) {
        }
    }

    public static final String tag = "SdkSettings";
    /** The text shown once a dislike is sent. */
    public static String dislikeTip = "";

    /** The integer stored under key, or def when there is none or it is not a number. */
    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(properties.getProperty(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
