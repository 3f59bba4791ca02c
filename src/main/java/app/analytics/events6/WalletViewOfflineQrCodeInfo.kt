/*
 * Tracking event for viewing the offline QR code info in the wallet, with a required access point.
 */
package app.analytics.events6

class WalletViewOfflineQrCodeInfo(private val accessPoint: String) : TrackingEvent {
    override val id = "wallet_view_offline_qr_code_info"
    override val version = 0

    override val params: Map<String, Any>
        get() = mapOf(
            Pair("accessPoint", accessPoint),
        )
}
