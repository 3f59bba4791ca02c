/*
 * Wallet text and link settings, all strings, even the empty-state show-button flag.
 */
package app.wallet.config

data class ConfigWalletContent(
    val emptyStateShowButton: String,
    val emptyStateButtonText: String,
    val emptyStateUrl: String,
    val balanceDetailsTitle: String,
    val balanceDetailsUrl: String
)
