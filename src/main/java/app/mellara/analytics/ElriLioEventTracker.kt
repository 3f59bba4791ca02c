/*
 * Implements ErrorLogger by turning each call into one editing event built from the order UUID and
 * patch id, sent only to the FASTER provider. Arguments pass through unchanged, and nothing is
 * returned or caught here.
 */
package app.mellara.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.editing.ClickEditingConfirmSelectedItem
import app.editing.ViewEditingItemDetails
import app.tracking7.ErrorLogger

class ElriLioEventTracker(
    private val analytics: AnalyticsTracker,
) : ErrorLogger {
    override fun logWarning(
        orderUuid: String,
        patchId: String,
    ) {
        analytics.sendEvent(
            ClickEditingConfirmSelectedItem(orderUuid, patchId),
            listOf(ProviderType.FASTER),
        )
    }

    override fun logInfo(
        orderUuid: String,
        patchId: String,
    ) {
        analytics.sendEvent(
            ViewEditingItemDetails(orderUuid, patchId),
            listOf(ProviderType.FASTER),
        )
    }
}
