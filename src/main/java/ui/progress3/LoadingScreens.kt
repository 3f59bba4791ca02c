/*
 * Compose helpers that draw filled circular dots, either as a single dot or as two stacked dots,
 * inside a circle-clipped box that becomes clickable only when given a handler.
 */
package ui.progress3

import androidx.compose.foundation.shape.CircleShape
import designsystem.ThemeColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill

@Composable
fun LoadingBox(
    showSizes: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The clip comes before the click modifier in the chain, so its press feedback is drawn inside
    // the circle.
    Box(
        modifier = withClickable(
            modifier = Modifier
                .clip(CircleShape),
            onClick = onClick
        )
    ) {
        if (showSizes) {
            previewSizes()
        } else {
            previewDefault()
        }
    }
}

@Composable
fun dotCanvas(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    backgroundColor: Color = Color.Cyan
) {
    // wrapContentSize keeps the canvas at exactly the given size and centers it, even when the
    // parent's minimum constraints are larger. Inside the draw block, size is the Dp parameter,
    // which shadows DrawScope.size, and toPx converts it using the scope's density.
    Canvas(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .size(size)
    ) {
        // Filled circle whose diameter equals the requested size
        drawCircle(backgroundColor, radius = size.toPx() / 2, style = Fill)
    }
}

@Composable
fun previewSizes() {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // Both dots are centered and the 12dp one is drawn second, so it sits on top of the 24dp
        // dot as a smaller center disk.
        dotCanvas(size = 24.dp, backgroundColor = ThemeColors.EmphasisLight)

        dotCanvas(size = 12.dp, backgroundColor = ThemeColors.EmphasisMain)
    }
}

@Composable
fun previewDefault() {
    dotCanvas(size = 24.dp, backgroundColor = ThemeColors.TextAction)
}

/**
 * Adds clickable only when a handler is given, so a null onClick leaves the box with no click
 * handling or feedback.
 */
private fun withClickable(modifier: Modifier, onClick: (() -> Unit)?): Modifier =
    if (onClick != null) modifier.clickable { onClick() } else modifier
