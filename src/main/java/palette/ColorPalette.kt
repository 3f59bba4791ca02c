package palette

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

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

    /**
     * What the campaign action buttons pass as PrimaryButton's and SecondaryButton's backGroundColor,
     * which those buttons use as the font size: the button text size.
     */
    val buttonBackground: TextUnit = 14.sp
}
