package app.button

import theme.AppColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.BorderStroke

/**
 * Disabled colours default to the shared theme values, so callers only need to pass the enabled
 * text and background colours.
 */
class ButtonColors(
    val textColor: Color,
    val backgroundColor: Color,
    val rippleColor: Color? = null,
    val disabledTextColor: Color = AppColors.disabledText(),
    val disabledBackgroundColor: Color = AppColors.disabledBackground(),
    val borderStyle: BorderStyle? = null,
) {
    companion object {
        fun default(): ButtonColors = primary

        /** The donation and survey confirm buttons use the primary colours. */
        fun getDonationButtonColor(): ButtonColors = primary

        val primary = ButtonColors(
            textColor = AppColors.onPrimary(),
            backgroundColor = AppColors.primary()
        )

        /**
         * Tonal and outlined differ only in borderStyle, which holds separate strokes for the
         * enabled and disabled states.
         */
        val tonal = ButtonColors(
            textColor = AppColors.primary(),
            backgroundColor = Color.White,
            rippleColor = AppColors.primary()
        )

        val outlined = ButtonColors(
            textColor = AppColors.primary(),
            backgroundColor = Color.White,
            rippleColor = AppColors.primary(),
            borderStyle = BorderStyle(
                strokeEnabled = BorderStroke(Dp(1f), AppColors.primary()),
                strokeDisabled = BorderStroke(Dp(1f), AppColors.disabledBorder())
            )
        )

        /**
         * Primary text on a white background, with no border.
         */
        val filled = ButtonColors(
            textColor = AppColors.primary(),
            backgroundColor = Color.White,
            rippleColor = AppColors.primary()
        )
    }
}
