/*
 * Balance with optional currency, value and formattedValue strings.
 */
package wallet.accountscarousel

data class WalletBalance(
    val currency: String?,
    val value: String?,
    val formattedValue: String?
)
