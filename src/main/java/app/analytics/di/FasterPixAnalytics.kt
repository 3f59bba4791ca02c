/*
 * Sends Pix analytics events through a shared AnalyticsTracker, as an implementation of
 * PixAnalyticsTracker. Each method wraps its arguments in one event and picks a provider list.
 * Landing-page views and payment-code actions go only to the FASTER provider. Bank-app and click
 * events go to both FASTER and AMPLITUDE.
 */
package app.analytics.di

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events.BankActionEvent
import app.analytics.events.PixClickEvent
import app.analytics.events6.ClickSharePaymentCode
import app.analytics.events6.ViewPixLandingPage

class FasterPixAnalytics(private val analytics: AnalyticsTracker) : PixAnalyticsTracker {

    /**
     * Provider list shared by the two single-provider events.
     */
    private val providers = listOf(ProviderType.FASTER)

    override fun trackAccessPoint(accessPoint: OrderAccessPoint) {
        // Sends the enum constant's name, such as WAITING_PAYMENT, not its lowercase string.
        analytics.sendEvent(
            event = ViewPixLandingPage(accessPoint = accessPoint.name),
            providers = providers
        )
    }

    override fun trackOrderAction(orderUuid: String, actionType: OrderActionType) {
        analytics.sendEvent(
            event = ClickSharePaymentCode(
                orderUuid = orderUuid,
                action = actionType.name
            ),
            providers = providers
        )
    }

    override fun trackBankAction(orderUuid: String?, action: BankAppAction) {
        val bankAppProviders = listOf(
            ProviderType.FASTER,
            ProviderType.AMPLITUDE
        )

        analytics.sendEvent(
            event = BankActionEvent(
                orderUuid = orderUuid,
                action = action.action
            ),
            providers = bankAppProviders
        )
    }

    override fun trackClickAction(action: PixClickAction) {
        val pixClickProviders = listOf(
            ProviderType.FASTER,
            ProviderType.AMPLITUDE
        )

        analytics.sendEvent(
            event = PixClickEvent(
                action = action.action
            ),
            providers = pixClickProviders
        )
    }
}
