/*
 * Toolbar display state; by default the message is empty and the badge and countdown are hidden.
 */
package app.dialog.model

data class ToolbarCountdown(
    val message: String = "",
    val isBadgeVisible: Boolean = false,
    val isCountdownVisible: Boolean = false
)
