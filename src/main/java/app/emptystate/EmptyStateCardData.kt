/*
 * State object for the empty-state card, identified solely by its id.
 */
package app.emptystate

import app.card.core.CardData

internal class EmptyStateCardData(private val id: String) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyStateCardData) return false

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id, matching equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "EmptyStateCardData(id=$id)"
    }

}
