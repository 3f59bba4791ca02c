/*
 * Serves order events and countdown dialog state for orders, backed by a local cache and a remote
 * order repository. getMellaRaEvents resolves each order through fetchOrderEvents, which reads the
 * cache with an expiration first and falls back to the remote source, logging the fetch and
 * caching only successful results. The remaining members delegate directly to the cache, which
 * also supplies the shared events flow and the per-order dialog flags.
 */
package app.order3

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import app.result2.Result2
import app.tracking7.AnalyticsTracker
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.details.data.repository.OrderRepository
import kotlinx.coroutines.flow.StateFlow
import mellara.cache.MellaRaCache

class MellaRaCountdownDefaultRepository(
    private val orderRepository: OrderRepository,
    private val mellaRaCountdownEventsRouter: AnalyticsTracker,
    private val mellaRaLocalDataSource: MellaRaCache
) : MellaRaCountdownRepository {

    override val countdownEvents: StateFlow<MellaRaEventsData?> = mellaRaLocalDataSource.eventsFlow

    override suspend fun getMellaRaEvents(
        orders: List<OrderDetail>,
        cacheExpirationTime: Int
    ): List<MellaRaEventsData> = orders.mapNotNull { order ->
        val result = fetchOrderEvents(order.id, cacheExpirationTime)
        // Orders whose fetch fails are dropped, so two orders with one failure return a single
        // entry, in input order.
        if (result is Result2.Success) MellaRaEventsData(order, result.value) else null
    }

    // Cached events are returned as they are; otherwise they are fetched and stored on success.
    private suspend fun fetchOrderEvents(
        orderId: String,
        cacheExpirationTime: Int
    ): Result2<List<OrderEvent>, OrderRepository.Error> {
        getCachedOrderEvents(orderId, cacheExpirationTime)?.let { return Result2.Success(it) }
        // Tracked only on a cache miss, before the remote call.
        mellaRaCountdownEventsRouter.onFetchingOrderEvents(orderId)
        val result = orderRepository.getOrderEvents(orderId)
        if (result is Result2.Success) {
            // Failures are not cached, so the next call retries the remote source.
            persistEvents(orderId, result.value)
        }
        return result
    }

    private suspend fun getCachedOrderEvents(
        orderId: String,
        cacheExpirationTime: Int
    ): List<OrderEvent>? = mellaRaLocalDataSource
        .getOrderEventsWithExpiration(orderId, cacheExpirationTime)

    /**
     * Not declared on the interface, so callers holding MellaRaCountdownRepository cannot reach
     * it.
     */
    suspend fun persistEvents(
        orderUuid: String,
        events: List<OrderEvent>
    ): Unit = mellaRaLocalDataSource
        .saveOrderEvents(orderUuid, events)

    override fun hasPendingCountdown(orderUuid: String): Boolean =
        mellaRaLocalDataSource.isOrderBeingEdited(orderUuid)

    override fun markDialogShown(
        patchId: String,
        dialogType: MellaRaDialog
    ) = mellaRaLocalDataSource.setDialogShown(patchId, dialogType)

    override fun wasDialogShown(
        patchId: String,
        dialogType: MellaRaDialog
    ): Boolean = mellaRaLocalDataSource.isDialogShown(patchId, dialogType)

    /**
     * Unlike getMellaRaEvents, this reads the cache without an expiration check and never fetches
     * remotely.
     */
    override suspend fun getOrderEvents(orderUuid: String): List<OrderEvent>? =
        mellaRaLocalDataSource.getOrderEvents(orderUuid)

    override suspend fun saveOrderEvents(orderDetail: OrderDetail, events: List<OrderEvent>) =
        mellaRaLocalDataSource.saveWaitingMellaRaEvents(orderDetail, events)

    override fun clearCountdown(orderUuid: String) =
        mellaRaLocalDataSource.clearCancelDialog(orderUuid)
}
