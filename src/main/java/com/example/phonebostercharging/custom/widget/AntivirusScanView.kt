package com.example.phonebostercharging.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.neko.charging.booster.pro.databinding.LayoutAntivirusScanViewBinding

/** The scan's display: percent, progress bar and the name of the app being scanned. */
class AntivirusScanView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    val binding = LayoutAntivirusScanViewBinding.inflate(LayoutInflater.from(context), this)

    /** Shows the scan at its start: 0 %. */
    fun setStartScanAnimation() {
        binding.progress.progress = 0
        binding.tvProgress.text = "0%"
    }
}
