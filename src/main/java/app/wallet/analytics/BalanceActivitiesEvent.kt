/*
 * Describes the wallet balance-activities view event; properties builds a new map holding the
 * access point on every read.
 */
package app.wallet.analytics

class BalanceActivitiesEvent(
    private val accessPoint: String
) : WalletAnalyticsEvent {
    override val id: String = "wallet_view_balance_activities"
    override val version: Int = 0
    override val properties: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
        )
}
