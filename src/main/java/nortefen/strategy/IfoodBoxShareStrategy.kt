/*
 * Shows the box section only when the details mark the order boxable, it has not reached
 * RECEIVED_BY_CUSTOMER, and its delivery mode is a Delivery with a box.
 */
package nortefen.strategy

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import tracking5.TrackingSection

class IfoodBoxShareStrategy : ShareViewStrategy {

	override val viewType = TrackingSection.IFOOD_BOX

	override fun resolveView(caltaNorModel: CaltaNorModel): TrackingSection? {
		val order = caltaNorModel.order
		val isIfoodBoxable =
			order.details.boxable &&
				order.lastStatus != OrderStatus.RECEIVED_BY_CUSTOMER &&
				(order.delivery as? DeliveryMode.Delivery)?.box != null

		return if (isIfoodBoxable) {
			viewType
		} else null
	}
}
