/*
 * Groups a menu item's price and original price, both nullable, with promotion and scale-pricing
 * flags, currency code, locale and a content description.
 */
package merchant.menu.card

import java.math.BigDecimal
import java.util.Locale

data class Pricing(
    val shouldShowTextPriceFrom: Boolean,
    val price: BigDecimal?,
    val originalPrice: BigDecimal?,
    val isPromotion: Boolean,
    val isScalePricing: Boolean,
    val currencyCode: String,
    val contentDescription: String,
    val locale: Locale,
)
