/*
 * Builds display Pricing from a pricing model. The model's subtype sets the "from" and scale
 * flags, isPromotion sets whether the original price is shown, and a string resource chosen from
 * those two flags formats the price text.
 */
package app.discovery.mapping2

import app.ui.StringResolver
import br.com.miretec.core.domain.model.pricing.PricingModel
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.domain.model.pricing.ScalePricingModel
import br.com.miretec.core.domain.model.pricing.VariablePricingModel
import br.com.miretec.core.model.Prices
import merchant.menu.card.Pricing
import resources.R
import java.math.BigDecimal
import java.util.Locale

class PricingModelToPriceMapper(private val stringResourceProvider: StringResolver) :
    PricingMapper {

    override fun map(from: PricingModel, currencyCode: String): Pricing {
        // Only variable pricing gets the "from" treatment, both in this flag and in the chosen
        // text.
        val shouldShowPriceFrom = from is VariablePricingModel
        val showOriginalPrice = from.isPromotion()

        val priceText = formatPriceText(from, currencyCode, shouldShowPriceFrom)

        return Pricing(
            shouldShowPriceFrom,
            from.unitPrice,
            originalPriceOf(from),
            showOriginalPrice,
            from is ScalePricingModel,
            currencyCode,
            priceText,
            Locale.getDefault()
        )
    }

    /**
     * Yields the original unit price only for the three subtypes that carry one, and only when it
     * is above zero. For example, an original price of 0 gives null, and any other subtype always
     * gives null.
     */
    private fun originalPriceOf(from: PricingModel): BigDecimal? = when (from) {
        is PromotionalPricingModel -> from.originalUnitPrice.takeIf { it > BigDecimal.ZERO }
        is VariablePricingModel -> from.originalUnitPrice.takeIf { it > BigDecimal.ZERO }
        is ScalePricingModel -> from.originalUnitPrice.takeIf { it > BigDecimal.ZERO }
        else -> null
    }

    /**
     * The when branches are checked in order, so a variable model in promotion matches the first
     * branch and shows both prices rather than the plain "from" text.
     */
    private fun formatPriceText(
        pricingModel: PricingModel,
        currencyCode: String,
        shouldShowTextPriceFrom: Boolean
    ) =
        when {
            shouldShowTextPriceFrom && pricingModel.isPromotion() -> stringResourceProvider.formatString(
                R.string.price_from_promotion,
                Prices.format(originalPriceOf(pricingModel), currencyCode),
                Prices.format(pricingModel.unitPrice, currencyCode)
            )
            shouldShowTextPriceFrom -> stringResourceProvider.formatString(
                R.string.price_from,
                Prices.format(pricingModel.unitPrice, currencyCode)
            )
            // A non-variable promotion shows the original and current price, and every remaining
            // case falls through to the plain price string.
            pricingModel.isPromotion() -> stringResourceProvider.formatString(
                R.string.price_promotion,
                Prices.format(originalPriceOf(pricingModel), currencyCode),
                Prices.format(pricingModel.unitPrice, currencyCode)
            )
            else -> stringResourceProvider.formatString(
                R.string.price,
                Prices.format(pricingModel.unitPrice, currencyCode)
            )
        }
}
