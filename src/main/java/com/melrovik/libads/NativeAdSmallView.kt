package com.melrovik.libads

import android.content.Context
import android.util.AttributeSet

/** The small native ad slot: a loading indicator until an ad is bound, then the ad. */
class NativeAdSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NativeAdSlotView(context, attrs)
