/*
 * Keeps a fallback list of order responses in a cache and hands them out as OrderDetail values.
 * Every read goes through getCachedValue, which drops orders with no date, orders dated before the
 * remote-config minimum date, and orders whose distance from now reaches the remote-config maximum
 * hours. save and onOrdersLoaded both start from that filtered list and write it back, so expired
 * entries are removed from storage on the next write. save puts new orders first, and
 * onOrdersLoaded trims the cache to the given ids.
 */
package br.com.miretec.order.details.data.datasource

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.cache.OrderFallbackCache
import br.com.miretec.webservice.response.order.OrderResponse
import app.auth3.RemoteConfigService
import app.date.getTodayAsDate
import app.date.hoursBetween
import java.util.Date
import kotlin.math.abs
import app.order2.OrderDetailMapperContract

class FallbackCacheOrderDataSource(
    private val cache: OrderFallbackCache,
    private val orderDetailMapper: OrderDetailMapperContract,
    private val remoteConfigService: RemoteConfigService
) : FallbackOrderDataSource {

    /**
     * Upserts by id: an existing order is replaced at its current position, and a new one is
     * inserted at index 0. It mutates and returns the same list it was given.
     */
    private fun addOrder(orders: MutableList<OrderResponse>, order: OrderResponse): List<OrderResponse> {
        val index = orders.indexOfFirst { it.id == order.id }
        if (index >= 0) orders[index] = order else orders.add(0, order)

        return orders
    }

    /**
     * The defaults are read from remote config on every call. For example, with maxDuration 24, an
     * order dated 30 hours ago is excluded, and so is one dated 30 hours ahead.
     */
    private fun filterByMinTime(
        orders: List<OrderResponse>,
        minDate: Date? = remoteConfigService.getFallbackOrderMinimumDate(),
        maxDuration: Long = remoteConfigService.getFallbackOrderMaxTimeToLiveInHours()
    ): List<OrderResponse> {
        val mutable = mutableListOf<OrderResponse>()
        // An order with a null date is always dropped, and a null minDate disables the lower
        // bound.
        orders.forEach { order ->
            order.date?.let { orderDate ->
                if ((minDate == null || orderDate >= minDate) && (differenceInHoursFromNow(orderDate) < maxDuration)) {
                    mutable.add(order)
                }
            }
        }

        return mutable
    }

    private fun getCachedValue(): List<OrderResponse> =
        filterByMinTime(cache.getOrders() ?: emptyList())

    override fun clearOrders() = cache.clearOrders()

    override fun getOrders(): List<OrderDetail> = getCachedValue().map {
        orderDetailMapper.mapFrom(it)
    }

    override fun onOrdersLoaded(orders: List<String>) {
        // Cached orders whose id is not in the list are discarded, and listed ids that are absent
        // from the cache are not added.
        val loaded = getCachedValue().filter { it.id in orders }
        cache.saveOrders(loaded)
    }

    override fun save(order: OrderResponse) {
        val mutable = getCachedValue().toMutableList()
        val orderList = addOrder(mutable, order)

        cache.saveOrders(orderList)
    }

    /**
     * The absolute value makes past and future dates count the same distance from now.
     */
    private fun differenceInHoursFromNow(target: Date): Long {
        val now = getTodayAsDate()
        return abs(now.hoursBetween(target))
    }
}
