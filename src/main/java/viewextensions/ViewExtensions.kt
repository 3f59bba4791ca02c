package viewextensions

import android.view.View
import android.view.ViewGroup

/**
 * Stops a running collapse and gives the view back its natural height, after the given delay.
 */
fun View.cancelCollapse(delayMs: Long) {
    postDelayed({
        animation?.cancel()
        clearAnimation()
        layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = it
        }
        visibility = View.VISIBLE
    }, delayMs)
}

/**
 * Sets the given paddings and keeps the others.
 */
fun View.setPaddings(
    paddingStart: Int = this.paddingStart,
    paddingTop: Int = this.paddingTop,
    paddingEnd: Int = this.paddingEnd,
    paddingBottom: Int = this.paddingBottom
) {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
