package palette

import androidx.compose.ui.graphics.Color

/**
 * The colours of the reputation bar: the selected segment, and text and background for the
 * primary (light) and secondary (dark) variants.
 */
object ColorPalette {
    fun selectedLineColor(): Color = Color(0xFFEA1D2C)

    fun primaryTextColor(): Color = Color(0xFF3E3E3E)

    fun primaryBackgroundColor(): Color = Color(0xFFFFFFFF)

    fun secondaryTextColor(): Color = Color(0xFFFFFFFF)

    fun secondaryBackgroundColor(): Color = Color(0xFF3E3E3E)
}
