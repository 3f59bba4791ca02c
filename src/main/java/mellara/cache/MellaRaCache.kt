/*
 * Declares a cache for order edits: patch summaries and user patch items keyed by order and patch
 * id, stored order events with an optional time-limited read, flags for dialogs already shown, and
 * a flow of the latest waiting events. The suspend members can suspend the caller, while the
 * dialog flag members are plain synchronous calls.
 */
package mellara.cache

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import kotlinx.coroutines.flow.StateFlow

interface MellaRaCache {
    suspend fun getPatchOrder(orderUuid: String, patchId: String): PatchSummaryModel?
    fun isOrderBeingEdited(orderUuid: String): Boolean
    fun setDialogShown(patchId: String, dialogType: MellaRaDialog)
    fun isDialogShown(patchId: String, dialogType: MellaRaDialog): Boolean
    suspend fun clearCache()
    suspend fun saveWaitingMellaRaEvents(orderDetail: OrderDetail, events: List<OrderEvent>)
    suspend fun getOrderEvents(orderUuid: String): List<OrderEvent>?
    suspend fun getUserPatchOrder(orderUuid: String, patchId: String): UserPatchOrder?
    fun clearCancelDialog(orderUuid: String)
    /**
     * Takes only the order id and events, with no OrderDetail as saveWaitingMellaRaEvents has.
     */
    suspend fun saveOrderEvents(orderUuid: String, events: List<OrderEvent>)
    suspend fun getOrderEventsWithExpiration(orderUuid: String, ttlInMills: Int): List<OrderEvent>?
    suspend fun savePatchOrder(patchSummary: PatchSummaryModel)
    suspend fun saveUserPatchOrder(patch: UserPatchOrder)
    val eventsFlow: StateFlow<MellaRaEventsData?>
}
