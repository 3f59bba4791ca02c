/*
 * Wraps one action button as a card whose label is the DefaultActionButton section type name and
 * whose position2 count is always one.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.ActionUIButtonItemDataModel

data class ActionButtonCardModel(
    override val id: String,
    override val contentDescription: String?,
    val item: ActionUIButtonItemDataModel
) : ItemSummary {
    /**
     * Body properties stay out of the data class equals, hashCode and toString, which use only id,
     * contentDescription and item.
     */
    private val type = SectionType.DefaultActionButton.typeName
    private val itemCount: Int = 1
    override val label: String get() = type
    override val position2: Int get() = itemCount
}
