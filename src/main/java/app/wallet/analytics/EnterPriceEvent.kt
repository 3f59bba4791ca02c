/*
 * Describes the wallet enter-price view event, reporting merchant name and access point in a
 * properties map that is rebuilt on each read.
 */
package app.wallet.analytics

class EnterPriceEvent(
    private val merchantName: String,
    private val accessPoint: String,
) : WalletAnalyticsEvent {
    override val id: String = "wallet_view_enter_price"
    override val version: Int = 2
    override val properties: Map<String, Any?>
        get() = mapOf(
            "merchantName" to merchantName,
            "accessPoint" to accessPoint,
        )
}
