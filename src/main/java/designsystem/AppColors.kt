package designsystem

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val action: Color = Color(0xFFEA1D2C)
    val amountText: Color = Color(0xFF3E3E3E)
    val background: Color = Color(0xFFFFFFFF)
    fun bodyColor(): Color = Color(0xFF3E3E3E)
    val Border: Color = Color(0xFFDCDCDC)
    val ButtonTextColor: Color = Color(0xFFFFFFFF)
    val cardBackground: Color = Color(0xFFFFFFFF)
    fun cardBackground(): Color = cardBackground
    val Color3: Color = Color(0xFFEA1D2C)
    val descriptionColor: Color = Color(0xFF717171)
    fun descriptionText(): Color = Color(0xFF717171)
    val DescriptionTextColor: Color = Color(0xFF717171)
    val highlight: Color = Color(0xFFEA1D2C)
    val imageBackground: Color = Color(0xFFF2F2F2)
    val imagePlaceholderBackground: Color = Color(0xFFF2F2F2)
    val onHighlight: Color = Color(0xFFFFFFFF)
    val primary: Color = Color(0xFFEA1D2C)
    fun primary(): Color = primary
    val progressTrack: Color = Color(0xFFDCDCDC)
    val rankNumberStroke: Color = Color(0xFFDCDCDC)
    val readBackground: Color = Color(0xFFFFFFFF)
    val subtitleText: Color = Color(0xFF717171)
    val tagBackground: Color = Color(0xFFFCEBEA)
    val tagContent: Color = Color(0xFF3E3E3E)
    val text: Color = Color(0xFF3E3E3E)
    fun textColor(): Color = text
    val textPrimary: Color = Color(0xFF3E3E3E)
    @get:JvmName("getTextPrimaryUpper")
    val TextPrimary: Color = Color(0xFF3E3E3E)
    val textSecondary: Color = Color(0xFF717171)
    fun textSecondary(): Color = textSecondary
    @get:JvmName("getTextSecondaryUpper")
    val TextSecondary: Color = Color(0xFF717171)
    val textTertiary: Color = Color(0xFFA6A6A6)
    fun titleColor(): Color = Color(0xFF3E3E3E)
    val titleText: Color = Color(0xFF3E3E3E)
    val TitleTextColor: Color = Color(0xFF3E3E3E)
    val unreadBackground: Color = Color(0xFFFCEBEA)

    /** The default set, read through functions. */
    object Default {
        fun highlightColor(): Color = Color(0xFFEA1D2C)
        fun neutralColor(): Color = Color(0xFF717171)
        fun textColor(): Color = Color(0xFF3E3E3E)
    }
}
