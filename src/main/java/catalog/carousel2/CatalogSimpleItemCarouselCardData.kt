/*
 * Carries a carousel's optional content description, optional header and ordered item list, with
 * value equality over all three.
 */
package catalog.carousel2

import app.card.core.CardData
import app.carousel3.CarouselHeader

class CatalogSimpleItemCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<CatalogSimpleItem>
) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogSimpleItemCarouselCardData) return false

        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        // Lists compare element by element in order, so the same items in another order make the
        // data unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null description or header adds 0 to the hash.
        var result = contentDescription?.hashCode() ?: 0
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "CatalogSimpleItemCarouselCardData(contentDescription=$contentDescription, header=$header, items=$items)"
}
