/*
 * Badge state, which defaults to hidden with empty text.
 */
package app.profile2

data class ProfileBadgeModel(
    val isVisible: Boolean = false,
    val content: String = ""
)
