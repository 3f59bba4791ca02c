package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system read as functions, in dp (the same steps as AppSpacing: content padding 16, item gap 8). */
object Spacing {
    fun contentPadding(): Dp = 16.dp
    fun itemGap(): Dp = 8.dp
}
