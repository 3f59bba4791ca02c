/*
 * Sends handshake analytics events through the analytics tracker, and every event goes only to the
 * FASTER provider. Two of the methods turn a handshake trigger into a fixed label, where
 * AUTOMATIC_MESSAGE gets one label and every other trigger shares a second one. The other two pass
 * their ids straight into the event.
 */
package app.handshake.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.events.handshake.CallbackOrderHandshakeReceivedConfirmation
import app.events.handshake.ClickHowItWorksHandshake
import app.events.handshake.PrintContactlessHandshakeDialog
import app.events.handshake.ViewDialogHandshakeOnboarding
import handshake.navigation.HandshakeAccessPoint
import handshake.navigation.HandshakeTrigger

class HandshakeAnalyticsTracker(private val analytics: AnalyticsTracker) : HandshakeAnalytics {

    /**
     * The label goes into triggerFrom: "automatic" for AUTOMATIC_MESSAGE and
     * "click_confirm_handshake_cell" for any other trigger.
     */
    override fun trackHandshakeConfirmation(accessPoint: HandshakeTrigger, orderId: String) {
        val accessPointEvent = when (accessPoint) {
            HandshakeTrigger.AUTOMATIC_MESSAGE -> "automatic"
            else -> "click_confirm_handshake_cell"
        }

        analytics.sendEvent(PrintContactlessHandshakeDialog(
                triggerFrom = accessPointEvent,
                orderUuid = orderId
        ), listOf(ProviderType.FASTER))
    }

    /**
     * The access point is reported by its eventName, and a null driver id is passed on as it is.
     */
    override fun trackHandshakeAccess(orderUuid: String, driverUuid: String?, accessPoint: HandshakeAccessPoint, userId: String) {
        analytics.sendEvent(
                event = ViewDialogHandshakeOnboarding(
                        orderId = orderUuid,
                        accountId = userId,
                        driverUuid = driverUuid,
                        accessPoint = accessPoint.eventName
                ),
                listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends a ClickHowItWorksHandshake event with the order, user and driver ids in that order.
     */
    override fun trackHandshakeSent(orderId: String, userId: String, driverUuid: String?) {
        analytics.sendEvent(ClickHowItWorksHandshake(orderId, userId, driverUuid), listOf(ProviderType.FASTER))
    }

    /**
     * The result label is "dialog" for AUTOMATIC_MESSAGE and "double_check_dialog" for any other
     * trigger, and it is sent with the success flag and the optional message.
     */
    override fun trackHandshakeDialog(orderUuid: String, success: Boolean, msg: String?, accessPoint: HandshakeTrigger) {
        val accessPointEvent = when (accessPoint) {
            HandshakeTrigger.AUTOMATIC_MESSAGE -> "dialog"
            else -> "double_check_dialog"
        }

        analytics.sendEvent(
                CallbackOrderHandshakeReceivedConfirmation(orderUuid, success, msg, accessPointEvent),
                listOf(ProviderType.FASTER)
        )
    }
}
