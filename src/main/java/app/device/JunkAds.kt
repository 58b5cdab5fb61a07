package app.device

/**
 * The ad SDKs whose cached ads the junk clean lists as "junk ads", by package name. SplashActivity
 * gives each a stored size under "<name>_byte", which the clean scan reads back.
 */
object JunkAds {
    @JvmField
    val ads = arrayOf(
        "com.google.android.gms.ads",
        "com.google.ads.mediation",
        "com.facebook.ads",
        "com.applovin.sdk",
        "com.vungle.warren",
        "com.vungle.mediation",
        "com.bytedance.sdk.openadsdk",
        "com.bytedance.sdk.component.adexpress",
        "com.adjust.sdk",
        "com.melrovik.libads",
    )
}
