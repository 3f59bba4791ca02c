/*
 * Wraps out-of-area state data as a StatefulCard whose title is a fixed key and whose subtitle
 * carries the card id. Equality, hashing and the text form use only subtitle and state, so two
 * cards with the same id and content compare equal.
 */
package app.groceries3

import app.card.core.StatefulCard
import outofarea.GalveTixMethodsOutOfAreaStateCardData

private const val GROCERIES_MENU_OUT_OF_AREA_STATE = "GROCERIES_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE"

class GroceriesMenuDeliveryMethodsOutOfAreaStateCard(
    cardId: String,
    content: GalveTixMethodsOutOfAreaStateCardData
) : StatefulCard {

    override val title: String = GROCERIES_MENU_OUT_OF_AREA_STATE
    override val subtitle: String = cardId
    override val state = content
    override val actionUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroceriesMenuDeliveryMethodsOutOfAreaStateCard) return false

        if (subtitle != other.subtitle) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal cards always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroceriesMenuDeliveryMethodsOutOfAreaStateCard(cardId=$subtitle, content=$state)"
    }
}
