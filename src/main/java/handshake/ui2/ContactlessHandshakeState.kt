/*
 * The contactless handshake dialog is in one of three states, and only Shown carries the code,
 * driver, order and trigger to display.
 */
package handshake.ui2

import handshake.navigation.HandshakeTrigger

internal sealed class ContactlessHandshakeState {

    class Shown(
        val handshakeCode: String,
        val driverName: String,
        val orderUuid: String,
        val accessPoint: HandshakeTrigger
    ) : ContactlessHandshakeState()

    object Hidden : ContactlessHandshakeState()

    object Dismissed : ContactlessHandshakeState()
}
