package app.settings;

import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.core.s;

/**
 * The SDK's settings as last received (load_callback_strategy ...).
 */
public enum SettingsManager {
    INSTANCE;

    public final SharedPreferences settings = s.a().getSharedPreferences(SettingsConstants.KEY, 0);
}
