/*
 * Contract for turning a price that may be null and a fee type, given a currency code, into an
 * image source that may be null.
 */
package app.pricing.format

import app.contextmessage.DeliveryFeeType
import app.imageload.ImageSource
import java.math.BigDecimal

interface PriceFormatter {
    fun format(value: BigDecimal?, type: DeliveryFeeType?, currencyCode: String): ImageSource?
}
