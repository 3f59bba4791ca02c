/*
 * Formats a delivery fee into an ImageSource, with the fee type taking priority over the amount:
 * range and percentage fees become Absent, and a zero fixed fee becomes Empty.
 */
package app.discovery.mapping

import app.contextmessage.DeliveryFeeType
import app.imageload.ImageSource
import app.pricing.format.PriceFormatter
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal

class PriceValueMapper(private val babel: FlavorConfig) : PriceFormatter {

    override fun format(
        value: BigDecimal?,
        type: DeliveryFeeType?,
        currencyCode: String
    ) = when {

        // compareTo treats 0 and 0.00 as equal, where equals would not; a Fixed fee with a null
        // value falls through to null.
        type == DeliveryFeeType.Fixed && value?.compareTo(BigDecimal.ZERO) == 0 -> {
            ImageSource.Empty
        }

        type == DeliveryFeeType.PriceRange || type == DeliveryFeeType.Percentage -> {
            ImageSource.Absent
        }

        value != null -> {
            ImageSource.Fixed(Prices.format(value, currencyCode, ignoreFractionDigits = babel.isCountryRestricted))
        }

        else -> {
            null
        }
    }
}
