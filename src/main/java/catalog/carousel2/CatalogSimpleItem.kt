/*
 * Holds one carousel entry with its id, action, analytics click action, price text, name and
 * image. Both equals and hashCode use all six properties, so two separately built items with
 * matching fields count as the same item.
 */
package catalog.carousel2

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl

class CatalogSimpleItem(
    val id: String,
    val action: CardAction,
    val cardActionAnalytics: CardContentClickAction,
    val unitPrice: String,
    val name: String,
    val imageUrl: ImageUrl
) {

    /**
     * Checks the fields in declaration order and returns false at the first mismatch, using each
     * property's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogSimpleItem) return false

        if (id != other.id) return false
        if (action != other.action) return false
        if (cardActionAnalytics != other.cardActionAnalytics) return false
        if (unitPrice != other.unitPrice) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Folds in each field with the factor 31, in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + cardActionAnalytics.hashCode()
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "CatalogSimpleItem(id=$id, action=$action, cardActionAnalytics=$cardActionAnalytics, unitPrice=$unitPrice, name=$name, imageUrl=$imageUrl)"
}
