/*
 * Describes one social post shown fullscreen: its ids, optional text, follow and like status, like
 * count, action scheme, and share and price-tag actions. It is a plain value holder whose equals
 * and hashCode cover all ten properties.
 */
package social.fullscreen

import app.action.CardAction
import app.catalog.type.ItemType

class SocialFullscreenImagePostArgs(
    val postId: String,
    val contentId: String,
    val text: String?,
    val isFollowing: Boolean?,
    val isLiked: Boolean,
    val shareAction: CardAction?,
    val count: Long?,
    val actionScheme: String?,
    val priceTagAction: ItemType?,
    val priceTagClickAction: CardAction?
) {
    /**
     * Returns false at the first differing property; nullable properties count as equal when both
     * are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialFullscreenImagePostArgs) return false

        if (postId != other.postId) return false
        if (contentId != other.contentId) return false
        if (text != other.text) return false
        if (isFollowing != other.isFollowing) return false
        if (isLiked != other.isLiked) return false
        if (shareAction != other.shareAction) return false
        if (count != other.count) return false
        if (actionScheme != other.actionScheme) return false
        if (priceTagAction != other.priceTagAction) return false
        if (priceTagClickAction != other.priceTagClickAction) return false

        return true
    }

    /**
     * Nulls add 0 and isLiked adds 1 or 0. A null count and a count of 0 therefore hash the same,
     * yet equals still tells them apart, which the equals and hashCode contract allows.
     */
    override fun hashCode(): Int {
        var result = postId.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (isFollowing?.hashCode() ?: 0)
        result = 31 * result + (if (isLiked) 1 else 0)
        result = 31 * result + (shareAction?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (actionScheme?.hashCode() ?: 0)
        result = 31 * result + (priceTagAction?.hashCode() ?: 0)
        result = 31 * result + (priceTagClickAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SocialFullscreenImagePostArgs(postId=$postId, contentId=$contentId, text=$text, isFollowing=$isFollowing, isLiked=$isLiked, shareAction=$shareAction, count=$count, actionScheme=$actionScheme, priceTagAction=$priceTagAction, priceTagClickAction=$priceTagClickAction)"
}
