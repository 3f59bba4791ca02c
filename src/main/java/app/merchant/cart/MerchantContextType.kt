/*
 * Merchant context kinds, each paired with a lowercase string value.
 */
package app.merchant.cart

enum class MerchantContextType(val value: String) {
    MARKET("market"),
    DEFAULT("default")
}
