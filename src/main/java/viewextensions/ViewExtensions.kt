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

/**
 * Shows the view and pulses it once: it grows a little and shrinks back within the given duration.
 */
fun View.pulse(duration: Long) {
    visibility = View.VISIBLE
    scaleX = 1f
    scaleY = 1f
    animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).setDuration(duration / 2).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(duration / 2)
    }
}

private const val PULSE_SCALE = 1.2f

/**
 * Sets the view's top margin to the given height (the status bar's, for a fragment drawn under
 * it); setting rather than adding keeps repeated calls from stacking.
 */
fun View.applyTopMarginToFragment(topMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.topMargin = topMargin
        layoutParams = params
    }
}
