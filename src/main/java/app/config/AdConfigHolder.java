/*
 * Exposes a single c0_2 instance, created when the class loads, through a static field.
 */
package app.config;

import com.bytedance.sdk.openadsdk.core.c0_2;

public abstract class AdConfigHolder {
    public static final c0_2 adConfig = new c0_2();
}
