/*
 * Composable shortcut that draws a horizontal Spacer, passing spacing as its width and using
 * defaultSpacing when no value is given.
 */
package ui.spacer

import androidx.compose.runtime.Composable
import ui.layout.spacer.Spacer
import ui.layout.spacer.SpacerType
import ui.layout.spacer.defaultSpacing

@Composable
public fun HorizontalSpacer(spacing: Float = defaultSpacing) {
    Spacer(
        spacerType = SpacerType.HORIZONTAL,
        width = spacing
    )
}
