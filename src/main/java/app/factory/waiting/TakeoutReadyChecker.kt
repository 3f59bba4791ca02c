/*
 * Contract deciding whether a takeout order is ready for pickup from its last status, takeout
 * data, handshake flag and groceries flag.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus

interface TakeoutReadyChecker {
    fun isTakeoutReady(lastStatus: OrderStatus, takeout: DeliveryMode.Takeout, hasHandShake: Boolean, isGroceries: Boolean): Boolean
}
