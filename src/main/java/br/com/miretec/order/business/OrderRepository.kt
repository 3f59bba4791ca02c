/*
 * Contract for order data: payments, status, tracking, order lists and counts, delivery fees,
 * vouchers, purchase, evaluation and call forms. Most calls return LiveData, usually wrapping a
 * Resource that carries loading, success or error. The FromDb variants return plain LiveData
 * without a Resource wrapper. Voucher, promo-alert and call-form helpers are plain getters,
 * setters or builders.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.checkout.data.PurchaseResource
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.data.VoucherInbox
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.OrderDeliveryDetails
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.database.entity.order.OrderStatusEntity
import br.com.miretec.database.entity.order.OrderTrackingEntity
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.order.data.CallForm
import br.com.miretec.order.data.Option
import br.com.miretec.webservice.response.payment.CardValidationError
import java.math.BigDecimal

interface OrderRepository {

    /**
     * With every default, the order is null, data is fetched from the network, and a null order
     * falls back to the wallet.
     */
    fun getAvailablePaymentsForOrder(orderModel: OrderModel? = null, fetchFromNetwork: Boolean = true, getFromWalletWhenOrderIsNull: Boolean = true): LiveData<Resource<List<OrderPaymentModel>>>
    fun getOrderStatusById(orderNumber: Long): LiveData<Resource<List<OrderStatusEntity>>>
    /**
     * This overload takes several order numbers and yields full OrderModel objects, while the
     * single-number form yields status entities.
     */
    fun getOrderStatusById(orderNumberList: List<Long>): LiveData<Resource<List<OrderModel>>>
    fun getOnGoingOrders(): LiveData<Resource<List<OrderModel>>>
    fun getOnGoingOrdersFromDb(): LiveData<List<OrderModel>>
    fun getPreviousOrdersForRestaurants(restaurantUuid: String): LiveData<Resource<List<OrderModel>>>
    fun getOrderByOrderNumber(orderNumber: Long): LiveData<Resource<OrderModel>>
    fun fetchFavoriteOrderByNumber(orderNumber: Long): LiveData<Resource<OrderModel?>>
    fun getOrderByOrderNumberFromDb(orderNumber: Long): LiveData<OrderModel>

    fun getOrderItem(id: String): LiveData<Resource<OrderItemModel>>

    /**
     * fetchFromNetwork defaults to true.
     */
    fun getTrackingDetailsForOrder(orderUuid: String, fetchFromNetwork: Boolean = true): LiveData<Resource<OrderDeliveryDetails>>
    /**
     * evaluated is nullable and defaults to true. shouldLoad also defaults to true.
     */
    fun getOrders(orderCriteria: OrderCriteria, shouldLoad: Boolean = true, evaluated: Boolean? = true): LiveData<Resource<List<OrderModel>>>

    fun getOrdersQuantity(userUuid: String): LiveData<Resource<Int>>
    /**
     * The fee is recalculated for the given address; there is no promo and no voucher by default.
     */
    fun updateDeliveryFeePriceForCurrentOrder(addressEntity: AddressEntity, hasPromo: Boolean = false, voucher: String? = null): LiveData<Resource<OrderEntity>>
    /**
     * creditApplied defaults to BigDecimal.ZERO, and the result carries a BigDecimal.
     */
    fun addVoucherOnCurrentOrder(addressEntity: AddressEntity, account: Account?, voucher: String?, promotionId: String? = null, creditApplied: BigDecimal = BigDecimal.ZERO): LiveData<Resource<BigDecimal>>

    fun getInboxVouchers(): LiveData<Resource<List<VoucherInbox>>>

    /**
     * Returns MutableLiveData, unlike the other getters, so callers receive a writable holder for
     * the voucher code.
     */
    fun getVoucherToApply(): MutableLiveData<String>
    fun saveVoucherToApply(voucherCode: String)
    fun deleteVoucherToApply()

    /**
     * The result type is PurchaseResource rather than Resource, with CardValidationError as its
     * error type.
     */
    fun purchaseOrder(
        order: OrderModel,
        addressEntity: AddressEntity,
        account: Account,
        selectedPayment: SelectedPayment,
        document: String?,
        orderSchedulingDate: OrderSchedulingDate
    ): LiveData<PurchaseResource<OrderModel, CardValidationError>>

    fun getPendingEvaluationOrder(orderNumber: Long): LiveData<Resource<OrderModel>>
    /**
     * The getter returns a list of Int, while the setter takes a single Int.
     */
    fun getPromoAccumulatorAlertCache(): List<Int>
    fun setPromoAccumulatorAlertCache(orders: Int)

    fun getRestaurantsFromPreviousConcludedOrders(locationId: Long?, latitude: Double?, longitude: Double?): LiveData<Resource<List<RestaurantModel>>>

    fun getOrderTrackingByNumber(orderNumber: Long): LiveData<Resource<List<OrderTrackingEntity>>>
    fun getCallForm(): LiveData<Resource<CallForm>>
    /**
     * Builds a form from the chosen option and comment, returning null when no form results;
     * sendCallFormAnswer then takes a form with its order.
     */
    fun createCallFormToSend(callForm: CallForm, selectedOption: Option?, comment: String): CallForm?
    fun sendCallFormAnswer(orderModel: OrderModel, callForm: CallForm)

    fun purchaseAgain(orderModel: OrderModel): LiveData<Resource<Unit>>
}
