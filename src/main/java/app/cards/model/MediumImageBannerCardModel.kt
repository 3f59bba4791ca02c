/*
 * Card model for a single medium image banner with a required content description, image URL and
 * action. The label comes from the card type, and equality, hashing and the text form use the four
 * constructor properties.
 */
package app.cards.model

import app.action.CardAction
import app.base.ItemSummary
import app.payment2.ImageUrl

internal class MediumImageBannerCardModel(
    override val id: String,
    override val contentDescription: String,
    val imageUrl: ImageUrl,
    val action: CardAction
) : ItemSummary {
    override val label = CardType.MediumImageBanner.typeName
    /**
     * The card shows a single banner, so position2 is 1 whatever the input.
     */
    override val position2 = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediumImageBannerCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (imageUrl != other.imageUrl) return false
        if (action != other.action) return false
        return true
    }

    /**
     * Every property is non-null, so each is hashed directly with no null fallback.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediumImageBannerCardModel(id=$id, contentDescription=$contentDescription, imageUrl=$imageUrl, action=$action)"
    }
}
