package app.menu.mapping2

import app.replacement2.ReplacementItemDetail
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.GroceriesReplacementMapper
import java.math.BigDecimal
import java.util.Locale

/**
 * Maps a search result into replacement details; babel decides whether prices are formatted in the
 * country-restricted style.
 */
class ProductDetailsMapper(private val babel: FlavorConfig) : GroceriesReplacementMapper {

    private fun BigDecimal.formatPrice(merchantLocale: Locale): String =
        Prices.format(this, merchantLocale, babel.isCountryRestricted)

    /**
     * The itemId field receives itemId, not itemUuid, and originalPrice receives originalUnitPrice
     * while only the formatted text comes from unitPrice.
     */
    override fun mapFrom(from: GroceriesItemSearchUiModel): ReplacementItemDetail {
        return with(from) {
            // sellingOptions is always null here, and the formatted unitPrice is null whenever
            // unitPrice is null.
            ReplacementItemDetail(
                merchantUuid = merchantUuid,
                itemCode = itemCode,
                itemId = itemId,
                name = name,
                imageUrl = imageUrl,
                description = description,
                price = price,
                originalPrice = originalUnitPrice,
                unitPrice = unitPrice?.formatPrice(merchantLocale),
                merchantLocale = merchantLocale,
                negativeDiscountPercentageModel = negativeDiscountPercentage,
                quantity = quantity,
                unitOriginalPrice = originalUnitPrice,
                unitMinPrice = minimumPrice,
                tags = tags,
                promotionalPrice = promotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                sellingOptions = null
            )
        }
    }
}
