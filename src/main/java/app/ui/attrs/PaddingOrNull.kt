package app.ui.attrs

import android.view.View

/**
 * Sets the padding sides that are given and keeps the current padding of the others.
 */
fun View.setPaddingOrNull(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}
