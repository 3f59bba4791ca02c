/*
 * Holds a single image banner card with its ImageUrl and the CardAction it carries. Its label is
 * the CardType name and position2 is fixed at 1.
 */
package app.cards.model

import app.action.CardAction
import app.base.ItemSummary
import app.payment2.ImageUrl

class ImageBannerCardModel(
    override val id: String,
    override val contentDescription: String,
    val imageUrl: ImageUrl,
    val action: CardAction
) : ItemSummary {
    private val type = CardType.ImageBanner.typeName
    override val label get() = type
    override val position2 = 1
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBannerCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (imageUrl != other.imageUrl) return false
        if (action != other.action) return false
        return true
    }
    /**
     * Every field is non-null, so no step substitutes 0.
     */
    override fun hashCode(): Int = ((id.hashCode() * 31 + contentDescription.hashCode()) * 31 + imageUrl.hashCode()) * 31 + action.hashCode()
    override fun toString(): String = "ImageBannerCardModel(id=$id, contentDescription=$contentDescription, imageUrl=$imageUrl, action=$action)"
}
