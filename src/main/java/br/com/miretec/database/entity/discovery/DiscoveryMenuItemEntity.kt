/*
 * Holds a restaurant menu item for discovery, with its code, texts, logo, tags and several price
 * fields, and exposes them through PricedItemModel. Each dish-prefixed property is a getter that
 * reads the matching dmi_ field, so code written against PricedItemModel sees this entity's stored
 * values directly.
 */
package br.com.miretec.database.entity.discovery

import br.com.miretec.core.domain.model.pricing.PricedItemModel
import java.math.BigDecimal

data class DiscoveryMenuItemEntity(
    val dmi_code: String,
    val dmi_restaurant_uuid: String,
    val dmi_description: String?,
    val dmi_details: String?,
    val dmi_logoUrl: String?,
    val dmi_needChoices: Boolean?,
    val dmi_unitPrice: BigDecimal,
    val dmi_unitOriginalPrice: BigDecimal?,
    val dmi_unitMinPrice: BigDecimal?,
    val dmi_unitPromotionalPrice: BigDecimal?,
    val dmi_minimumPromotionalPrice: BigDecimal?,
    val dmi_tags: List<String>?
) : PricedItemModel {

    override val dishCode: String
        get() = dmi_code

    override val dishDescription: String?
        get() = dmi_description

    override val dishDetails: String?
        get() = dmi_details

    override val dishLogoUrl: String?
        get() = dmi_logoUrl

    /**
     * Unit price is the only price that cannot be null; every other price getter may return null.
     */
    override val dishUnitPrice: BigDecimal
        get() = dmi_unitPrice

    override val dishUnitOriginalPrice: BigDecimal?
        get() = dmi_unitOriginalPrice

    override val dishUnitMinPrice: BigDecimal?
        get() = dmi_unitMinPrice

    override val dishUnitPromotionalPrice: BigDecimal?
        get() = dmi_unitPromotionalPrice

    override val dishMinimumPromotionalPrice: BigDecimal?
        get() = dmi_minimumPromotionalPrice

    /**
     * A null tag list is returned as null, not as an empty list.
     */
    override val dishTags: List<String>?
        get() = dmi_tags
}
