package app.wallet.analytics

/**
 * Logs "wallet_view_transactions_list" at version 0 with the access point as its only property.
 */
class WalletViewTransactionsListEvent(private val accessPoint: String) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_view_transactions_list"

    override val properties: Map<String, Any?>
        get() = mapOf("accessPoint" to this.accessPoint)

    override val version: Int
        get() = 0
}
