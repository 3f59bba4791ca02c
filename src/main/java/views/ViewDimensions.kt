package views

import android.view.View
import androidx.annotation.DimenRes

/**
 * Reads a dimension resource as whole pixels, for this view's resources.
 */
fun View.dimenToPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
