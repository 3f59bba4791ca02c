/*
 * Holds the priced carousel's content description, optional header and items, and compares by
 * value so cards holding equal data are equal.
 */
package home.pricedcarousel

import app.card.core.CardData
import app.card2.CardItem
import app.carousel3.CarouselHeader

class PricedItemCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<CardItem>
) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricedItemCarouselCardData) return false

        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        // List equality needs the same items in the same order, each judged by the CardItem's own
        // equals.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null description or header adds 0, so the hash stays defined when both are absent.
        var result = contentDescription?.hashCode() ?: 0
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "PricedItemCarouselCardData(contentDescription=$contentDescription, header=$header, items=$items)"
    }
}
