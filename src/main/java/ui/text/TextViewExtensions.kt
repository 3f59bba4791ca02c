/*
 * Sets a TextView's text size in sp, and uses fallbackSize when size is exactly zero.
 */
package ui.text

import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.TextView

fun TextView.setTextSizeOrFallback(size: Float, fallbackSize: Float) {
    if (size != 0.0f) setTextSize(COMPLEX_UNIT_SP, size)
    else setTextSize(COMPLEX_UNIT_SP, fallbackSize)
}
