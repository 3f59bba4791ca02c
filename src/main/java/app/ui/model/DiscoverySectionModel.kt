/*
 * Pairs a section id and an optional header with its cards.
 */
package app.ui.model

import app.base.ItemSummary
import app.filter5.HeaderModel2

data class DiscoverySectionModel(
    val id: String,
    val header: HeaderModel2?,
    val cards: List<ItemSummary>
) {
    /**
     * An empty card list gives 0, because reduce throws on an empty list.
     */
    fun sumValues(): Int =
        if (cards.isEmpty()) 0 else cards.map { x -> x.position2 }.reduce { a, b -> a + b }
}
