package com.evvedex.movilepaysdk.toolkit

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts [dp] to whole pixels with the display density of the device.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
