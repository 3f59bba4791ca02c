/*
 * Holds a loading card's id as its card data, with equality, hash and text based only on that id.
 */
package screen.loading

import app.card.core.CardData

class ScreenLoadingCardData(private val id: String) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoadingCardData) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ScreenLoadingCardData(id=$id)"
    }
}
