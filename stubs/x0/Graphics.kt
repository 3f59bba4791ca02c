// Stand-in for androidx.compose.ui.graphics (compositeOver) under the names the code imports (package x0).
package x0

import androidx.compose.ui.graphics.compositeOver

/** ColorKt: `e(foreground, background)` is `foreground.compositeOver(background)`. */
object g0_2 {
    @JvmStatic
    fun e(
        foreground: androidx.compose.ui.graphics.Color,
        background: androidx.compose.ui.graphics.Color
    ): androidx.compose.ui.graphics.Color = foreground.compositeOver(background)
}
