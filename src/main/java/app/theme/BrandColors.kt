package app.theme

import androidx.compose.ui.graphics.Color
import palette.BrandColors as PaletteBrandColors

/** Brand colours as the buttons call them: the brand red (palette.BrandColors.primary) fills the primary button and colours the outlined button's text. */
object BrandColors {
    fun red(): Color = PaletteBrandColors.primary
    fun outlinedButtonText(): Color = PaletteBrandColors.primary
}
