package app.wallet.analytics

/**
 * Common shape for wallet events: a name, a property map and a schema version.
 */
interface WalletAnalyticsEvent {
    val id: String
    val properties: Map<String, Any?>
    /**
     * Tells consumers which property set an event's properties follow.
     */
    val version: Int
}
