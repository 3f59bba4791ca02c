package widgets

import android.content.res.Resources

/**
 * Density-independent pixels to whole pixels with the system display metrics; at density 2.0,
 * 16dp gives 32px.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
