/*
 * Wraps an optional header and a list of merchant entries as one card labelled SimpleMerchantList.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.SimpleMerchantListItemModel

data class SimpleMerchantListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<SimpleMerchantListItemModel>
) : ItemSummary {
    private val type = SectionType.SimpleMerchantList.typeName
    /**
     * Only merchants are counted, so a card with a header and two merchants reports 2, and an
     * empty list reports 0.
     */
    private val merchantCount: Int = merchants.size
    override val label: String get() = type
    override val position2: Int get() = merchantCount
}
