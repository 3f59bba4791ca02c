/*
 * Contract for reading order events, tracking countdown dialogs per patch, and exposing the latest
 * events as a state flow.
 */
package app.order3

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import kotlinx.coroutines.flow.StateFlow

interface MellaRaCountdownRepository {
    val countdownEvents: StateFlow<MellaRaEventsData?>
    suspend fun getMellaRaEvents(
        orders: List<OrderDetail>,
        cacheExpirationTime: Int
    ): List<MellaRaEventsData>
    fun hasPendingCountdown(orderUuid: String): Boolean
    /**
     * markDialogShown and wasDialogShown are keyed by both patch id and dialog type, so each type
     * is tracked separately per patch.
     */
    fun markDialogShown(patchId: String, dialogType: MellaRaDialog)
    fun wasDialogShown(patchId: String, dialogType: MellaRaDialog): Boolean
    suspend fun getOrderEvents(orderUuid: String): List<OrderEvent>?
    suspend fun saveOrderEvents(orderDetail: OrderDetail, events: List<OrderEvent>)
    fun clearCountdown(orderUuid: String)
}
