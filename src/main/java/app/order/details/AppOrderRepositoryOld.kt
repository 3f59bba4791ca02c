package app.order.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.datasource.OrderLocalDataSource
import br.com.miretec.core.resource.Resource
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A repository which retrieves the user's orders.
 */
class AppOrderRepositoryOld(
    private val localOrderDataSource: OrderLocalDataSource,
    private val dispatcherProvider: DispatcherProvider
) : app.orderdetails2.OrderDetailsRepository, CoroutineScope {

    /**
     * The coroutine scope.
     */
    private val scope = CoroutineScope(dispatcherProvider.ioDispatcher)

    /**
     * Coroutines launched from this repository run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getOrderDetails(restaurantUuid: String): LiveData<Resource<List<OrderDetail>>> {
        // Each call returns a fresh LiveData. It emits loading, then either success or error.
        return MutableLiveData<Resource<List<OrderDetail>>>().apply {
            // Post the loading status.
            postValue(Resource.loading())
            // postValue is required because this block runs off the main thread.
            launch {
                // A success holds only orders whose merchant id equals restaurantUuid, possibly an
                // empty list. Any exception becomes an error resource with no detail.
                try {
                    // Retrieve all orders.
                    val orders = localOrderDataSource.getOrders()
                    // Loop through all orders and filter by merchant id.
                    val filteredOrders = orders.filter { it.merchant.id == restaurantUuid }
                    // Post the success status.
                    postValue(Resource.success(filteredOrders))
                } catch (e: Exception) {
                    // Post an error.
                    postValue(Resource.error())
                }
            }
        }
    }
}
