/*
 * Profile badge display data, hidden with empty text by default.
 */
package favorite.badge

data class FavoriteProfileBadge(
    val isVisible: Boolean = false,
    val content: String = ""
)
