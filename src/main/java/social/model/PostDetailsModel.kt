/*
 * Immutable value holder for a post's fields; each nullable field, such as postDate, may be
 * absent.
 */
package social.model

import app.action.CardAction
import app.payment2.ImageUrl
import java.util.Date

data class PostDetailsModel(
    val id: String,
    val authorImageUrl: ImageUrl?,
    val text: String,
    val action: CardAction,
    val isFavorite: Boolean?,
    val postDate: Date?,
    val shareText: String?
)
