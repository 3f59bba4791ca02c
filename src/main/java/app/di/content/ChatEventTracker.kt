/*
 * Implements CallEventTracker by building one analytics event object from each call's arguments
 * and passing it to AnalyticsTracker.sendEvent together with a list of providers. The reason,
 * solved and unsolved-reason events set counterpart to the fixed string "restaurant" and go to
 * both FASTER and AMPLITUDE, while the chat opened and chat accessed events go to FASTER alone.
 * Two private when-expressions convert a CallChannelKind into each event's own access-point enum.
 * The only state is the injected tracker, so the methods can be called in any order.
 */
package app.di.content

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.call.events.AppCallReasonEvent
import app.call.events.AppCallUnsolvedReasonEvent
import app.call.events.CallChannelKind
import app.call.events.CallEventTracker
import app.call.events.ClickCallMerchant
import app.call.events.ClickCallSolvedEvent
import app.call.events.ViewCallMerchant

class ChatEventTracker(
    private val analytics: AnalyticsTracker,
) : CallEventTracker {
    /**
     * The when has no else branch, so adding a value to CallChannelKind stops this from compiling
     * until the new value is mapped here.
     */
    private fun toChatOpenedAccessPoint(accessPoint: CallChannelKind): ClickCallMerchant.ClickCallAccessPoint = when (accessPoint) {
        CallChannelKind.CHAT -> ClickCallMerchant.ClickCallAccessPoint.CHAT
        CallChannelKind.CHAT_CRISIS -> ClickCallMerchant.ClickCallAccessPoint.CHAT_CRISIS
        CallChannelKind.WAITING -> ClickCallMerchant.ClickCallAccessPoint.WAITING
    }

    /**
     * This mapping feeds trackChatAccessed, not a rating event, and like the mapping above it must
     * cover every CallChannelKind value.
     */
    private fun toChatRatingAccessPoint(accessPoint: CallChannelKind): ViewCallMerchant.ViewCallAccessPoint = when (accessPoint) {
        CallChannelKind.CHAT -> ViewCallMerchant.ViewCallAccessPoint.CHAT
        CallChannelKind.CHAT_CRISIS -> ViewCallMerchant.ViewCallAccessPoint.CHAT_CRISIS
        CallChannelKind.WAITING -> ViewCallMerchant.ViewCallAccessPoint.WAITING
    }

    override fun trackAppCallReason(
        counterpartUuid: String?,
        orderUuid: String?,
        reason: String?,
        description: String?,
    ) {
        val event = AppCallReasonEvent(
            counterpart = "restaurant",
            counterpartUuid = counterpartUuid,
            description = description,
            orderUuid = orderUuid,
            reason = reason,
        )
        // This event goes to both providers; the chat events below reach FASTER only.
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    override fun trackChatOpened(
        preflightId: String?,
        counterpartUuid: String?,
        orderUuid: String?,
        isChatEnabled: Boolean,
        accessPoint: CallChannelKind,
    ) {
        // counterpartUuid fills channelType and preflightId fills channelId, so changing either
        // argument changes those event fields.
        val event = ClickCallMerchant(
            accessPoint = toChatOpenedAccessPoint(accessPoint),
            orderId = orderUuid,
            channelType = counterpartUuid,
            chatEnabled = isChatEnabled,
            channelId = preflightId,
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun trackChatAccessed(
        preflightId: String?,
        counterpartUuid: String?,
        orderUuid: String?,
        isChatEnabled: Boolean,
        accessPoint: CallChannelKind,
    ) {
        // The fields are filled the same way as in trackChatOpened; only the event type and its
        // access-point enum differ.
        val event = ViewCallMerchant(
            accessPoint = toChatRatingAccessPoint(accessPoint),
            orderId = orderUuid,
            channelType = counterpartUuid,
            chatEnabled = isChatEnabled,
            channelId = preflightId,
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    /**
     * A null solved value is forwarded as null rather than being treated as false.
     */
    override fun trackClickCallSolved(
        counterpartUuid: String?,
        orderUuid: String?,
        solved: Boolean?,
    ) {
        val event = ClickCallSolvedEvent(
            counterpart = "restaurant",
            counterpartUuid = counterpartUuid,
            orderUuid = orderUuid,
            solved = solved,
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    /**
     * Unlike the other methods, all three arguments are non-null here, so callers must supply real
     * values.
     */
    override fun trackAppCallUnsolvedReason(
        orderUuid: String,
        reason: String,
        counterpartUuid: String,
    ) {
        val event = AppCallUnsolvedReasonEvent(
            counterpart = "restaurant",
            counterpartUuid = counterpartUuid,
            orderUuid = orderUuid,
            reason = reason,
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }
}
