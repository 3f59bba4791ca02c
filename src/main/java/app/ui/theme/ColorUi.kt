package app.ui.theme

import androidx.compose.ui.graphics.Color
import palette.BrandColors
import palette.PaletteColors

/** Colours of the design system under the names the profile screen reads, taken from the palette. */
object ColorUi {
    val primary: Color = BrandColors.primary
    val secondary: Color = PaletteColors.Grey600
    val accent: Color = BrandColors.primary
    val border: Color = PaletteColors.Grey200
    val textPrimary: Color = BrandColors.text
}
