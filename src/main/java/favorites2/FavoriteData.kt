package favorites2

import app.payment2.ImageUrl

/**
 *
 * @field id [String] - Favorite content identifier
 * @field name [String] - Name of the favorite content
 * @field logoUrl [ImageUrl ? Nullable] - Image url to display partner's content, if available
 * */
data class FavoriteData(
    val id: String,
    val name: String,
    val logoUrl: ImageUrl?
)
