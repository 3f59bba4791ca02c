/*
 * Holds the other-value button's text, color and background, and keeps the chosen amount as text
 * that selectedValue parses into BigDecimal on every read.
 */
package value.range

import app.numeric.parseDecimal
import designsystem.ButtonBackgrounds
import designsystem.ButtonColors
import java.math.BigDecimal

data class OtherValueUiModel(
    val buttonText: String = "",
    val buttonColor: Int = ButtonColors.defaultColor,
    val buttonBackground: Int = ButtonBackgrounds.defaultBackground,
    val stringSelectedValue: String = ""
) {
    val selectedValue: BigDecimal get() = stringSelectedValue.parseDecimal()
}
