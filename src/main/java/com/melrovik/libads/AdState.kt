package com.melrovik.libads

/** Process-wide ad state. */
object AdState {
    /** Set before the app opens a system screen, so that coming back is not taken for a new visit. */
    @JvmField
    var isLeavingApp = false
}
