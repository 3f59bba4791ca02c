/*
 * Contract for turning a cancellation event into a ChangeAction.
 */
package app.factory.waiting

import app.order.state.ChangeAction
import br.com.miretec.order.delivery.commons.domain.model.CancelledEvent

interface CancelReasonMapper {

    fun mapCancelReason(event: CancelledEvent): ChangeAction
}
