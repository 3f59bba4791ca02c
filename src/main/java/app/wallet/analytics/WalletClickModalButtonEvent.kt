/*
 * Logs "wallet_click_modal_button" at version 0, with the access point and action strings passed
 * through unchanged.
 */
package app.wallet.analytics

class WalletClickModalButtonEvent(
    private val accessPoint: String,
    private val action: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_modal_button"

    override val properties: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to this.accessPoint,
            "action" to this.action
        )

    override val version: Int
        get() = 0
}
