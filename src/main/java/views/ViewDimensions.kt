package views

import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/**
 * Reads a dimension resource as whole pixels, for this view's resources.
 */
fun View.dimenToPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * Reads a dimension resource as whole pixels, for this fragment's resources.
 */
fun Fragment.dimensionPixelSize(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * Reads a dimension resource as pixels, unrounded, for this fragment's resources.
 */
fun Fragment.getDimen(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)
