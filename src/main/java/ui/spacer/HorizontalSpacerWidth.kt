package ui.spacer

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.layout.spacer.Spacer
import ui.layout.spacer.SpacerType

/**
 * Horizontal gap of the given width, for rows that space their items in Dp.
 */
@Composable
fun horizontalSpacer(width: Dp) {
    Spacer(
        spacerType = SpacerType.HORIZONTAL,
        width = width.value
    )
}
