/*
 * Contract for turning an OrderContent into its resulting OrderDetail.
 */
package app.order2

import app.order.content.OrderContent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface OrderEventProcessor {
	fun process( from: OrderContent ): OrderDetail
}
