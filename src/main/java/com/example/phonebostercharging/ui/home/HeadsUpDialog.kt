package com.example.phonebostercharging.ui.home

/** The heads-up before a system screen opens. */
object HeadsUpDialog {
    /** Which heads-up was shown. */
    enum class Type
}
