// Stand-in for androidx.compose.foundation's Canvas and Modifier.clickable under the names the code imports (package foundation.indication).
package foundation.indication

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.Canvas as FoundationCanvas
import androidx.compose.foundation.clickable as foundationClickable

/** `Canvas(modifier) { draw }`. */
@androidx.compose.runtime.Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    FoundationCanvas(modifier, onDraw)
}

/** `Modifier.clickable { }`. */
fun Modifier.clickable(onClick: () -> Unit): Modifier = foundationClickable(onClick = onClick)
