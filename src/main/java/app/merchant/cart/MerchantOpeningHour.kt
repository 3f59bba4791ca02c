/*
 * Holds one opening window: a weekday code, open and close times, and the isNext flag that
 * findNextOpening reads.
 */
package app.merchant.cart

import java.util.Date

data class MerchantOpeningHour(
    val dayOfWeek: String,
    val openingTime: Date,
    val closingTime: Date,
    val isNext: Boolean
)
