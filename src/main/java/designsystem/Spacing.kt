package designsystem

import androidx.compose.ui.unit.Dp

/** Spacing steps of the design system read as functions: AppSpacing's horizontal padding and gap. */
object Spacing {
    fun contentPadding(): Dp = AppSpacing.horizontal
    fun itemGap(): Dp = AppSpacing.gap
}
