package androidx.appcompat.widget;

/**
 * Several roles under one obfuscated name: the app-manager screen's binding
 * (fragment_app_manager), and the owner of crash-report metadata that app.disk.Editor keeps.
 * The binding's views come with that screen.
 */
public class w_2 {
}
