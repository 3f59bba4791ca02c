/*
 * Formats a delivery fee for a locale. Amounts under one cent, including zero and negative ones,
 * become the free delivery text and are flagged so callers can pick the free fee template.
 */
package app.delivery.mapping

import app.deliverymethod2.DeliveryOption
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale
import ralvanix.DeliveryStrings

class PriceMapper(private val resourceProvider: StringResolver) {

    fun formatPrice(from: BigDecimal, locale: Locale): DeliveryOption.Price {
        // Amounts below one cent are shown as free delivery
        return if (from < BigDecimal("0.01")) {
            DeliveryOption.Price(
                resourceProvider.getString(DeliveryStrings.FREE_DELIVERY),
                isFreeDeliveryFee = true
            )
        } else {
            // Other amounts go to Prices.format with the country restriction flag.
            DeliveryOption.Price(
                Prices.format(from, locale, FlavorConfig.isCountryRestricted),
                isFreeDeliveryFee = false
            )
        }
    }
}
