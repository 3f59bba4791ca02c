/*
 * Groups per-provider balances with one combined total balance.
 */
package app.payment

data class QuavoNorBalanceModel(
    val providers: List<BalanceProviderModel>,
    val totals: BalanceTotalModel
)
