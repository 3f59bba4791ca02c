/*
 * Holds the trending carousel's required header, optional content description and items, and
 * compares and hashes them by value.
 */
package home.trendingcarousel

import app.card.core.CardData
import app.carousel3.CarouselHeader

class TrendingEvdaDorCardData(
    val header: CarouselHeader,
    val contentDescription: String?,
    val items: List<TrendingEvdaDorItem>
) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrendingEvdaDorCardData) return false

        if (header != other.header) return false
        if (contentDescription != other.contentDescription) return false
        // Items are compared in order through TrendingEvdaDorItem.equals, which includes each
        // item's trendingPosition, so reordered items or items with different positions make the
        // data unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // The header is non-null here, so its hash needs no null fallback.
        var result = header.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "TrendingEvdaDorCardData(header=$header, contentDescription=$contentDescription, items=$items)"
}
