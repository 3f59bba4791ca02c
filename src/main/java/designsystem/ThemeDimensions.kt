package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the design system that the countdown uses; the design system's own values are not in the
 * tree.
 */
object ThemeDimensions {
    fun progressSize(): Dp = 16.dp
}
