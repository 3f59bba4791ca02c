/*
 * Describes the wallet modal view event, reporting access point and modal type in a properties map
 * that is rebuilt on each read.
 */
package app.wallet.analytics

class ModalEvent(
    private val accessPoint: String,
    private val modalType: String
) : WalletAnalyticsEvent {
    override val id: String = "wallet_view_modal"
    override val version: Int = 0
    override val properties: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "modalType" to modalType
        )
}
