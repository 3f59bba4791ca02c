/*
 * Header data for a profile: name, optional images, favorite state, post count, optional action
 * button and share text.
 */
package feedprofile2

import app.payment2.ImageUrl

data class FeedProfileHeaderModel(
    val name: String,
    val authorImageUrl: ImageUrl?,
    val headerImageUrl: ImageUrl?,
    val favorite: FeedProfileFavoriteModel,
    val postCount: Long,
    val actionButton: FeedProfileActionButtonModel?,
    val shareMessage: String?
)
