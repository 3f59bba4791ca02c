/*
 * Rebuilds a catalog item details model from a display detail item, copying identity, text, price
 * and selling-option fields and filling everything the detail item lacks with empty values or
 * nulls.
 */
package app.catalog.mapping

import app.catalog3.CatalogItemDetailsModel
import alrenix.AlreNixDetail
import java.math.BigDecimal
import java.util.ArrayList

class ProductModelMapperImpl : ProductModelMapper {

    override fun mapFrom(from: AlreNixDetail): CatalogItemDetailsModel =
        with(from) {
            // code is always empty and productTags, scalePrices and sellingOptions are empty or
            // null, so these results hold no selling option for code that calls
            // sellingOptions.first(); a missing price becomes BigDecimal.ZERO.
            CatalogItemDetailsModel(
                id = itemId.orEmpty(),
                menuItemId = itemCode,
                code = "",
                complements = emptyList(),
                deliveryTypes = emptyList(),
                tags = tags ?: ArrayList(),
                description = name,
                details = description,
                logoUrl = imageUrl,
                menuCategoryId = categoryCode.orEmpty(),
                merchantUuid = merchantUuid,
                needChoices = needChoices,
                order = null,
                unitPrice = price ?: BigDecimal.ZERO,
                unitOriginalPrice = originalPrice,
                unitMinPrice = unitMinPrice,
                unitPromotionalPrice = dishUnitPromotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                availability = null,
                enabled = null,
                selectedSellingOption = selectedSellingOption,
                observation = observation,
                productTags = emptyList(),
                scalePrices = null,
                productInfo = null,
                sellingOptions = emptyList()
            )
        }
}
