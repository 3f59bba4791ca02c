package viewutils

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/**
 * Reads a dimension resource in pixels, as a Float.
 */
fun Fragment.dimension(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)
