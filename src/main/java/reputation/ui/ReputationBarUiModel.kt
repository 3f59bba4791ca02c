/*
 * Describes a reputation bar for display: a title, a tag content description, a position out of a
 * total count, a line color, flags and text and background colors. Color defaults come from
 * ColorPalette and are evaluated on each construction that omits them.
 */
package reputation.ui

import androidx.compose.ui.graphics.Color
import palette.ColorPalette

data class ReputationBarUiModel(
    val title: String? = "",
    val tagContentDescription: String = "",
    val reputationTotalPositionCount: Int = 5,
    val reputationPosition: Int = -1,
    val selectedLineColor: Color = ColorPalette.selectedLineColor(),
    val isSuperRestaurant: Boolean = false,
    val textColor: Color = ColorPalette.primaryTextColor(),
    val backgroundColor: Color = ColorPalette.primaryBackgroundColor(),
    val hasNotice: Boolean = false
)
