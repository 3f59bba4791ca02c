/*
 * Turns access-point reports into wallet QR code analytics events and hands them to the tracker,
 * with a different provider set for each entry point.
 */
package app.analytics4

import app.analytics.events6.WalletViewOfflineQrCodeInfo
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.navigation3.LoadState
import app.wallet.qrcode.WalletViewQrCodeEvent

class AnalyticsEventTracker(
    private val analytics: AnalyticsTracker
) : AccessPointTracker {

    override fun trackAccessPoint(accessPoint: LoadState) {
        val event = WalletViewOfflineQrCodeInfo(
            accessPoint = accessPoint.label
        )

        // Goes only to FASTER and AMPLITUDE; the context variant sends to APPSFLYER instead of
        // AMPLITUDE.
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    override fun trackAccessPointWithContext(accessPoint: String, context: String) {
        val event = WalletViewQrCodeEvent(
            context = context,
            accessPoint = accessPoint
        )

        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.APPSFLYER))
    }
}
