package app.ui.model

/**
 * A wallet balance as sent: currency, raw value and the value already formatted for display.
 */
data class WalletBalanceDataModel(
    val currency: String?,
    val value: String?,
    val formattedValue: String?
)
