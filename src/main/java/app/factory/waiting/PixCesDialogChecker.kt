/*
 * Shows the PixCes dialog only when the waiting repository still allows it, some event has status
 * PLACED, and remote config enables it.
 */
package app.factory.waiting

import app.waiting.remoteconfig.WaitingRemoteConfigRepository
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.waiting.data.repository.WaitingRepository

class PixCesDialogChecker(
    private val appWaitingRemoteConfigService: WaitingRemoteConfigRepository,
    private val waitingRepository: WaitingRepository
) : PixCesDialogCondition {
    override fun shouldShowPixCesDialog(events: List<OrderEvent>): Boolean {
        // Short-circuiting means remote config is read only after both earlier checks pass.
        return waitingRepository.shouldDisplayPixCesDialog()
                && events.any { it.orderStatus == OrderStatus.PLACED }
                && appWaitingRemoteConfigService.isPixCesDialogEnabled()
    }
}
