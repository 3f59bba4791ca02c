/*
 * The handshake dialog is either Idle or Visible, and Visible holds the order, optional driver,
 * access point, non-null code source and delivery flag.
 */
package handshake.ui2

import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import handshake.navigation.HandshakeAccessPoint

internal sealed class HandshakeDialogState {
    object Idle : HandshakeDialogState()
    class Visible(
        val orderUuid: String,
        val driverUuid: String?,
        val accessPoint: HandshakeAccessPoint,
        val sourceOfCode: HandshakeSourceOfCode,
        val isDelivery: Boolean
    ) : HandshakeDialogState()
}
