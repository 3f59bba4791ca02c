/*
 * Presents an optional header and a merchant list as an ItemSummary labelled MerchantList.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantItemModel

data class MerchantListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<MerchantItemModel>
) : ItemSummary {
    override val label: String = SectionType.MerchantList.typeName
    /**
     * Counts merchants at construction, and copy() recounts them for the new list.
     */
    override val position2: Int = merchants.size
}
