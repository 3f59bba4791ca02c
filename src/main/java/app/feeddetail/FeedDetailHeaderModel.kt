/*
 * Header data for a feed detail. Every field is nullable, so any of them may be absent.
 */
package app.feeddetail

import app.payment2.ImageUrl

data class FeedDetailHeaderModel(
    val name: String?,
    val authorImageUrl: ImageUrl?,
    val headerImageUrl: ImageUrl?,
    val shareMessage: String?
)
