/*
 * Turns each cart replacement callback into one V2 analytics event and hands it to the injected
 * AnalyticsTracker, addressed only to the FASTER provider. The class holds no state besides that
 * tracker, so calls need no order and each call stands alone. Every method forwards idFlow
 * unchanged as the event's aisleType, so a null idFlow yields a null aisleType. No method catches
 * anything, so whatever sendEvent throws reaches the caller.
 */
package app.analytics.trackers

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events7.ClickAnticipationReplacementConcludeV2
import app.analytics.events7.ClickAnticipationReplacementItemV2
import app.analytics.events7.SkipAnticipationReplacementItemV2
import app.analytics.events7.ViewAnticipationReplacementScreenV2
import java.math.BigDecimal

class CartEventTracker(
    private val analytics: AnalyticsTracker
) : CartEventSink {

    override fun trackCartItemAdded(
        cartId: String,
        itemId: String,
        itemValue: BigDecimal,
        itemSuggestionId: String,
        itemSuggestionValue: Number,
        itemSuggestionPosition: Int,
        select: Boolean,
        accessPoint: String,
        idFlow: String?
    ) {
        // Sent as ClickAnticipationReplacementItemV2; itemValue stays a BigDecimal while the
        // suggestion value is passed as any Number.
        analytics.sendEvent(
            event = ClickAnticipationReplacementItemV2(
                cartId = cartId,
                accessPoint = accessPoint,
                itemId = itemId,
                itemValue = itemValue,
                itemSuggestionId = itemSuggestionId,
                itemSuggestionValue = itemSuggestionValue,
                itemSuggestionPosition = itemSuggestionPosition,
                select = select,
                aisleType = idFlow
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackCartItemRemoved(cartId: String, accessPoint: String, itemId: String, idFlow: String?) {
        // A removal is reported as SkipAnticipationReplacementItemV2, with no value or position
        // fields.
        analytics.sendEvent(
            event = SkipAnticipationReplacementItemV2(
                cartId = cartId,
                itemId = itemId,
                accessPoint = accessPoint,
                aisleType = idFlow
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackCartItemUpdated(cartId: String, accessPoint: String, itemId: String, idFlow: String?) {
        // An update is reported as ClickAnticipationReplacementConcludeV2, carrying the same four
        // fields as a removal.
        analytics.sendEvent(
            event = ClickAnticipationReplacementConcludeV2(
                cartId = cartId,
                accessPoint = accessPoint,
                itemId = itemId,
                aisleType = idFlow
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackCartTotal(
        userId: String,
        totalItems: Number,
        cartId: String,
        accessPoint: String,
        itemId: String,
        idFlow: String?
    ) {
        // The total is reported as ViewAnticipationReplacementScreenV2, the only cart event that
        // carries userId and totalItems.
        analytics.sendEvent(
            event = ViewAnticipationReplacementScreenV2(
                userId = userId,
                totalItems = totalItems,
                cartId = cartId,
                accessPoint = accessPoint,
                itemId = itemId,
                aisleType = idFlow
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
