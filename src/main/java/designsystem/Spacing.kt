package designsystem

import androidx.compose.ui.unit.Dp

/** Spacing steps of the design system read as functions: AppSpacing's horizontal padding, gap, corner radius, large, medium and small steps and text spacing. */
object Spacing {
    fun contentPadding(): Dp = AppSpacing.horizontal
    fun itemGap(): Dp = AppSpacing.gap
    fun cornerRadius(): Dp = AppSpacing.cornerRadius()
    fun buttonSpacing(): Dp = AppSpacing.large
    fun rowSpacing(): Dp = AppSpacing.gap
    fun sectionPadding(): Dp = AppSpacing.large
    fun textSpacing(): Dp = AppSpacing.textSpacing()
    fun bannerPadding(): Dp = AppSpacing.medium
    fun iconSpacing(): Dp = AppSpacing.small
}
