package design

import androidx.compose.ui.text.TextStyle
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

/** Text colours of the loyalty list, packed as Color.value, the form the compiled Text calls take. */
object DesignColors {
    val actionColor: Long = AppColors.action.value.toLong()
    val titleColor: Long = AppColors.titleText.value.toLong()
    val bodyColor: Long = AppColors.descriptionText().value.toLong()
}

/** Spacing of the loyalty list, in dp as plain floats. */
object DesignSpacing {
    val contentSpacing: Float = AppSpacing.medium.value
    val topSpacing: Float = AppSpacing.topSpacing().value
}

/** Text styles of the loyalty list's action, title and body. */
object DesignTypography {
    val actionText: TextStyle = AppTypography.action
    val titleText: TextStyle = AppTypography.Head5
    val bodyText: TextStyle = AppTypography.body
}
