package design

import androidx.compose.ui.graphics.Color

/**
 * Colours of the chat's message bubbles: the agent's and the user's bubble backgrounds, their
 * primary and secondary text, and the colour of link buttons.
 */
object ThemeColors {
    fun bubbleBackground(): Color = Color(0xFFF2F2F2)
    fun userBubbleBackground(): Color = Color(0xFFFDECEC)
    fun textPrimary(): Color = Color(0xFF3E3E3E)
    fun textSecondary(): Color = Color(0xFF717171)
    fun link(): Color = Color(0xFFEA1D2C)
}
