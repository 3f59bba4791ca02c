/*
 * Turns a catalog item's details into a ReplacementItemDetail for the basket. The unit price is
 * rendered as text through Prices.format, using the device's default locale and the injected
 * FlavorConfig's country restriction flag, which is the only state and is read on each call.
 */
package app.mapping6

import app.catalog3.CatalogItemDetailsModel
import app.replacement2.ReplacementItemDetail
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale

class BasketItemMapper(
    private val babel: FlavorConfig
) : BasketItemMapperContract {

    /**
     * Every formatted price in this mapper goes through here, so all of them use the same
     * restriction flag.
     */
    private fun formatPrice(value: BigDecimal, merchantLocale: Locale): String {
        return Prices.format(value, merchantLocale, babel.isCountryRestricted)
    }

    override fun mapFrom(from: CatalogItemDetailsModel): ReplacementItemDetail {
        // A missing description becomes an empty name, and because quantity is not passed, the
        // constructor's default applies.
        return ReplacementItemDetail(
            merchantUuid = from.merchantUuid,
            itemCode = from.code,
            itemId = from.id,
            name = from.description ?: "",
            imageUrl = from.logoUrl,
            description = from.details,
            originalPrice = from.originalPrice,
            price = from.unitPrice,
            unitPrice = formatPrice(from.unitPrice, Locale.getDefault()),
            merchantLocale = Locale.getDefault(),
            negativeDiscountPercentageModel = from.negativeDiscountPercentage.toString(),
            unitOriginalPrice = from.unitOriginalPrice,
            unitMinPrice = from.unitMinPrice,
            minimumPromotionalPrice = from.minimumPromotionalPrice,
            tags = from.tags,
            promotionalPrice = from.unitPromotionalPrice,
            sellingOptions = null
        )
    }
}
