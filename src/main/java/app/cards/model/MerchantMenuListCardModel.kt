/*
 * Wraps a list of merchant menu items as one card labelled MerchantMenuItemList.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.MerchantMenuItemContentCardModel

data class MerchantMenuListCardModel(
    override val id: String,
    val items: List<MerchantMenuItemContentCardModel>
) : ItemSummary {
    private val type = SectionType.MerchantMenuItemList.typeName
    /**
     * Equals the list size at construction, so ten items give 10.
     */
    private val itemCount: Int = items.size
    override val label: String get() = type
    override val position2: Int get() = itemCount
}
