/*
 * Keeps a merged list of orders from a list cache and a fallback source, and publishes it through
 * ordersFlow. Writes of OrderDetail go to the list cache, then saveOrders re-reads the merged
 * list, passes the ids of ongoing orders to the fallback source, sets hasLoadedOrdersFlow and
 * refreshes ordersFlow. Reads merge fallback and cached orders through sortOrders, so a cached
 * order hides a fallback one with the same id. Events are stored per order uuid in a separate
 * cache.
 */
package br.com.miretec.order.details.data.datasource

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.details.data.cache.OrderEventsCache
import br.com.miretec.order.details.data.cache.OrderListCache
import br.com.miretec.webservice.response.order.OrderResponse
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

internal class OrderCacheDataSource(
    private val orderListCache: OrderListCache,
    private val eventsCache: OrderEventsCache,
    private val dispatchers: DispatcherProvider,
    private val fallbackCache: FallbackOrderDataSource
) : OrderLocalDataSource {

    override val hasLoadedOrdersFlow = MutableStateFlow(false)

    /**
     * Built on first access from fallback orders only; list-cache orders show up once
     * updateOrdersFlow runs.
     */
    override val ordersFlow: MutableStateFlow<List<OrderDetail>> by lazy {
        MutableStateFlow(fallbackCache.getOrders())
    }

    override suspend fun removeOrder(orderUuid: String) {
        val orders = getSavedOrders().toMutableList()
        val orderIndex = orders.indexOfFirst { it.id == orderUuid }

        // An unknown uuid returns early, so nothing is saved and the flow is not refreshed.
        if (orderIndex < 0) return

        orders.removeAt(orderIndex)

        saveOrders(orders)
    }

    override suspend fun saveEvents(orderUuid: String, events: List<OrderEvent>) {
        // An empty list leaves any events already stored for that order untouched.
        if (events.isEmpty()) return

        eventsCache.saveEvents(orderUuid, events)
    }

    override suspend fun saveOrder(order: OrderResponse) {
        // The response is stored only in the fallback source; the refresh makes it visible in the
        // merged list.
        fallbackCache.save(order)
        updateOrdersFlow()
    }

    override suspend fun saveOrder(order: OrderDetail) {
        withContext(dispatchers.ioDispatcher) {
            // Read, modify and write of the list cache happen in one block, so the updated list
            // replaces the whole stored list.
            val orders = getSavedOrders().toMutableList()
            orders.addOrder(order)
            saveOrders(orders)
        }
    }

    override suspend fun appendOrders(newOrders: List<OrderDetail>) {
        withContext(dispatchers.ioDispatcher) {
            val currentOrders = getSavedOrders().toMutableList()
            currentOrders.addOrders(newOrders)
            saveOrders(currentOrders)
        }
    }

    override suspend fun clearOrderList(shouldClearFallback: Boolean) {
        withContext(dispatchers.ioDispatcher) {
            orderListCache.clearOrders()
            if (shouldClearFallback) {
                fallbackCache.clearOrders()
            }
            updateOrdersFlow()
        }
    }

    override suspend fun getEvents(orderUuid: String): List<OrderEvent> {
        return eventsCache.getEvents(orderUuid) ?: emptyList()
    }

    override suspend fun getOrder(orderUuid: String): OrderDetail? {
        return withContext(dispatchers.ioDispatcher) { getOrders().firstOrNull { it.id == orderUuid } }
    }

    override suspend fun getOrders(): List<OrderDetail> {
        return withContext(dispatchers.ioDispatcher) {
            // Fallback orders come first, so when duplicate ids survive the filter, distinctBy
            // keeps the fallback entry.
            val storedOrders = fallbackCache.getOrders() + getSavedOrders()
            storedOrders.sortOrders()
        }
    }

    override suspend fun saveOrders(orders: List<OrderDetail>) {
        withContext(dispatchers.ioDispatcher) {
            val sortedOrders = orders.sortOrders()
            orderListCache.saveOrders(sortedOrders)

            // Uses the merged list, so ongoing orders from both sources are reported, not only the
            // ones just saved.
            val currentOrders = getOrders()
            val onGoingOrders = currentOrders.filter { it.isOnGoingOrder }
            fallbackCache.onOrdersLoaded(onGoingOrders.map { it.id })

            // Set even when the saved list is empty.
            hasLoadedOrdersFlow.value = true

            updateOrdersFlow()
        }
    }

    /**
     * Fallback orders are skipped. An order that is already in the list is replaced instead of
     * being added again, so no order is duplicated.
     */
    private fun MutableList<OrderDetail>.addOrder(order: OrderDetail) {
        // Only an explicit true skips the order; a null flag is treated as a normal order.
        if (order.isFallback == true) return

        val orderIndex = indexOfFirst { it.id == order.id }

        if (orderIndex >= 0) {
            this[orderIndex] = order
        } else {
            add(order)
        }
    }

    /**
     * When adding new orders, simulate an order add individually
     */
    private suspend fun MutableList<OrderDetail>.addOrders(newOrders: List<OrderDetail>) {
        // Runs before saveOrders inside the caller's block, and each add happens one after another
        // on the same list, so a later duplicate id replaces an earlier one.
        withContext(dispatchers.defaultDispatcher) {
            newOrders.forEach { order ->
                addOrder(order)
            }
        }
    }

    /**
     * Retrieve the local cache directly, which may not contain the full list of orders
     */
    private fun getSavedOrders(): List<OrderDetail> {
        return orderListCache.getOrders()
    }

    /**
     * Orders are sorted by descending date. A fallback order is dropped when a non-fallback order
     * with the same id exists, and each id is kept only once.
     */
    private fun List<OrderDetail>.sortOrders(): List<OrderDetail> {
        // Example: [A fallback, A normal, B fallback] drops the first A because a normal A exists,
        // leaving A normal and B fallback ordered by createdDate. A fallback paired with a
        // null-flag order of the same id is not dropped here.
        return filter { order ->
            if (order.isFallback == true) {
                none { it.id == order.id && it.isFallback == false }
            } else {
                true
            }
        }.distinctBy { it.id }
            .sortedByDescending { it.createdDate }
    }

    private suspend fun updateOrdersFlow() {
        ordersFlow.value = getOrders()
    }

    /**
     * Any status other than the three end states counts as ongoing.
     */
    private val OrderDetail.isOnGoingOrder: Boolean
        get() = lastStatus !in listOf(
            OrderStatus.CANCELLED, OrderStatus.DECLINED, OrderStatus.CONCLUDED
        )

}
