/*
 * Parses color strings with Color.parseColor, turning any parse failure into null or into a color
 * resource resolved through the context.
 */
package app.colors

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun parseColorOrNull(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()

fun Context.parseColorOrFallback(color: String?, @ColorRes fallbackColor: Int) = try {
    // Any exception thrown while parsing, including for a null color, yields the fallback resource
    // color.
    val colorResolved = color ?: ""
    Color.parseColor(colorResolved)
} catch (e: Exception) {
    ContextCompat.getColor(this, fallbackColor)
}
