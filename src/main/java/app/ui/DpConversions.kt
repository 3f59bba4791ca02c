package app.ui

import android.content.res.Resources
import br.com.miretec.designsystem.px

/**
 * Converts density-independent pixels to whole pixels with the display metrics of the system, so
 * no context is needed; at density 2.0, 16dp gives 32px.
 */
fun dpToPx(dp: Int): Int = dp.px

/**
 * The reverse of [dpToPx]: whole pixels to density-independent pixels with the system display
 * metrics, truncated; at density 2.0, 32px gives 16dp.
 */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/** [pxToDp] in property form. */
val Int.pxToDp: Int
    get() = pxToDp()

/** [pxToDp] called with the pixels as an argument, for a dimension read as a Float (truncated first). */
fun pxToDp(px: Float): Int = px.toInt().pxToDp()
