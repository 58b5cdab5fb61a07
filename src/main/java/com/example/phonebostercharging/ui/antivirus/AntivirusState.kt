package com.example.phonebostercharging.ui.antivirus

/** The steps of the antivirus scan, as its screen observes them. */
enum class AntivirusState { IDLE, PROGRESS, RESULT, UNINSTALL, CLEAR, COMPLETE }
