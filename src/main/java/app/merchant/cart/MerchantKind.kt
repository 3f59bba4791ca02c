/*
 * Distinguishes the two merchant kinds: restaurant and market.
 */
package app.merchant.cart

enum class MerchantKind {
    RESTAURANT,
    MARKET
}
