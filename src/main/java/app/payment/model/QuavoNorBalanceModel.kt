/*
 * Groups per-provider balances with totals; the list, the totals, or both may be null.
 */
package app.payment.model

data class QuavoNorBalanceModel(
        val providers: List<QuavoNorBalanceProviderModel>?,
        val totals: QuavoNorBalanceTotals?)
