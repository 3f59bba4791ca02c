/*
 * Merchant address parts, each nullable, including an optional location.
 */
package app.merchant.cart

data class MerchantAddress(
    val streetNumber: String?,
    val complement: String?,
    val location: MerchantLocation?
)
