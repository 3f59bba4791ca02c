/*
 * Always offers the order details section, whatever the order's status or events.
 */
package nortefen.strategy

import app.order.share.CaltaNorModel
import tracking5.TrackingSection

class OrderDetailsShareStrategy : ShareViewStrategy {

	override val viewType = TrackingSection.ORDER_DETAILS

	override fun resolveView(caltaNorModel: CaltaNorModel): TrackingSection? {
		return viewType
	}
}
