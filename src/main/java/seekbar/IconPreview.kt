/*
 * Draws a 40 by 4 dp horizontal bar in the theme's background color, with a 45 dp corner radius
 * that rounds its short ends.
 */
package seekbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.ThemeColors

@Composable
fun PreviewIcon() {
    Box(
        modifier = Modifier
            .size(
                width = 40.dp,
                height = 4.dp
            )
            .background(
                ThemeColors.backgroundColor(),
                RoundedCornerShape(45.dp)
            )
    )
}
