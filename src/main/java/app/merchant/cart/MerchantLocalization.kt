/*
 * Pairs a merchant's Locale with its TimeZone as one value.
 */
package app.merchant.cart

import java.util.Locale
import java.util.TimeZone

data class MerchantLocalization(
    val locale: Locale,
    val timeZone: TimeZone
)
