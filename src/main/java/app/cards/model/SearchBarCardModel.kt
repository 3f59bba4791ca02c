/*
 * Wraps one SearchBarCardContent as an ItemSummary labelled SearchBar.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.SearchBarCardContent

data class SearchBarCardModel(
    override val id: String,
    val content: SearchBarCardContent
) : ItemSummary {
    override val label: String = SectionType.SearchBar.typeName
    /**
     * Fixed at 1, since only one content value exists.
     */
    override val position2: Int = 1
}
