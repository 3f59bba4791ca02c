/*
 * Refreshes the status of several orders. For each number it makes a blocking status request and
 * turns each successful reply with data into an OrderModel. If any succeeded, it writes each
 * model's status rows on the disk executor and posts the models as a success. As a () -> Unit it
 * can be handed to an executor, and nothing is posted when every request fails or the list is
 * empty.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.order.toOrderModel
import br.com.miretec.database.model.OrderModel

internal class OrderStatusFetchAction(private val repository: AppOrderRepository,
                                      private val orderNumberList: List<Number>,
                                      private val result: MutableLiveData<Resource<List<OrderModel>>>)
    : () -> Unit {

    override fun invoke() {
        val orderList = mutableListOf<OrderModel>()

        for (orderNumber in orderNumberList) {
            // Taking Number lets callers pass Int or Long; toLong drops any fraction.
            val longNumber = orderNumber.toLong()

            val response = repository.orderService.orderStatus(longNumber, 
                    repository.sessionRepository.getAccountSync().email)
            // Failed or empty replies are skipped rather than ending the loop.
            if (response.isSuccessful && response.data != null) response.data?.let { orderList.add(it.toOrderModel()) }
        }

        if (orderList.isNotEmpty()) {
            repository.appExecutors.diskIO {
                for (orderModel in orderList) {
                    val orderNumber = orderModel.orderEntity.o_number
                    // Each status row is copied with its parent's order number so the rows are
                    // keyed to that order.
                    repository.orderDao.updateOrderStatusById(orderNumber,
                            orderModel.orderStatus.map { it.copy(orderNumber = orderNumber) })
                }
            }

            // Posted right after the disk write is scheduled, so observers may get the list before
            // the database update finishes.
            result.postValue(Resource.success(orderList))
        }
    }
}
