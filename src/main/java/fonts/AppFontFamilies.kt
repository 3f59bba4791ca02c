package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import br.com.miretec.R

/**
 * Font families of the design system. The app ships no text fonts, so each family is the
 * platform's sans-serif family; regular, medium and bold name the weights the styles are meant for.
 */
object AppFontFamilies {
    val default: FontFamily = FontFamily.SansSerif
    val regular: FontFamily = FontFamily.SansSerif
    val medium: FontFamily = FontFamily.SansSerif
    val bold: FontFamily = FontFamily.SansSerif

    /** The icon fonts: line icons are the design system's default icon font, filled icons the other. */
    fun line(): FontFamily = FontFamily(Font(R.font.ds_font_icon_second))
    fun filled(): FontFamily = FontFamily(Font(R.font.ds_font_icon_first))
}
