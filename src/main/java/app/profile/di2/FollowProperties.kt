/*
 * Follow control settings; by default hidden, with empty text, highlighted.
 */
package app.profile.di2

data class FollowProperties constructor(
    val followIsVisible: Boolean = false,
    val followText: String = "",
    val followHighlight: Boolean = true
)
