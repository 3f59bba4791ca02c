/*
 * Converts an AlreNixDetail cart entry into a ReplacementItemDetail. Fields are copied one to one
 * except the unit price, which is formatted as text from realUnitPrice. The formatting uses the
 * entry's own merchant locale and the injected FlavorConfig's country restriction flag.
 */
package app.mapping6

import alrenix.AlreNixDetail
import app.replacement2.ReplacementItemDetail
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale

class CartItemMapper(
    private val babel: FlavorConfig
) : CartItemMapperContract {

    /**
     * All price formatting here uses the injected config's restriction flag.
     */
    private fun formatPrice(value: BigDecimal, merchantLocale: Locale): String {
        return Prices.format(value, merchantLocale, babel.isCountryRestricted)
    }

    override fun mapFrom(from: AlreNixDetail): ReplacementItemDetail {
        // The locale is read once, so the formatted price and the stored locale always match.
        val merchantLocale = from.merchantLocale
        return ReplacementItemDetail(
            merchantUuid = from.merchantUuid,
            itemCode = from.itemCode,
            itemId = from.itemId,
            name = from.name,
            imageUrl = from.imageUrl,
            description = from.description,
            originalPrice = from.originalPrice,
            price = from.price,
            unitPrice = formatPrice(from.realUnitPrice, merchantLocale),
            merchantLocale = merchantLocale,
            negativeDiscountPercentageModel = from.negativeDiscountPercentageModel,
            quantity = from.quantity,
            unitOriginalPrice = from.unitOriginalPrice,
            unitMinPrice = from.unitMinPrice,
            minimumPromotionalPrice = from.minimumPromotionalPrice,
            tags = from.tags,
            promotionalPrice = from.promotionalPrice,
            sellingOptions = null
        )
    }
}
