/*
 * Groups a color with its matching text and background colors.
 */
package reputation.ui

import androidx.compose.ui.graphics.Color

data class ColorWrapperUiModel(
    val color: Color,
    val textColor: Color,
    val backgroundColor: Color
)
