/*
 * Records the choice made in the duplicated-order checkout dialog. Each choice sends one
 * ClickCheckoutDuplicatedOrderDialog event, only to the FASTER provider.
 */
package belrodex

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.ClickCheckoutDuplicatedOrderDialog

class BelroDexTracker(private val analytics: AnalyticsTracker) : CartTracker {

    /**
     * Both methods build the same event and differ only in the DuplicatedOrderChoice value. The id
     * is passed through unchanged, here paired with PREVIOUS_ORDER.
     */
    override fun trackPreviousOrder(belroDexId: String) {
        analytics.sendEvent(
            ClickCheckoutDuplicatedOrderDialog(
                belroDexId,
                ClickCheckoutDuplicatedOrderDialog.DuplicatedOrderChoice.PREVIOUS_ORDER
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackNewOrder(belroDexId: String) {
        analytics.sendEvent(
            ClickCheckoutDuplicatedOrderDialog(
                belroDexId,
                ClickCheckoutDuplicatedOrderDialog.DuplicatedOrderChoice.NEW_ORDER
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
