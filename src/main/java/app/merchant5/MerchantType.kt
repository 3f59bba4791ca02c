/*
 * Enumerates the two merchant kinds, each with a fixed label.
 */
package app.merchant5

enum class MerchantType(val label: String) {
    MARKET("mercado"),
    RESTAURANT("restaurant"),
}
