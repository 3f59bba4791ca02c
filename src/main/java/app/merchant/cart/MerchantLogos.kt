/*
 * Pairs an optional logo URL with an optional header URL.
 */
package app.merchant.cart

class MerchantLogos(
    val logoUrl: String?,
    val headerUrl: String?,
)
