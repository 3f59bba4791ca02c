/*
 * Stands for an empty search history card identified only by its card id. label is the
 * SearchHistory type name and position2 is 0, and equality and hashing use the id alone, so two
 * placeholders with one id are equal.
 */
package app.cards.model

import app.base.ItemSummary

class SearchHistoryPlaceholderCardModel(
    private val cardId: String
) : ItemSummary {
    private val cardType = CardType.SearchHistory.typeName
    private val contentSize = 0

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryPlaceholderCardModel) return false

        if (id != other.id) return false

        return true
    }

    /**
     * equals compares only id, so hashing the id alone keeps the two consistent.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "SearchHistoryPlaceholderCardModel(id=${id})"
    }
}
