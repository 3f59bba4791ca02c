package app.vector

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val BACKGROUND: Color = Color(0xFFFFFFFF)
    val border: Color = Color(0xFFDCDCDC)
    fun border(): Color = border
    val borderColor: Color = Color(0xFFDCDCDC)
    val divider: Color = Color(0xFFDCDCDC)
    fun divider(): Color = divider
    val dividerColor: Color = Color(0xFFDCDCDC)
    val labelText: Color = Color(0xFF717171)
    fun iconTint(): Color = Color(0xFF717171)
    val neutral: Color = Color(0xFF717171)
    val onSurface: Color = Color(0xFFFFFFFF)
    val outline: Color = Color(0xFFDCDCDC)
    val positive: Color = Color(0xFF1B7F3A)
    val primary: Color = Color(0xFFEA1D2C)
    val progressTrack: Color = Color(0xFFDCDCDC)
    @get:JvmName("getPrimaryUpper")
    val Primary: Color = Color(0xFFEA1D2C)
    val Secondary: Color = Color(0xFF717171)
    val secondaryText: Color = Color(0xFF717171)
    fun secondaryText(): Color = secondaryText
    val Subtitle: Color = Color(0xFF717171)
    val surface: Color = Color(0xFFFFFFFF)
    val textBody: Color = Color(0xFF3E3E3E)
    fun textColor(): Color = Color(0xFF3E3E3E)
    val textPrimary: Color = Color(0xFF3E3E3E)
    val textPrimaryColor: Color = Color(0xFF3E3E3E)
    val textSecondary: Color = Color(0xFF717171)
    val textSecondaryColor: Color = Color(0xFF717171)
    val textTitle: Color = Color(0xFF3E3E3E)
    val TITLE: Color = Color(0xFF3E3E3E)
    val ratingStarFilledColor: Color = Color(0xFFFCBB00)
    val ratingStarEmptyColor: Color = Color(0xFFDCDCDC)
}
