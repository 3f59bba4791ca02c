package app.catalog.mapping

import app.catalog3.CatalogItemDetailsModel
import alrenix.AlreNixDetail
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Rebuilds a catalog model from a cross item.
 */
class ProductModelMapperImpl : ProductModelMapper {

    override fun mapFrom(from: AlreNixDetail): CatalogItemDetailsModel =
        with(from) {
            CatalogItemDetailsModel(
                id = itemId.orEmpty(),
                menuItemId = itemCode,
                code = "",
                tags = tags ?: ArrayList(),
                description = name,
                details = description,
                logoUrl = imageUrl,
                merchantUuid = merchantUuid,
                needChoices = needChoices,
                unitPrice = price ?: BigDecimal.ZERO,
                originalPrice = originalPrice,
                unitMinPrice = unitMinPrice,
                unitPromotionalPrice = dishUnitPromotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                selectedSellingOption = selectedSellingOption,
                observation = observation,
                productTags = emptyList(),
                sellingOptions = emptyList()
            )
        }
}
