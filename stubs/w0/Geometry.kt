// Stand-in for androidx.compose.ui.geometry.Offset under the name the code imports (w0.Offset).
package w0

/** androidx.compose.ui.geometry.Offset. */
typealias Offset = androidx.compose.ui.geometry.Offset

/** `Offset(x, y)`. */
fun Offset(x: Float, y: Float): androidx.compose.ui.geometry.Offset =
    androidx.compose.ui.geometry.Offset(x, y)
