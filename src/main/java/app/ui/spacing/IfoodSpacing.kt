package app.ui.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the grocery filter row: the width of each filter button, the row's start and end
 * insets and the gap before each button.
 */
object IfoodSpacing {
    fun itemSize(): Dp = 40.dp

    fun startInset(): Dp = 16.dp

    fun endInset(): Dp = 16.dp

    fun itemGap(): Dp = 8.dp
}
