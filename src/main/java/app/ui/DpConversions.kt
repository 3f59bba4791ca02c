package app.ui

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts density-independent pixels to whole pixels with the display metrics of the system, so
 * no context is needed; at density 2.0, 16dp gives 32px.
 */
fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
