package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val background: Color = Color(0xFFFFFFFF)
    val border: Color = Color(0xFFDCDCDC)
    fun placeholderBackground(): Color = Color(0xFFF2F2F2)
    fun placeholderContentBackground(): Color = Color(0xFFDCDCDC)
    fun primaryText(): Color = Color(0xFF3E3E3E)
    fun secondaryText(): Color = Color(0xFF717171)

    /** Surface colours of the voucher detail screen: text on a surface, its secondary text, dividers, progress tracks, cards. */
    val onSurface: Color = Color(0xFF3E3E3E)
    val onSurfaceVariant: Color = Color(0xFF717171)
    val divider: Color = Color(0xFFDCDCDC)
    val progressTrack: Color = Color(0xFFDCDCDC)
    val cardBackground: Color = Color(0xFFFFFFFF)
}
