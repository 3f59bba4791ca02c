/*
 * Pairs a provider's id and name with its own balance total.
 */
package app.payment

data class BalanceProviderModel(
    val id: String,
    val name: String,
    val balance: BalanceTotalModel
)
