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
     * The itemUuid field receives itemId, not itemUuid, and unitPrice receives originalUnitPrice
     * while only the formatted text comes from unitPrice.
     */
    override fun mapFrom(from: GroceriesItemSearchUiModel): ReplacementItemDetail {
        return with(from) {
            // formattedOriginalUnitPrice is always null here, and unitPriceFormatted is null
            // whenever unitPrice is null.
            ReplacementItemDetail(
                merchantUuid = merchantUuid,
                itemCode = itemCode,
                itemUuid = itemId,
                name = name,
                image = imageUrl,
                description = description,
                price = price,
                unitPrice = originalUnitPrice,
                unitPriceFormatted = unitPrice?.formatPrice(merchantLocale),
                merchantLocale = merchantLocale,
                negativeDiscountPercentage = negativeDiscountPercentage,
                quantity = quantity,
                originalUnitPrice = originalUnitPrice,
                minimumPrice = minimumPrice,
                tags = tags,
                promotionalPrice = promotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                formattedOriginalUnitPrice = null
            )
        }
    }
}
