package palette

import androidx.compose.ui.graphics.Color

/**
 * The neutral greys of the design system palette (ds_gray_* in the colour resources).
 */
object PaletteColors {
    val Grey200 = Color(0xFFEEEEEE)
    val Grey600 = Color(0xFF717171)
    val Grey700 = Color(0xFF3E3E3E)
}
