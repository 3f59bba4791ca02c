package app.cards.model

import app.base.ItemSummary

/**
 * Empty search-history card carrying only an id; it shares the SearchHistory type name.
 */
class SearchHistoryPlaceholderCardModel(
    private val cardId: String
) : ItemSummary {
    private val cardType = CardType.SearchHistory.typeName
    /**
     * Zero because the placeholder holds no terms.
     */
    private val contentSize = 0

    override fun getId() = cardId

    override fun getLabel() = cardType

    override fun getPosition2() = contentSize

    /**
     * Only the id decides equality; two placeholders with the same id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryPlaceholderCardModel) return false

        if (getId() != other.getId()) return false

        return true
    }

    override fun hashCode(): Int {
        return getId().hashCode()
    }

    override fun toString(): String {
        return "SearchHistoryPlaceholderCardModel(id=${getId()})"
    }
}
