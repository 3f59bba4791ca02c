package extensions

import android.view.View
import androidx.annotation.DimenRes

/**
 * Reads a dimension resource in pixels, as a Float.
 */
fun View.getDimen(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)
