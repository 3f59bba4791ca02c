/*
 * Draws a horizontal line split into segmentCount equal segments separated by gap, highlighting
 * the one whose number matches activeSegment. The draw lambda is remembered, keyed on all its
 * inputs, so it is rebuilt only when one of them changes. Each segment is drawn along y = 0, so
 * the stroke is centred on the canvas's top edge.
 */
package app.reputation

import designsystem.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Canvas
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun drawSegments(
    strokeWidth: Dp = 5.dp,
    gap: Dp = 10.dp,
    segmentCount: Int = 2,
    activeSegment: Int = -1,
    activeColor: Color = AppColors.Default.highlightColor(),
    inactiveColor: Color = AppColors.Default.neutralColor(),
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier,
        remember(
            gap,
            segmentCount,
            activeSegment,
            activeColor,
            inactiveColor,
            strokeWidth
        ) {
            // Width is shared after removing the segmentCount - 1 gaps. For example, a width of
            // 230 px with a 10 px gap and 3 segments gives 70 px each.
            val onDraw: DrawScope.() -> Unit = {
                var currentIndex = 0
                val gapDp = gap.toPx()
                val segmentWidth =
                    (size.width - (gapDp * (segmentCount - 1))) / segmentCount

                val segments = mutableListOf(Offset(0f, 0f) to Offset(segmentWidth, 0f))
                for (index in 1 until segmentCount) {
                    // Segment i starts at i * (segmentWidth + gap). In the 230 px example the
                    // segments span 0–70, 80–150 and 160–230.
                    val start = (segmentWidth * index) + (index * gapDp)
                    val end = start + segmentWidth

                    segments.add(
                        Offset(start, 0f) to Offset(end, 0f)
                    )
                }
                // Segments are numbered from 1; the one equal to activeSegment is highlighted.
                for ((start, end) in segments) {
                    // The default activeSegment of -1 matches no segment, so every segment is
                    // drawn in inactiveColor.
                    val color = if (activeSegment == ++currentIndex) activeColor else {
                        inactiveColor
                    }

                    drawLine(
                        color = color,
                        start,
                        end,
                        strokeWidth.toPx()
                    )
                }
            }

            // The remembered lambda becomes the Canvas's onDraw.
            onDraw
        })
}
