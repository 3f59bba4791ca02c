/*
 * Returns true only when the mode equals OrderDetailMode.DELIVERY; null and every other mode give
 * false.
 */
package app.delivery9

import app.functions2.OneArgFunction
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode

object DeliveryModeCheck : OneArgFunction<OrderDetailMode?, Boolean> {

    override operator fun invoke(mode: OrderDetailMode?): Boolean {
        val result = mode == OrderDetailMode.DELIVERY
        return result
    }

}
