/*
 * Wraps the out-of-area delivery methods content as a single card.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.GalveTixMethodsOutOfAreaStateContentCardModel

data class GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel(
    override val id: String,
    val contentCard: GalveTixMethodsOutOfAreaStateContentCardModel
) : ItemSummary {
    /**
     * The label comes from this section type name, and the count below is fixed at one whatever
     * the content holds.
     */
    private val type = SectionType.GroceriesMenuDeliveryMethodsOutOfAreaState.typeName
    private val itemCount: Int = 1
    override val label: String get() = type
    override val position2: Int get() = itemCount
}
