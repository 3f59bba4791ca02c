/*
 * Draws a 4dp-tall row of equal-width rounded segments, with the filled ones first and the
 * unfilled ones after, each painted with its own brush. SegmentedProgressBar lays out the row and
 * Segment draws each bar.
 */
package ui.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SegmentedProgressBar(
    filledCount: Int,
    unfilledCount: Int,
    filledBackground: Brush,
    unfilledBackground: Brush,
    progress: Dp
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Every segment has weight 1f, so 3 filled and 2 unfilled give five segments, each a fifth
        // of the width. Zero for both counts leaves the row empty.
        for (i in 0 until filledCount) {
            Segment(Modifier.weight(1f), filledBackground, progress)
        }
        for (i in 0 until unfilledCount) {
            Segment(Modifier.weight(1f), unfilledBackground, progress)
        }
    }
}

// progress is applied as horizontal padding around each segment
@Composable
private fun Segment(modifier: Modifier, background: Brush, progress: Dp) {
    val progressHeight = 4.dp
    // Padding is applied before background, so the brush fills only the inset area and the padding
    // shows as gaps between segments. The corner radius equals the height, which rounds the ends
    // fully.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(progressHeight)
            .padding(horizontal = progress)
            .background(background, RoundedCornerShape(progressHeight))
    )
}
