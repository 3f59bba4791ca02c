/*
 * Supplies a restaurant's order details as LiveData of a Resource. @JvmSuppressWildcards keeps the
 * List type free of wildcards for Java callers.
 */
package app.orderdetails2

import androidx.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface OrderDetailsRepository {

    fun getOrderDetails(restaurantUuid: String): LiveData<Resource<@JvmSuppressWildcards List<OrderDetail>>>
}
