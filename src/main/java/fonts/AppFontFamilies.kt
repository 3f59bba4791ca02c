package fonts

import androidx.compose.ui.text.font.FontFamily

/**
 * Font families of the design system. The app ships no text fonts, so each family is the
 * platform's sans-serif family; regular, medium and bold name the weights the styles are meant for.
 */
object AppFontFamilies {
    val default: FontFamily = FontFamily.SansSerif
    val regular: FontFamily = FontFamily.SansSerif
    val medium: FontFamily = FontFamily.SansSerif
    val bold: FontFamily = FontFamily.SansSerif
}
