/*
 * Describes the wallet enter-code view event, reporting access point and context in a new map each
 * time properties is read.
 */
package app.wallet.analytics

class EnterCodeEvent(
    private val accessPoint: String,
    private val context: String
) : WalletAnalyticsEvent {
    override val id: String = "wallet_view_enter_code"
    override val version: Int = 0
    override val properties: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "context" to context,
        )
}
