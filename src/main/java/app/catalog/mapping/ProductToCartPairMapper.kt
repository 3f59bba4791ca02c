/*
 * Turns a display detail item into a cart item plus its scale prices, returned together as a pair.
 * Identity, price and quantity fields are copied; details, totals and discount stay null,
 * complements and product tags start empty, and a missing price becomes zero. Scale prices are
 * copied scale by scale and stay null when the item has none.
 */
package app.catalog.mapping

import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.cart.OfflineItemsModel.ScalePricesModel.ScaleModel
import alrenix.AlreNixDetail
import alrenix.AlreNixScale
import alrenix.AlreNixScalesPrices
import java.math.BigDecimal

class ProductToCartPairMapper : ProductPairMapper {

    override fun mapFrom(from: AlreNixDetail): Pair<ItemModel, ScalePricesModel?> {
        with(from) {
            // uuid and code come straight from itemId and itemCode, without the empty-string
            // fallback that ProductModelMapperImpl applies to itemId.
            return ItemModel(
                uuid = itemId,
                code = itemCode,
                description = name,
                details = null,//TODO:: Find a way to get description
                categoryName = categoryName,
                categoryCode = categoryCode,
                imageUrl = imageUrl,
                unitPrice = price ?: BigDecimal.ZERO,
                unitOriginalPrice = originalPrice,
                unitMinPrice = unitMinPrice,
                quantity=  quantity,
                observation = observation,
                tags = tags.orEmpty(),
                merchantUuid = merchantUuid,
                unitPromotionalPrice = dishUnitPromotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                selectedSellingOption = selectedSellingOption,
                totalDiscounts = null,
                totalValue = null,
                discount = null,
                complements = emptyList(),
                isComplementChooseNeeded = needChoices,
                productTags = emptyList<ItemModel.ProductTagsModel>()
            ) to toScalePrices(scalePrices)
        }
    }

    /**
     * Each scale becomes exactly one ScaleModel through flatMap over single-item lists, so count
     * and order are kept; three scales give three ScaleModels.
     */
    private fun toScalePrices(scalePrices: AlreNixScalesPrices?): ScalePricesModel? =
        if (scalePrices != null) ScalePricesModel(
            defaultPrice = scalePrices.defaultPrice,
            defaultPromotionalPrice = scalePrices.defaultPromotionalPrice,
            scales = scalePrices.scales.flatMap { toAlreNixScales(it) }
        )
        else null

    private fun toAlreNixScales(alreNixScalesUiModel: AlreNixScale): List<ScaleModel> =
        alreNixScalesUiModel.run {
            listOf(
                ScaleModel(
                    minQuantity = minQuantity,
                    price = price,
                    promotionalPrice = promotionalPrice
                )
            )
        }
}
