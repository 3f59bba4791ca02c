/*
 * Implements MellaRaCache by passing calls to five injected caches: patch items, patch summaries,
 * order events, the cancel dialog flag and per-patch dialog flags. Suspend members switch to the
 * I/O dispatcher before touching a cache, while the flag methods run on the caller's thread.
 * saveWaitingMellaRaEvents also publishes the events to an in-memory state flow that collectors of
 * eventsFlow observe.
 */
package mellara.cache

import app.cache4.CancelDialogCache
import app.cache4.OrderEventsCache2
import app.cache4.PatchDialogStore
import app.cache4.PatchItemsCache
import app.cache4.PatchSummaryCache
import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class MellaRaCacheDataSource(
    private val userPatchOrderCache: PatchItemsCache,
    private val patchOrderSummaryCache: PatchSummaryCache,
    private val mellaRaOrderCache: OrderEventsCache2,
    private val cancelDialogCache: CancelDialogCache,
    private val homeDialogsCache: PatchDialogStore,
    private val dispatchers: DispatcherProvider
) : MellaRaCache {

    /**
     * Starts as null, so collectors see null until saveWaitingMellaRaEvents runs. It is held
     * in memory only and clearCache does not reset it.
     */
    private val eventsState: MutableStateFlow<MellaRaEventsData?> = MutableStateFlow(null)

    /**
     * Runs the lookup on ioDispatcher so a main-thread caller does not block, and returns the
     * summary cache's nullable result as is.
     */
    override suspend fun getPatchOrder(orderUuid: String, patchId: String): PatchSummaryModel? =
        withContext(dispatchers.ioDispatcher) {
            patchOrderSummaryCache.getPatchSummary(orderUuid, patchId)
        }

    /**
     * Reads the same cancel dialog flag that clearCancelDialog sets, without switching dispatcher.
     */
    override fun isOrderBeingEdited(orderUuid: String): Boolean =
        cancelDialogCache.isOrderCancelDialogShown(orderUuid)

    override fun setDialogShown(patchId: String, dialogType: MellaRaDialog) =
        homeDialogsCache.markDialogShown(patchId, dialogType)

    override fun isDialogShown(patchId: String, dialogType: MellaRaDialog): Boolean =
        homeDialogsCache.isDialogShown(patchId, dialogType)

    /**
     * Clears only the patch items and summaries; stored order events and the dialog flags are
     * kept.
     */
    override suspend fun clearCache() =
        withContext(dispatchers.ioDispatcher) {
            userPatchOrderCache.clearPatchItems()
            patchOrderSummaryCache.clearPatchSummary()
        }

    override suspend fun saveWaitingMellaRaEvents(
        orderDetail: OrderDetail,
        events: List<OrderEvent>
    ) =
        withContext(dispatchers.ioDispatcher) {
            // The flow is set before the events are stored, so a collector can see the new data
            // before getOrderEvents returns it.
            eventsFlow.value = MellaRaEventsData(orderDetail, events)
            // Events are keyed by orderDetail.id, so getOrderEvents and
            // getOrderEventsWithExpiration must be given that same id to find them.
            mellaRaOrderCache.putEvents(orderUuid = orderDetail.id, events = events)
        }

    override suspend fun getOrderEvents(orderUuid: String): List<OrderEvent>? =
        withContext(dispatchers.ioDispatcher) {
            mellaRaOrderCache.getEvents(orderUuid = orderUuid)
        }

    override suspend fun getUserPatchOrder(orderUuid: String, patchId: String): UserPatchOrder? =
        withContext(dispatchers.ioDispatcher) {
            userPatchOrderCache.getPatchItems(orderUuid, patchId)
        }

    /**
     * Calls the cancel cache's mark-shown method, writing the flag that isOrderBeingEdited reads.
     */
    override fun clearCancelDialog(orderUuid: String) =
        cancelDialogCache.markOrderCancelDialogShown(orderUuid)

    /**
     * Stores events without touching eventsFlow, so collectors get no update;
     * saveWaitingMellaRaEvents is the call that publishes.
     */
    override suspend fun saveOrderEvents(orderUuid: String, events: List<OrderEvent>) =
        withContext(dispatchers.ioDispatcher) {
            mellaRaOrderCache.putEvents(orderUuid = orderUuid, events = events)
        }

    override suspend fun getOrderEventsWithExpiration(
        orderUuid: String,
        ttlInMills: Int
    ): List<OrderEvent>? =
        withContext(dispatchers.ioDispatcher) {
            // The age check against ttlInMills is done inside the events cache; this method only
            // moves the call onto the I/O dispatcher.
            mellaRaOrderCache.getEventsIfFresh(orderUuid = orderUuid, ttlInMills = ttlInMills)
        }

    override suspend fun savePatchOrder(patchSummary: PatchSummaryModel) =
        withContext(dispatchers.ioDispatcher) {
            patchOrderSummaryCache.putPatchSummary(patchSummary)
        }

    override suspend fun saveUserPatchOrder(patch: UserPatchOrder) =
        withContext(dispatchers.ioDispatcher) {
            userPatchOrderCache.putPatchItems(patch)
        }

    /**
     * Typed as MutableStateFlow, narrowing the interface's StateFlow, so code holding the concrete
     * class can set value directly, as saveWaitingMellaRaEvents does.
     */
    override val eventsFlow: MutableStateFlow<MellaRaEventsData?>
        get() = eventsState
}
