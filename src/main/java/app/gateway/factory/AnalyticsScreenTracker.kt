/*
 * Implements ScreenTracker by turning each call into exactly one analytics event. Every event goes
 * only to the FASTER provider. Each event's fields come straight from the call's arguments.
 */
package app.gateway.factory

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickMgmCopyCode
import app.analytics.events6.ClickMgmShareButton
import app.analytics.events6.ViewMgmIndicationPage
import app.analytics.events6.ViewMgmRewardFriendInapp

class AnalyticsScreenTracker(private val analytics: AnalyticsTracker) : ScreenTracker {
    override fun viewScreen(screenType: String) {
        analytics.sendEvent(ClickMgmCopyCode(screenType), listOf(ProviderType.FASTER))
    }

    override fun share(screenType: String, shareType: String) {
        analytics.sendEvent(ClickMgmShareButton(screenType, shareType), listOf(ProviderType.FASTER))
    }

    /**
     * Arguments are passed to the event in the same order, with the access point first.
     */
    override fun viewAccessPoint(accessPoint: String, screenType: String) {
        analytics.sendEvent(
            ViewMgmIndicationPage(accessPoint, screenType),
            listOf(ProviderType.FASTER)
        )
    }

    /**
     * Takes no arguments, and the ViewMgmRewardFriendInapp event is built without any fields.
     */
    override fun trackEntry() {
        analytics.sendEvent(ViewMgmRewardFriendInapp(), listOf(ProviderType.FASTER))
    }
}
