// Stand-in for androidx.compose.ui.graphics (Color, Path, PathMeasure, Shape, compositeOver) under the names the code imports (package x0).
package x0

import androidx.compose.ui.graphics.compositeOver

/** androidx.compose.ui.graphics.Color. */
typealias Color = androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color (minified name). */
typealias e0_2 = androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Path. */
typealias Path = androidx.compose.ui.graphics.Path

/** androidx.compose.ui.graphics.PathMeasure. */
typealias PathMeasure = androidx.compose.ui.graphics.PathMeasure

/** androidx.compose.ui.graphics.Shape (minified name). */
typealias k1_2 = androidx.compose.ui.graphics.Shape

/** `Path()`: a new empty path. */
fun Path(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()

/** `PathMeasure()`: a new path measure. */
fun PathMeasure(): androidx.compose.ui.graphics.PathMeasure = androidx.compose.ui.graphics.PathMeasure()

/** ColorKt: `e(foreground, background)` is `foreground.compositeOver(background)`. */
object g0_2 {
    @JvmStatic
    fun e(
        foreground: androidx.compose.ui.graphics.Color,
        background: androidx.compose.ui.graphics.Color
    ): androidx.compose.ui.graphics.Color = foreground.compositeOver(background)
}
