/*
 * Wraps the minimum-order content of a merchant menu as one card.
 */
package app.cards.model

import app.base.ItemSummary
import app.merchantmenu.model.MerchantMenuMinimumOrderContentModel

data class MerchantMenuMinimumOrderCardModel(
    override val id: String,
    val content: MerchantMenuMinimumOrderContentModel
) : ItemSummary {
    /**
     * The label is this section type name, and position2 is fixed at one.
     */
    private val type = SectionType.MerchantMenuMinimumOrder.typeName
    private val itemCount: Int = 1
    override val label: String get() = type
    override val position2: Int get() = itemCount
}
