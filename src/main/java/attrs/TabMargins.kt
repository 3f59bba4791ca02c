package attrs

import android.view.View
import android.view.ViewGroup

/**
 * Sets the start margin, in pixels, of a tab's custom view; does nothing while the view has no
 * margin layout params.
 */
fun View.setTabStartMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin
        layoutParams = it
    }
}

/**
 * Sets the end margin, in pixels, of a tab's custom view; does nothing while the view has no
 * margin layout params.
 */
fun View.setTabEndMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginEnd = margin
        layoutParams = it
    }
}
