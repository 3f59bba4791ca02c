package app.wallet.analytics

/**
 * Logs "wallet_view_transaction_details" at version 0, with the identifier, transaction type and
 * access point passed straight through as strings.
 */
class WalletViewTransactionDetailsEvent(
    private val identifier: String,
    private val transactionType: String,
    private val accessPoint: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_view_transaction_details"

    /**
     * All three values are non-null strings, placed under keys that match their field names.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "identifier" to this.identifier,
            "transactionType" to this.transactionType,
            "accessPoint" to this.accessPoint
        )

    override val version: Int
        get() = 0
}
