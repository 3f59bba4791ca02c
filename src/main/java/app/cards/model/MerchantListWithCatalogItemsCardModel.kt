/*
 * Builds an ItemSummary from an optional header and merchants with their catalog items, labelled
 * with the MerchantListWithCatalogItems section name.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantWithCatalogItemsModel

data class MerchantListWithCatalogItemsCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<MerchantWithCatalogItemsModel>
) : ItemSummary {
    override val label: String = SectionType.MerchantListWithCatalogItems.typeName
    /**
     * Body properties like this are not part of equals or hashCode.
     */
    override val position2: Int = merchants.size
}
