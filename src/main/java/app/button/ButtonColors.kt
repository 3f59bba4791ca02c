package app.button

import theme.AppColors
import x0.e0_2

/**
 * Disabled colours default to the shared theme values, so callers only need to pass the enabled
 * text and background colours.
 */
class ButtonColors(
    val textColor: e0_2,
    val backgroundColor: e0_2,
    val rippleColor: e0_2? = null,
    val disabledTextColor: e0_2 = AppColors.disabledText(),
    val disabledBackgroundColor: e0_2 = AppColors.disabledBackground(),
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
            backgroundColor = e0_2.White,
            rippleColor = AppColors.primary()
        )

        val outlined = ButtonColors(
            textColor = AppColors.primary(),
            backgroundColor = e0_2.White,
            rippleColor = AppColors.primary(),
            borderStyle = BorderStyle(
                strokeEnabled = s.a(g2.h_2(1f), AppColors.primary()),
                strokeDisabled = s.a(g2.h_2(1f), AppColors.disabledBorder())
            )
        )

        /**
         * Primary text on a white background, with no border.
         */
        val filled = ButtonColors(
            textColor = AppColors.primary(),
            backgroundColor = e0_2.White,
            rippleColor = AppColors.primary()
        )
    }
}
