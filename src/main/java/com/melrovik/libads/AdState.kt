package com.melrovik.libads

/** Process-wide ad state. */
object AdState {
    /** Set before the app opens a system screen; cleared when MainActivity restarts. */
    @JvmField
    var isLeavingApp = false
}
