package app.indicator

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Determinate progress indicator that represents progress by drawing a circular arc in a circle,
 * starting from 12 o'clock position.
 *
 * @param progress The progress of the progress indicator, where 0.0 represents no progress and 1.0
 * represents full progress.
 * @param modifier The [Modifier] to be applied to the progress indicator. The progress indicator
 * size is 40.dp by default, use this modifier to change this.
 * @param color The color of the progress indicator. By default this will be [MaterialTheme.colors.primary][Colors.primary]
 * @param strokeWidth The stroke width of the progress indicator.
 */
@Composable
fun CircularProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    // Converted to pixels with the current density. Butt caps end the arc flat at its exact
    // angles, so no rounded cap adds visible length past the sweep.
    val stroke = with(LocalDensity.current) {
        Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Butt)
    }
    // The caller's modifier comes first, so a size it sets wins over the 40.dp default.
    Canvas(modifier.progressSemantics(progress).size(circularIndicatorDiameter)) {
        // drawArc measures 0 degrees at 3 o'clock, going clockwise, so 270 is 12 o'clock; progress
        // 0.25 sweeps 90 degrees, a quarter circle.
        drawCircularArc(
            startAngle = 270f,
            sweep = 360f * progress,
            color = color,
            stroke = stroke
        )
    }
}

/**
 * Determinate linear progress indicator that represents progress by drawing a horizontal line,
 * starting from the start edge of the layout direction.
 *
 * @param progress The progress of the progress indicator, where 0.0 represents no progress and 1.0
 * represents full progress.
 * @param modifier The [Modifier] to be applied to the progress indicator. The progress indicator
 * is 240.dp wide by default, use this modifier to change this.
 * @param color The color of the progress indicator. By default this will be [MaterialTheme.colors.primary][Colors.primary]
 * @param trackColor The color of the progress indicator's background. By default this will be
 * [color] with alpha = 0.24
 */
@Composable
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    trackColor: Color = color.copy(alpha = 0.24f)
) {
    Canvas(modifier.progressSemantics(progress).size(indicatorSize, linearIndicatorHeight)) {
        // The line is as thick as the canvas is tall and is drawn at half height, so it fills the
        // canvas vertically.
        val strokeWidth = size.height
        // Drawn first so the progress line paints over the track.
        drawLinearTrack(trackColor, strokeWidth)
        drawLinearStroke(
            startFraction = 0f,
            endFraction = progress,
            color = color,
            strokeWidth = strokeWidth
        )
    }
}

private val linearIndicatorHeight = ProgressIndicatorDefaults.StrokeWidth
private val indicatorSize = 240.dp
private val circularIndicatorDiameter = 40.dp
private val firstEasing = CubicBezierEasing(0.2f, 0f, 0.8f, 1f)
private val secondEasing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
private val thirdEasing = CubicBezierEasing(0f, 0f, 0.65f, 1f)
private val fourthEasing = CubicBezierEasing(0.1f, 0f, 0.45f, 1f)
private val fifthEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

// Draws the arc inset by half the stroke width so the stroke stays inside the canvas.
private fun DrawScope.drawCircularArc(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) {
    // Example: a 40px canvas with a 4px stroke gives topLeft (2, 2) and a 36px oval; the stroke
    // straddles the oval edge by 2px on each side, reaching exactly 0..40.
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(stroke.width / 2f, stroke.width / 2f),
        size = Size(
            width = this.size.width - 2f * (stroke.width / 2f),
            height = this.size.width - 2f * (stroke.width / 2f)
        ),
        style = stroke
    )
}

private fun DrawScope.drawLinearTrack(color: Color, strokeWidth: Float) {
    drawLinearStroke(0f, 1f, color, strokeWidth)
}

// Draws a single linear line for the range [startFraction, endFraction], where start and end
// are fractions of the whole progress i.e. where 0f is the start of the track, and 1f is the end
// of the track.
private fun DrawScope.drawLinearStroke(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float
) {
    val width = size.width
    val y = size.height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    // Right to left mirrors the fractions: 0..0.3 becomes 0.7..1, so progress grows from the right
    // edge.
    val start = if (isLtr) startFraction else 1f - endFraction
    val end = if (isLtr) endFraction else 1f - startFraction
    drawLine(
        color = color,
        start = Offset(start * width, y),
        end = Offset(end * width, y),
        strokeWidth = strokeWidth
    )
}
