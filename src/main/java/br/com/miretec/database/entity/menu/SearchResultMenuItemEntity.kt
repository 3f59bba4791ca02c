/*
 * Adapts a search result row, whose columns carry an sr_ prefix, to PricedItemModel so pricing
 * code can read it like any dish. Each override returns its matching column unchanged, and the
 * companion holds one shared placeholder instance.
 */
package br.com.miretec.database.entity.menu

import br.com.miretec.core.domain.model.pricing.PricedItemModel
import java.math.BigDecimal

data class SearchResultMenuItemEntity(
        val sr_code: String,
        val sr_description: String?,
        val sr_details: String?,
        val sr_logoUrl: String?,
        val sr_needChoices: Boolean?,
        val sr_unitPrice: BigDecimal,
        val sr_unitOriginalPrice: BigDecimal?,
        val sr_unitMinPrice: BigDecimal?,
        val sr_minimumPromotionalPrice: BigDecimal?,
        val sr_promotionalPrice: BigDecimal?,
        val sr_order: Int?,
        val sr_availability: String?,
        val sr_tags: List<String>?
) : PricedItemModel {

    override val dishCode: String
        get() = sr_code

    override val dishDescription: String?
        get() = sr_description

    override val dishDetails: String?
        get() = sr_details

    override val dishLogoUrl: String?
        get() = sr_logoUrl

    /**
     * The unit price is the only non-null price column, so every item, the placeholder included,
     * exposes a concrete amount.
     */
    override val dishUnitPrice: BigDecimal
        get() = sr_unitPrice

    override val dishUnitOriginalPrice: BigDecimal?
        get() = sr_unitOriginalPrice

    override val dishUnitMinPrice: BigDecimal?
        get() = sr_unitMinPrice

    override val dishMinimumPromotionalPrice: BigDecimal?
        get() = sr_minimumPromotionalPrice

    override val dishUnitPromotionalPrice: BigDecimal?
        get() = sr_promotionalPrice

    override val dishTags: List<String>?
        get() = sr_tags

    companion object {
        /**
         * Placeholder with code "Empty", a zero unit price and every optional column null; as a
         * data class it equals any instance built from the same values.
         */
        val NULL_OBJECT = SearchResultMenuItemEntity("Empty", null, null, null, null, BigDecimal.ZERO, null, null, null, null,null, null, null)
    }
}
