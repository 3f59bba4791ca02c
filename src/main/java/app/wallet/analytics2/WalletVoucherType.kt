/*
 * Maps wallet voucher kinds to the Portuguese labels sent in analytics events.
 */
package app.wallet.analytics2

internal enum class WalletVoucherType(
    val label: String
) {
    MEAL_VOUCHER("Refeição"),
    FOOD_VOUCHER("Alimentação")
}
