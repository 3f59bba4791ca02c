/*
 * Loads the order's payment types and options from the database and refreshes them from the
 * network only when `fetchFromNetwork` is true. The request is chosen in order: the given order's
 * payments; else, if `getFromWalletWhenOrderIsNull` is set, all payments for the code "CO"; else
 * an empty successful response. A successful response replaces every stored payment type and
 * option.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.order.toOrderPaymentOptionEntity
import br.com.miretec.database.entity.order.toOrderPaymentTypeEntity
import br.com.miretec.database.entity.order.toOrderResponse
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

class AppOrderRepositoryGetAvailablePaymentsForOrder1(private val repository: AppOrderRepository, private val orderModel: OrderModel?, private val getFromWalletWhenOrderIsNull: Boolean, private val fetchFromNetwork: Boolean, executors: AppExecutors) : NetworkBoundResource<List<OrderPaymentModel>, List<PaymentTypeResponse>>(executors) {
    /**
     * The cached data is ignored; the decision is fixed when the object is built.
     */
    override fun shouldFetchFromNetwork(data: List<OrderPaymentModel>?) = fetchFromNetwork

    override fun loadFromDb(): LiveData<List<OrderPaymentModel>> = repository.orderDao.getOrderPayments()

    override fun doRequest() = if (orderModel != null) repository.orderService.availablePayments(orderModel.toOrderResponse()) else if (getFromWalletWhenOrderIsNull) repository.orderService.allAvailablePayments("CO") else WebServiceResponse.success(emptyList())

    override fun onRequestSuccess(response: List<PaymentTypeResponse>, data: List<OrderPaymentModel>?) {
        // Everything is deleted first, so types missing from the response do not remain.
        repository.orderDao.deleteOrderPayments()

        // payment types sharing a code are merged into one, joining their options
        response.groupBy { it.code }.map { entry -> entry.value[0].copy(paymentOptions = entry.value.flatMap { it.paymentOptions ?: listOf() }) }.forEach {
            // Saving a type returns a value that goes into each of its option entities, linking
            // the options to that saved type. Two types with code "A" holding two options and one
            // option become one "A" with three options, keeping the first type's other fields.
            val saveOrderPaymentType = repository.orderDao.saveOrderPaymentType(it.toOrderPaymentTypeEntity())
            repository.orderDao.saveOrderPaymentOptions((it.paymentOptions?.map { i -> i.toOrderPaymentOptionEntity(saveOrderPaymentType) }) ?: listOf())
        }
    }
}
