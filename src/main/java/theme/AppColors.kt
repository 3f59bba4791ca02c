package theme

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val active: Color = Color(0xFFEA1D2C)
    val backgroundHeader: Color = Color(0xFFF7F7F7)
    val backgroundPrimary: Color = Color(0xFFFFFFFF)
    fun disabledBackground(): Color = Color(0xFFF2F2F2)
    fun disabledBorder(): Color = Color(0xFFDCDCDC)
    fun disabledText(): Color = Color(0xFFA6A6A6)
    val error: Color = Color(0xFFC62828)
    val inactive: Color = Color(0xFFA6A6A6)
    fun neutral(): Color = Color(0xFF717171)
    fun onPrimary(): Color = Color(0xFFFFFFFF)
    fun primary(): Color = Color(0xFFEA1D2C)
    val pure: Color = Color(0xFFFFFFFF)
    fun secondary(): Color = Color(0xFF717171)

    /** Survey answers: the rating label, an option's text and the divider between options. */
    val answerLabel: Color = Color(0xFF3E3E3E)
    val optionText: Color = Color(0xFF3E3E3E)
    val divider: Color = Color(0xFFDCDCDC)
}
