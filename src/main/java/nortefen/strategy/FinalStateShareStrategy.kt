/*
 * Shows the final-state section once the order is concluded or cancelled, or while its events are
 * in the waiting-final-state flow. The address, driver and handshake strategies use that same flow
 * to hide themselves.
 */
package nortefen.strategy

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import tracking5.TrackingSection

class FinalStateShareStrategy : ShareViewStrategy {

    override val viewType = TrackingSection.FINAL_STATE

    override fun resolveView(caltaNorModel: CaltaNorModel): TrackingSection? =
			if (caltaNorModel.order.isConcludedOrCancelled() ||
					caltaNorModel.events.isWaitingFinalStateFlow()) {
				viewType
			} else null
}
