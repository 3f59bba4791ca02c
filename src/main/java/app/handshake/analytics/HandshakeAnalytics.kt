/*
 * Declares the handshake tracking calls for a confirmation, for access to the onboarding dialog,
 * for a sent handshake and for a dialog result, each keyed by order and sometimes by user and
 * driver ids.
 */
package app.handshake.analytics

import handshake.navigation.HandshakeAccessPoint
import handshake.navigation.HandshakeTrigger

interface HandshakeAnalytics {
    fun trackHandshakeConfirmation(accessPoint: HandshakeTrigger, orderId: String)

    fun trackHandshakeAccess(orderUuid: String, driverUuid: String?, accessPoint: HandshakeAccessPoint, userId: String)

    fun trackHandshakeSent(orderId: String, userId: String, driverUuid: String?)

    fun trackHandshakeDialog(orderUuid: String, success: Boolean, msg: String?, accessPoint: HandshakeTrigger)
}
