/*
 * Carries what an image grid card shows and triggers: a content description, the image, the card
 * action and the click analytics value. Equality checks all four fields in turn, and the hash
 * folds the same four with the factor 31, so equal instances always get equal hashes.
 */
package app.imagegrid

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.pricetag.ui.ImageUI

class ImageGridDataCard(
        val contentDescription: String,
        val image: ImageUI,
        val action: CardAction,
        val cardClickAnalytics : CardContentClickAction,
) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageGridDataCard) return false
        if (contentDescription != other.contentDescription) return false
        if (image != other.image) return false
        if (action != other.action) return false
        if (cardClickAnalytics != other.cardClickAnalytics) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field here is non-null, so unlike the card wrapper's sectionId no term needs a
        // null fallback.
        var result = contentDescription.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + cardClickAnalytics.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageGridDataCard(contentDescription=$contentDescription, image=$image, action=$action, cardClickAnalytics=$cardClickAnalytics)"
    }
}
