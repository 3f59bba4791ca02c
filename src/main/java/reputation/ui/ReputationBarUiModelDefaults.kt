/*
 * Shared fallback bar that differs from the class defaults: the title is null, and the text and
 * background colors come from the secondary palette.
 */
package reputation.ui

import palette.ColorPalette

val defaultReputationBarUiModel = ReputationBarUiModel(
    title = null,
    reputationTotalPositionCount = 5,
    reputationPosition = -1,
    selectedLineColor = ColorPalette.selectedLineColor(),
    isSuperRestaurant = false,
    textColor = ColorPalette.secondaryTextColor(),
    backgroundColor = ColorPalette.secondaryBackgroundColor()
)
