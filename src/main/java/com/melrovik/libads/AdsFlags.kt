package com.melrovik.libads

/** Process-wide flags of the ad layer. */
object AdsFlags {
    /** True while the splash screen is up; MainActivity clears it. */
    @JvmField
    var isSplashScreen = false
}
