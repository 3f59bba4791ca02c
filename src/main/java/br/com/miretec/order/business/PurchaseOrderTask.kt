/*
 * Sends a checkout order to the purchase endpoint and reports the outcome through a
 * MutableLiveData; it is a plain callable block, so the repository decides which executor runs it.
 * It saves the card's last digits, adds a gateway chosen for the restaurant's localization to the
 * payment, converts the order into the purchase request and sends it with the configured purchase
 * timeouts. On success the database writes move to the disk executor, and the order is stored as a
 * pending previous order before success is posted. On failure it posts an error with the message,
 * HTTP code, server code, error payload and duration.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MutableLiveData

import br.com.miretec.checkout.data.PurchaseResource
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.database.dao.entity.PreviousOrdersRequestEntity
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.toOrderModel
import br.com.miretec.database.entity.order.toOrderResponseForPurchase
import br.com.miretec.database.model.OrderModel
import br.com.miretec.webservice.response.order.OrderStatusResponse
import br.com.miretec.webservice.response.payment.CardValidationError

import java.util.Date

internal class PurchaseOrderTask(
    private val repository: AppOrderRepository,
    private val selectedPayment: SelectedPayment,
    private val account: Account,
    private val order: OrderModel,
    private val addressEntity: AddressEntity,
    private val document: String?,
    private val orderSchedulingDate: OrderSchedulingDate,
    private val result: MutableLiveData<PurchaseResource<OrderModel, CardValidationError>>
) : () -> Unit {

    /**
     * The purchase call returns its response directly, so invoke blocks until the server answers
     * or the timeouts run out. The card digits are saved before the call, so they stay saved even
     * when the purchase fails; a number ending in 5678 stores "5678", and one shorter than four
     * characters is stored whole.
     */
    override fun invoke() {
        // save the last four digits of the credit card
        selectedPayment.creditCard?.also { creditCard ->
            repository.paymentsStorage.saveLastUsedCreditCardLastDigits(account, creditCard.number.takeLast(4))
        }

        // The gateway is added before conversion, so the request carries the gateway-enriched
        // payment rather than the raw selection.
        repository.orderService
            .purchase(
                order.toOrderResponseForPurchase(
                    addressEntity = addressEntity,
                    account = account,
                    selectedPayment = repository.paymentGatewayRepository.addGateway(
                        selectedPayment,
                        account,
                        order.restaurantEntity.localization
                    ),
                    document = document,
                    orderSchedulingDate = orderSchedulingDate
                ), repository.configurationRepository.purchaseTimeouts
            )
            .also { response ->
                if (response.isSuccessful) {
                    // invoke returns as soon as the disk work is queued, and success is posted
                    // only after those writes finish on the disk executor.
                    response.data?.also { item ->
                        // we DO NOT wait for the order to be processed
                        // simply let it be processed asynchronously
                        repository.appExecutors.diskIO {
                            // leave the item as published at this moment
                            val now = Date()
                            // The stored copy takes the current time as its date and keeps only
                            // the first restaurant order, whose status list is replaced by a
                            // single entry with the fixed code and the order's number.
                            val pendingOrder = item.copy(
                                date = now,
                                restaurantOrder = listOf(
                                    item.restaurantOrder[0].copy(
                                        status = listOf(
                                            OrderStatusResponse(
                                                code = "COL",
                                                orderNumber = item.number,
                                                date = Date()
                                            )
                                        )
                                    )
                                )
                            )

                            // save as previous and pending then
                            repository.previousOrdersDao
                                .savePreviousOrders(
                                    listOf(
                                        PreviousOrdersRequestEntity(
                                            orderNumber = item.number ?: 0
                                        )
                                    )
                                )
                            // The number is first recorded in the previous-orders table, with a
                            // null number stored as 0. Then the pending copy, not the raw
                            // response, is saved together with its restaurant.
                            repository.saveCompleteOrderWithRestaurant(listOf(pendingOrder))
                            // Observers get the unmodified response converted to an OrderModel,
                            // not the pending copy, plus the response's HTTP code, server code and
                            // duration.
                            result.postValue(
                                PurchaseResource.success(
                                    item.toOrderModel(),
                                    httpCode = response.httpCode,
                                    serverCode = response.code,
                                    duration = response.duration
                                )
                            )
                        }
                    }
                } else {
                    // The failure is passed on as it is, so callers can tell card validation
                    // errors apart through the error payload type.
                    result.postValue(
                        PurchaseResource.error(
                            message = response.message,
                            errorCode = response.httpCode,
                            serverCode = response.code,
                            errorDataType = response.errorData,
                            duration = response.duration
                        )
                    )
                }
            }
    }
}
