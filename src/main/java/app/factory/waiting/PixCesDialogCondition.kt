/*
 * Contract deciding from order events whether the PixCes dialog should appear.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface PixCesDialogCondition {

    fun shouldShowPixCesDialog(events: List<OrderEvent>): Boolean
}
