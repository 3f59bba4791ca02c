package search3

import app.card.core.StatefulCard

/**
 * Card shown as a search bar, typed by the fixed "SEARCH_BAR" value.
 */
data class SearchBarCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: SearchBarCardData,
) : StatefulCard<SearchBarCardData> {

    /**
     * Constant tag for this card kind, set the same for every instance.
     */
    override val type: String = "SEARCH_BAR"
}
