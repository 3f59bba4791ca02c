package design

import androidx.compose.ui.graphics.Color
import designsystem.AppColors

/**
 * Colours of the chat's message bubbles: the agent's and the user's bubble backgrounds, their
 * primary and secondary text, the colour of link buttons, and the finish row's divider and the
 * system message's surface.
 */
object ThemeColors {
    fun bubbleBackground(): Color = Color(0xFFF2F2F2)
    fun userBubbleBackground(): Color = Color(0xFFFDECEC)
    fun textPrimary(): Color = AppColors.textPrimary
    fun textSecondary(): Color = AppColors.textSecondary
    fun link(): Color = AppColors.action
    fun divider(): Color = AppColors.Border
    fun surface(): Color = Color.White
}
