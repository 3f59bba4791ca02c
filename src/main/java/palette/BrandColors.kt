package palette

import androidx.compose.ui.graphics.Color

/** Brand colours: the primary red and the default text colour (as palette.ColorPalette uses them). */
object BrandColors {
    val primary: Color = Color(0xFFEA1D2C)
    val text: Color = Color(0xFF3E3E3E)
}
