/*
 * Cycles the ringer mode on each invoke: normal to vibrate, vibrate to silent, silent to normal.
 * It does nothing while the fragment's audioManager is null.
 */
package com.example.phonebostercharging.ui.home

import android.media.AudioManager

internal class RingerModeAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.audioManager?.let { audioManager ->
            try {
                when (audioManager.ringerMode) {
                    AudioManager.RINGER_MODE_SILENT -> {
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL)
                    }

                    AudioManager.RINGER_MODE_VIBRATE -> {
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT)
                    }

                    AudioManager.RINGER_MODE_NORMAL -> {
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }
}
