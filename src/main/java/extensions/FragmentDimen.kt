package extensions

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/**
 * Reads a dimension resource as whole pixels.
 */
fun Fragment.getDimenFromRes(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** Reads a dimension resource in pixels, as a Float. */
fun Fragment.dimenPx(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)
