/*
 * Composable shortcut that draws a vertical Spacer, passing spacing to the width argument and
 * falling back to defaultSpacing.
 */
package ui.spacer

import androidx.compose.runtime.Composable
import ui.layout.spacer.Spacer
import ui.layout.spacer.SpacerType
import ui.layout.spacer.defaultSpacing

@Composable
public fun VerticalSpacer(spacing: Float = defaultSpacing) {
    Spacer(
        spacerType = SpacerType.VERTICAL,
        width = spacing
    )
}
