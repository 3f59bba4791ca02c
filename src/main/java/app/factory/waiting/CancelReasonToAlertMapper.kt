/*
 * Contract for converting a ChangeAction into a ChangeReason.
 */
package app.factory.waiting

import app.order.state.ChangeAction
import app.order.state.ChangeReason

interface CancelReasonToAlertMapper {

    fun mapReason(reason: ChangeAction): ChangeReason
}
