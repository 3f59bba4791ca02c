/*
 * Holds the follow control's visibility, label and highlight; defaults are hidden, empty,
 * highlighted.
 */
package app.player.state

data class FollowProperties(
    val followIsVisible: Boolean = false,
    val followText: String = "",
    val followHighlight: Boolean = true
)
