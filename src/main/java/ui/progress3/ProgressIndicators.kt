/*
 * Progress indicators drawn with the Circle composable: either one solid circle, or a ring formed
 * by a smaller circle inside a larger one. ProgressIndicator shows the ring form only while its
 * flag is set and emits nothing otherwise.
 */
package ui.progress3

import contentui.Render as Circle
import designsystem.ThemeColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * strokeWidth is used as the circle's size, not as a line width. In the non-ring branch only color
 * is drawn.
 */
@Composable
fun Indicator(
    ring: Boolean = false,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 24.dp,
    backgroundColor: Color = ThemeColors.EmphasisLight,
    color: Color = ThemeColors.TextAction
) {
    if (ring) {
        drawRing(
            modifier = modifier,
            backgroundColor = backgroundColor,
            color = color,
            strokeWidth = strokeWidth
        )
    } else {
        Circle(
            color = color,
            size = strokeWidth,
            modifier = modifier
        )
    }
}

@Composable
private fun drawRing(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    color: Color,
    strokeWidth: Dp
) {
    // The inner circle is half the outer size, so 24dp gives a 12dp center in color over a
    // backgroundColor circle. The modifier applies only to the outer circle.
    Circle(
        color = backgroundColor,
        size = strokeWidth,
        modifier = modifier,
        content = {
            Circle(
                color = color,
                size = strokeWidth / 2
            )
        }
    )
}

/**
 * The ring indicator while [isVisible]; nothing at all otherwise, so an animated switch between
 * the two states fades the ring in and out.
 */
@Composable
fun ProgressIndicator(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 24.dp,
    color: Color = ThemeColors.TextAction,
    bgColor: Color = ThemeColors.EmphasisLight
) {
    if (isVisible) {
        Indicator(
            ring = true,
            modifier = modifier,
            strokeWidth = strokeWidth,
            backgroundColor = bgColor,
            color = color
        )
    }
}
