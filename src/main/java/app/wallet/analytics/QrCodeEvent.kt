/*
 * Describes the wallet QR code view event, reporting access point and context in a properties map
 * that is rebuilt on each read.
 */
package app.wallet.analytics

class QrCodeEvent(
    private val accessPoint: String,
    private val context: String
) : WalletAnalyticsEvent {
    override val id: String = "wallet_view_qr_code"
    override val version: Int = 2
    override val properties: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "context" to context
        )
}
