/*
 * Holds a merchant's main category as a code and name pair.
 */
package app.merchant.cart

data class MerchantMainCategory(
    val code: String,
    val name: String
)
