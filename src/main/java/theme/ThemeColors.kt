package theme

import androidx.compose.ui.graphics.Color

/**
 * The reputation levels' colors: each level's icon and text color (the level colors of res/values,
 * reputation_level_*) and a light tint of it behind its chevron.
 */
object ThemeColors {
    fun badColor(): Color = Color(0xFFD32F2F)
    fun badChevronColor(): Color = Color(0xFFFDECEC)
    fun attentionColor(): Color = Color(0xFFF57C00)
    fun attentionChevronColor(): Color = Color(0xFFFFF3E0)
    fun goodIconColor(): Color = Color(0xFF388E3C)
    fun goodTextColor(): Color = Color(0xFF2E7D32)
    fun goodChevronColor(): Color = Color(0xFFE8F5E9)
    fun greatIconColor(): Color = Color(0xFF1B5E20)
    fun greatTextColor(): Color = Color(0xFF1B5E20)
    fun greatChevronColor(): Color = Color(0xFFE8F5E9)
    fun superIconColor(): Color = Color(0xFF1B5E20)
    fun superTextColor(): Color = Color(0xFF1B5E20)
    fun superChevronColor(): Color = Color(0xFFC8E6C9)
    fun neutralColor(): Color = Color(0xFF717171)
}
