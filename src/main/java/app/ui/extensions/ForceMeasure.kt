package app.ui.extensions

import android.view.View

/**
 * Measures a view that has not been laid out yet, so values that come from measuring (such as a
 * TextView's line count) can be read at once: the width is capped by the parent's width, or by the
 * screen's while the parent has none, and the height is left free.
 */
fun View.forceMeasure() {
    val parentWidth = (parent as? View)?.width?.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
    measure(
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )
}
