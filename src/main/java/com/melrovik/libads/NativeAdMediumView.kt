package com.melrovik.libads

import android.content.Context
import android.util.AttributeSet

/** The medium native ad slot: a loading indicator until an ad is bound, then the ad. */
class NativeAdMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NativeAdSlotView(context, attrs)
