/*
 * Card model for an image banner that is both an ItemSummary and a ScoredCard. Besides the image
 * URL and action, it carries a score and an optional position string. The label comes from the
 * card type, and position2 is fixed at 1. Equality, hashing and the text form use all six
 * constructor properties, including score and position.
 */
package app.cards.model

import app.action.CardAction
import app.base.ItemSummary
import app.payment2.ImageUrl

internal class WaitingLegacyImageBannerCardModel(
    override val id: String,
    override val score: Int,
    override val contentDescription: String?,
    val action: CardAction,
    override val position: String?,
    val imageUrl: ImageUrl
) : ItemSummary, ScoredCard {
    override val label = CardType.WaitingLegacyImageBanner.typeName
    /**
     * This constant 1 is unrelated to the nullable position string that the caller supplies.
     */
    override val position2 = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingLegacyImageBannerCardModel) return false
        if (id != other.id) return false
        // Score is part of equality, so the same banner with a different score counts as a
        // different card.
        if (score != other.score) return false
        if (contentDescription != other.contentDescription) return false
        if (action != other.action) return false
        if (position != other.position) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // score is an Int and is added directly; a score of 0 adds nothing beyond the multiplied
        // running value.
        result = 31 * result + score
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        // A null position adds 0, which keeps the hash consistent with equals.
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "WaitingLegacyImageBannerCardModel(id=$id, score=$score, contentDescription=$contentDescription, action=$action, position=$position, imageUrl=$imageUrl)"

    }
}
