/*
 * Favorite state of a profile; either field may be null when unknown.
 */
package feedprofile2

data class FeedProfileFavoriteModel(
    val favoriteCount: Long?,
    val isFavorite: Boolean?
)
