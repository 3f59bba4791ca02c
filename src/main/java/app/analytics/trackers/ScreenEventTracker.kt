/*
 * Turns each replacement-screen callback into one analytics event and sends it to both the FASTER
 * and AMPLITUDE providers, unlike the other trackers here, which send to FASTER only. The injected
 * AnalyticsTracker is the only state, so calls can come in any order. Most events carry just
 * orderId; viewAnticipationReplacementScreen and trackReplacementItemSelected copy several fields,
 * trackToggle sends only its flag, and trackScreenClosed sends an event with no data. No method
 * catches exceptions from sendEvent.
 */
package app.analytics.trackers

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events7.ClickAnticipationReplacementCloseConfirm
import app.analytics.events7.ClickAnticipationReplacementCloseReturn
import app.analytics.events7.ClickAnticipationReplacementClose
import app.analytics.events7.ClickAnticipationReplacementConfirm
import app.analytics.events7.ClickAnticipationReplacementInfo
import app.analytics.events7.ClickAnticipationReplacementItem
import app.analytics.events7.ClickAnticipationReplacementWaiting
import app.analytics.events7.ClickAnticipationReplacementWaitingInfo
import app.analytics.events7.ClickReplacementSearch
import app.analytics.events7.ClickSaveAnticipationReplacement
import app.analytics.events7.ViewAnticipationReplacementScreen
import app.analytics.events7.ViewAnticipationReplacementWaiting
import app.analytics.events7.ViewSaveAnticipationReplacementScreen

class ScreenEventTracker(
    private val analytics: AnalyticsTracker
) : ScreenEventSink {

    override fun trackOrderPlaced(orderId: String) {
        // Placing an order is reported as ClickAnticipationReplacementCloseReturn.
        analytics.sendEvent(
            event = ClickAnticipationReplacementCloseReturn(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackItemPosition(orderId: String, itemId: String, itemListPosition: Number) {
        // The position is converted to a string before sending: Int 3 gives "3" but Double 3.0
        // gives "3.0", so the caller's numeric type shapes the reported text.
        analytics.sendEvent(
            event = ClickReplacementSearch(
                orderId = orderId,
                itemId = itemId,
                itemListPosition = itemListPosition.toString()
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenDismissed(orderId: String) {
        // Reported as ClickAnticipationReplacementWaitingInfo.
        analytics.sendEvent(
            event = ClickAnticipationReplacementWaitingInfo(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenBack(orderId: String) {
        // Reported as ClickAnticipationReplacementWaiting; its name is close to the WaitingInfo
        // event of trackScreenDismissed, so check which one you match to which call.
        analytics.sendEvent(
            event = ClickAnticipationReplacementWaiting(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun viewAnticipationReplacementScreen(
        orderId: String,
        sizeOfEligibleItems: Number?,
        eligibleItems: String?,
        entryPoint: String?
    ) {
        // Arguments are renamed into the event: sizeOfEligibleItems becomes totalItems,
        // eligibleItems becomes itemsId and entryPoint becomes origin; nulls from the interface
        // defaults pass through unchanged.
        analytics.sendEvent(
            event = ViewAnticipationReplacementScreen(
                orderId = orderId,
                totalItems = sizeOfEligibleItems,
                itemsId = eligibleItems,
                origin = entryPoint
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenShown(orderId: String) {
        // Showing the screen is reported as ClickAnticipationReplacementConfirm.
        analytics.sendEvent(
            event = ClickAnticipationReplacementConfirm(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenLoaded(orderId: String) {
        // Loading is reported as ViewAnticipationReplacementWaiting.
        analytics.sendEvent(
            event = ViewAnticipationReplacementWaiting(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenError(orderId: String) {
        // An error is reported as ClickAnticipationReplacementCloseConfirm.
        analytics.sendEvent(
            event = ClickAnticipationReplacementCloseConfirm(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenRetry(orderId: String) {
        // A retry is reported as ClickAnticipationReplacementInfo.
        analytics.sendEvent(
            event = ClickAnticipationReplacementInfo(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackToggle(allow: Boolean) {
        // The flag is the event's only data; no orderId is available to attach.
        analytics.sendEvent(
            event = ClickSaveAnticipationReplacement(allow),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenSkipped(orderId: String) {
        // A skip is reported as ClickAnticipationReplacementClose.
        analytics.sendEvent(
            event = ClickAnticipationReplacementClose(orderId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackScreenClosed() {
        // The event is built with no arguments, so it carries no order or item data.
        analytics.sendEvent(
            event = ViewSaveAnticipationReplacementScreen(),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackReplacementItemSelected(
        orderId: String,
        itemId: String,
        origin: ItemOrigin,
        itemValue: Number?,
        itemListPosition: Number?,
        itemSuggestionId: String,
        itemSuggestionValue: Number?,
        itemSuggestionPosition: Number?
    ) {
        // Fields are copied one to one except origin, which is sent by enum name, so
        // ItemOrigin.SEARCH arrives as "SEARCH"; null numbers stay null.
        analytics.sendEvent(
            event = ClickAnticipationReplacementItem(
                orderId = orderId,
                itemId = itemId,
                itemValue = itemValue,
                itemListPosition = itemListPosition,
                itemSuggestionId = itemSuggestionId,
                itemSuggestionValue = itemSuggestionValue,
                itemSuggestionPosition = itemSuggestionPosition,
                origin = origin.name
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
