package app.analytics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.AppColors
import designsystem.AppTypography

/** Text colours of the survey bottom sheet. */
object DesignColors {
    fun textPrimary(): Color = AppColors.titleText
    fun textSecondary(): Color = AppColors.descriptionText()
}

/** Spacing of the survey bottom sheet. */
object DesignSpacing {
    fun contentPadding(): Dp = 16.dp
    fun contentBottomPadding(): Dp = 24.dp
    fun titleBottomPadding(): Dp = 8.dp
    fun titleHorizontalPadding(): Dp = 16.dp
    fun descriptionHorizontalPadding(): Dp = 16.dp
    fun sheetCornerRadius(): Dp = 8.dp
    fun sheetTopPadding(): Dp = 8.dp
}

/** Text styles of the survey bottom sheet's title and description. */
object DesignTypography {
    fun headline(): TextStyle = AppTypography.Head5
    fun body(): TextStyle = AppTypography.body
}
