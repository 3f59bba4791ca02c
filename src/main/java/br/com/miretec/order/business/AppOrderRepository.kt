/*
 * Serves order data to the UI as LiveData, combining local DAO queries, calls to the order service
 * and voucher storage. Most methods create a MediatorLiveData or MutableLiveData, often emit
 * loading, and then hand the work to appExecutors on the main thread or the network thread. The
 * work goes through helper action, task or observer objects that receive this repository and post
 * into the returned LiveData. Server order lists are written to the database through
 * saveCompleteOrderWithRestaurant. A shared flag in the companion records whether the last
 * order-list request succeeded, and several queries wait on it.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.data.CampaignStorage
import br.com.miretec.checkout.data.PurchaseResource
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.data.VoucherInbox
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.core.resource.NetworkOnlyResource
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.dao.RestaurantEvaluationDao
import br.com.miretec.database.dao.entity.PreviousOrdersRequestEntity
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.OrderDeliveryDetails
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.database.entity.order.OrderItemComplementEntity
import br.com.miretec.database.entity.order.OrderItemComplementOptionEntity
import br.com.miretec.database.entity.order.OrderItemEntity
import br.com.miretec.database.entity.order.OrderStatusEntity
import br.com.miretec.database.entity.order.OrderTrackingEntity
import br.com.miretec.database.entity.order.toOrderEntity
import br.com.miretec.database.entity.order.toOrderModel
import br.com.miretec.database.entity.requests.requests.PreviousOrdersDao
import br.com.miretec.database.entity.restaurant.toRestaurantEvaluationEntity
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.order.data.CallForm
import br.com.miretec.order.data.Option
import br.com.miretec.order.data.toCallForm
import br.com.miretec.order.data.toCallFormResponse
import br.com.miretec.payment.data.PaymentsStorage
import br.com.miretec.payment.repository.PaymentGatewayRepository
import br.com.miretec.restaurant.data.RestaurantDao
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.webservice.response.order.CallFormResponse
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.payment.CardValidationError
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.service.order.OrderService
import br.com.miretec.webservice.service.restaurant.RestaurantService
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject

/**
 * The dependencies are mostly internal so that the helper objects built with repository = this can
 * reach the DAOs, services and session objects directly.
 */
class AppOrderRepository @Inject constructor(internal val appExecutors: AppExecutors,
                                  internal val bag: Bag,
                                  internal val restaurantDao: RestaurantDao,
                                  internal val orderDao: OrderDao,
                                  private val restaurantEvaluationDao: RestaurantEvaluationDao,
                                  internal val previousOrdersDao: PreviousOrdersDao,
                                  internal val orderService: OrderService,
                                  internal val sessionRepository: SessionRepository,
                                  internal val paymentsStorage: PaymentsStorage,
                                  internal val paymentGatewayRepository: PaymentGatewayRepository,
                                  internal val restaurantService: RestaurantService,
                                  internal val sessionManager: SessionManager,
                                  internal val configurationRepository: ConfigurationRepository,
                                  private val campaignStorage: CampaignStorage) : OrderRepository {

    /**
     * Lives in the companion, so every instance of the repository shares one order-list outcome.
     */
    companion object {

        /**
         * Set to true after a successful order-list request in getOnGoingOrders, false after a
         * failed one, and null after a reset. The restaurant and previous-order queries observe it
         * as their trigger.
         */
        internal val orderListRequestSuccess = MutableLiveData<Boolean>()

        fun resetOrderListRequestStatus() {
            // Uses postValue so it can be called from any thread. The new value lands later on the
            // main thread, so reading value right after this call may still show the old outcome.
            orderListRequestSuccess.postValue(null)
        }
    }

    /**
     * Emits loading at once, then passes the result and the DAO LiveData to the main thread.
     * MediatorLiveData sources may only be managed there.
     */
    override fun getOrderByOrderNumber(orderNumber: Long): LiveData<Resource<OrderModel>> {
        val result = MediatorLiveData<Resource<OrderModel>>()
        // Uses setValue, which LiveData allows only on the main thread, so callers must be on it.
        result.value = Resource.loading()
        val orderLiveData = orderDao.getOrderWithEvaluationByNumber(orderNumber)

        appExecutors.mainThread(AppOrderRepositoryGetOrderByOrderNumber1(result, orderLiveData))

        return result
    }
    /**
     * Same wiring as getOrderByOrderNumber, but without a Resource wrapper or a loading state.
     */
    override fun getOrderByOrderNumberFromDb(orderNumber: Long): LiveData<OrderModel> {
        val result = MediatorLiveData<OrderModel>()
        val orderLiveData = orderDao.getOrderWithEvaluationByNumber(orderNumber)

        appExecutors.mainThread(AppOrderRepositoryGetOrderByOrderNumberFromDb1(result, orderLiveData))

        return result
    }

    /**
     * Each response must carry at least one restaurantOrder entry; only the first is read for
     * restaurant, statuses and items. Restaurants are saved in reverse response order. Orders come
     * next, then statuses, items, complements, options and evaluations.
     */
    internal fun saveCompleteOrderWithRestaurant(response: List<OrderResponse>) {
        restaurantDao.saveRestaurants(response.reversed().map { it.restaurantOrder[0].restaurant }, false)
        orderDao.saveOrders(response.map { it.toOrderEntity() })
        // Each status code of an order becomes one row keyed by the order number. An order whose
        // status list is null contributes no rows.
        orderDao.saveOrderStatus(response.flatMap { order -> (order.number ?: 0).let { number ->
            order.restaurantOrder[0].status?.map { OrderStatusEntity(it.code, number, it.date) } ?: emptyList()
        }})
        // Item ids are built from the item index, the order number and the item code;
        // complement and option ids append their own codes to the parent id. A missing order
        // number counts as 0 here, as in toOrderEntity.
        orderDao.saveOrderItems(response
                .flatMap { order -> (order.number ?: 0).let { number ->
                    order.restaurantOrder[0].items.mapIndexed { index, orderItemResponse ->
                        OrderItemEntity(index.toString() + number.toString() + orderItemResponse.code, number, orderItemResponse.code,
                                orderItemResponse.description, orderItemResponse.quantity,
                                orderItemResponse.unitPrice, orderItemResponse.observation)
                    }}}
        )
        // The item id formula is repeated here and must stay identical to the one in
        // saveOrderItems, or complements lose their parent. Example: item index 0, order 1234 and
        // item code "X9" give item id "01234X9"; choice "C1" then gives complement id "01234X9C1".
        orderDao.saveOrderItemComplements(response
                .flatMap { order -> (order.number ?: 0).let { number ->
                    order.restaurantOrder[0].items.mapIndexed { itemIndex, orderItemResponse ->
                        orderItemResponse.choices?.map { choice ->
                            (itemIndex.toString() + number.toString() + orderItemResponse.code).let { itemId ->
                                (itemId + choice.code).let { id ->
                                    OrderItemComplementEntity(id, itemId, choice.code, choice.name)
                                }
                            }
                        } ?: emptyList()
                    }.flatten() }}
        )
        // Options link to complement ids rebuilt from the same pieces: index, order number, item
        // code, then choice code. The option code is appended to form the option id.
        orderDao.saveOrderItemComplementOptions(response
                .flatMap {
                    order -> (order.number ?: 0).let { number -> order.restaurantOrder[0].items.mapIndexed { itemIndex, orderItemResponse ->
                        orderItemResponse.choices?.flatMap { choices ->
                            choices.options.map { option ->
                                (itemIndex.toString() + number.toString() + orderItemResponse.code + choices.code).let { complementId ->
                                    (complementId + option.code).let { id ->
                                        val quantity = (option.quantity / orderItemResponse.quantity)
                                        OrderItemComplementOptionEntity(
                                                id, complementId, option.code, option.description,
                                                option.details, option.unitPrice, quantity, option.addition ?: BigDecimal.ZERO
                                        )
                                    }
                                }
                            }
                        } ?: emptyList()
                    }.flatten() }}
        )
        // Only orders that carry an evaluation produce an evaluation row.
        restaurantEvaluationDao.saveEvaluations(response.mapNotNull { it.evaluation?.toRestaurantEvaluationEntity() })
    }

    /**
     * Same pattern as getOrderByOrderNumber, for one item looked up by its composed id.
     */
    override fun getOrderItem(id: String): LiveData<Resource<OrderItemModel>> {
        val result = MediatorLiveData<Resource<OrderItemModel>>()
        result.value = Resource.loading()
        val orderItemLiveData = orderDao.getOrderItemWithId(id)

        appExecutors.mainThread(AppOrderRepositoryGetOrderItem1(result, orderItemLiveData))

        return result
    }

    /**
     * The network flag and the wallet fallback for a null order are passed to the helper resource,
     * which decides the source. asLiveData exposes its stream.
     */
    override fun getAvailablePaymentsForOrder(orderModel: OrderModel?,
                                              fetchFromNetwork: Boolean,
                                              getFromWalletWhenOrderIsNull: Boolean): LiveData<Resource<List<OrderPaymentModel>>> {
        return AppOrderRepositoryGetAvailablePaymentsForOrder1(
                repository = this,
                orderModel = orderModel,
                getFromWalletWhenOrderIsNull = getFromWalletWhenOrderIsNull,
                fetchFromNetwork = fetchFromNetwork,
                executors = appExecutors
        ).asLiveData()
    }

    /**
     * Starts from loading and runs the lookup on the network thread. The action posts its outcome
     * into the same result.
     */
    override fun getPendingEvaluationOrder(orderNumber: Long): LiveData<Resource<OrderModel>> {
        val result = MediatorLiveData<Resource<OrderModel>>()
        result.value = Resource.loading()

        appExecutors.networkIO(PendingEvaluationOrderAction(repository = this, orderNumber = orderNumber, resource = result))

        return result
    }

    override fun getOrderStatusById(orderNumber: Long): LiveData<Resource<List<OrderStatusEntity>>> {
        return OrderStatusByIdResource(this, orderNumber, appExecutors).asLiveData()
    }

    /**
     * Unlike the single-number overload, this returns a plain MutableLiveData with no initial
     * loading value. It stays empty until the action posts.
     */
    override fun getOrderStatusById(orderNumberList: List<Long>): LiveData<Resource<List<OrderModel>>> {
        return MutableLiveData<Resource<List<OrderModel>>>().apply {
            appExecutors.networkIO(OrderStatusFetchAction(repository = this@AppOrderRepository, orderNumberList = orderNumberList, result = this))
        }
    }

    override fun getOnGoingOrders(): LiveData<Resource<List<OrderModel>>> {
        // The database side reads the stored previous-order list and switchMaps it into order
        // models. The network side refreshes that list and the full order data.
        return object : NetworkBoundResource<List<OrderModel>, List<OrderResponse>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<OrderModel>> {
                return Transformations.switchMap(previousOrdersDao.getPreviousOrders(), AppOrderRepositoryGetOnGoingOrders1LoadFromDb1)
            }

            override fun doRequest(): WebServiceResponse<List<OrderResponse>> {
                return orderService.orderList(OrderService.Filter(180),
                        sessionRepository.getAccountSync().email)
            }

            /**
             * The old previous-order list is deleted before the new numbers are saved, so the list
             * matches only the latest response. A missing number is stored as 0. An empty response
             * marks the user as having no first order yet.
             */
            override fun onRequestSuccess(response: List<OrderResponse>, data: List<OrderModel>?) {
                previousOrdersDao.deletePreviousOrders()
                previousOrdersDao.savePreviousOrdersReversed(response.map { PreviousOrdersRequestEntity(orderNumber = it.number ?: 0) })
                saveCompleteOrderWithRestaurant(response)
                // Enables the network branch of getEvaluatedOrders for later getOrders calls.
                sessionManager.allowOrderListEvaluationFetch()
                sessionManager.setIsFirstOrder(response.isEmpty())

                // Posts only when the value changes, to avoid waking observers of the flag again
                // for the same outcome. Because postValue is asynchronous, two successes close
                // together can both post.
                if (orderListRequestSuccess.value != true) {
                    orderListRequestSuccess.postValue(true)
                }
            }

            override fun onRequestError() {
                // Same change-only rule as the success path, with false marking a failed
                // order-list request.
                if (orderListRequestSuccess.value != false) {
                    orderListRequestSuccess.postValue(false)
                }
            }
        }.asLiveData()
    }

    override fun getOnGoingOrdersFromDb(): LiveData<List<OrderModel>> {
        val result = MediatorLiveData<List<OrderModel>>()
        // Hands the result to a main-thread helper together with the repository. Nothing is
        // emitted until that helper adds or posts data.
        appExecutors.mainThread(AppOrderRepositoryGetOnGoingOrdersFromDb1(repository = this, result = result))
        return result
    }

    /**
     * Loading is shown only when shouldLoad is true, so a silent refresh keeps the previous value
     * visible.
     */
    override fun getOrders(orderCriteria: OrderCriteria, shouldLoad: Boolean, evaluated: Boolean?): LiveData<Resource<List<OrderModel>>> {
        val result = MediatorLiveData<Resource<List<OrderModel>>>()

        if (shouldLoad) {
            result.value = Resource.loading()
        }

        // evaluated is always passed explicitly, so the default of true in getEvaluatedOrders is
        // not used from here. A null from the caller reaches it as null.
        getEvaluatedOrders(result, orderCriteria, evaluated)

        return result
    }

    private fun getEvaluatedOrders(result: MediatorLiveData<Resource<List<OrderModel>>>, orderCriteria: OrderCriteria, evaluated: Boolean? = true) {
        // The flag is turned on by a successful getOnGoingOrders request. Until then only the
        // database is read, with an empty response list.
        val allowed = sessionManager.isOrderListEvaluationFetchAllowed()
        if (allowed) {
            appExecutors.networkIO(AppOrderRepositoryGetEvaluatedOrders1(repository = this, evaluated = evaluated, result = result, orderCriteria = orderCriteria))
        } else {
            getOrdersFromDb(result, orderCriteria, emptyList())
        }
    }

    internal fun getOrdersFromDb(result: MediatorLiveData<Resource<List<OrderModel>>>, orderCriteria: OrderCriteria, responseData: List<OrderResponse>) {
        // The action receives the response data so it can combine it with the database query for
        // the criterion.
        appExecutors.mainThread(OrdersFromDbAction(repository = this, result = result, orderCriteria = orderCriteria, responseData = responseData))
    }

    internal fun getOrdersFromDbLiveData(orderCriteria: OrderCriteria): LiveData<List<OrderModel>> {
        // PENDING_ORDER reads the orders still awaiting evaluation. Every other criterion reads
        // the stored previous-order list.
        return if (orderCriteria == OrderCriteria.PENDING_ORDER) {
            orderDao.getPendingEvaluationOrders()
        } else {
            previousOrdersDao.getPreviousOrders()
        }
    }

    override fun updateDeliveryFeePriceForCurrentOrder(addressEntity: AddressEntity, hasPromo: Boolean, voucher: String?): LiveData<Resource<OrderEntity>> {
        val result = MediatorLiveData<Resource<OrderEntity>>()
        result.value = Resource.loading()
        // The task is built and invoked on the network thread and posts its outcome into result.
        appExecutors.networkIO {
            UpdateDeliveryFeePriceTask(this, result, addressEntity, voucher, hasPromo)()
        }
        return result
    }

    override fun addVoucherOnCurrentOrder(addressEntity: AddressEntity,
                                          account: Account?,
                                          voucher: String?,
                                          promotionId: String?,
                                          creditApplied: BigDecimal): LiveData<Resource<BigDecimal>> {
        val result = MediatorLiveData<Resource<BigDecimal>>()
        result.value = Resource.loading()

        // The voucher code, promotion id, account and applied credit all go to the lambda object,
        // which posts a BigDecimal amount on success.
        appExecutors.networkIO {
            AppOrderRepositoryAddVoucherOnCurrentOrderLambda(result, this, creditApplied, addressEntity, voucher, account, promotionId)()
        }

        return result
    }

    override fun purchaseOrder(order: OrderModel, addressEntity: AddressEntity, account: Account,
                               selectedPayment: SelectedPayment, document: String?,
                               orderSchedulingDate: OrderSchedulingDate): LiveData<PurchaseResource<OrderModel, CardValidationError>> {
        val result = MutableLiveData<PurchaseResource<OrderModel, CardValidationError>>()

        // Unlike most methods here, loading is set with postValue, so this may be called off the
        // main thread, but loading arrives asynchronously.
        result.postValue(PurchaseResource.loading())

        appExecutors.networkIO {
            PurchaseOrderTask(this, selectedPayment, account, order, addressEntity, document, orderSchedulingDate, result)()
        }

        return result
    }

    override fun getCallForm(): LiveData<Resource<CallForm>> {
        // Network only: the call form is fetched on every subscription, converted from the service
        // model and never cached.
        return object : NetworkOnlyResource<CallForm, CallFormResponse>(appExecutors) {

            override fun doRequest(): WebServiceResponse<CallFormResponse> {
                return orderService.getCallForm()
            }

            override fun convertResponse(data: CallFormResponse): CallForm {
                return data.toCallForm()
            }
        }.asLiveData()
    }

    /**
     * Question 1 receives the chosen option, and question 2 receives the comment wrapped in an
     * Option with no title. Other questions are copied unchanged. The declared return type is
     * nullable, but this code always returns a copy of the form.
     */
    override fun createCallFormToSend(callForm: CallForm, selectedOption: Option?, comment: String): CallForm? {
        val questions = callForm.questions.map { question ->
            when (question.id) {
                1 -> question.copy(answer = question.answer.copy(selectedOption = selectedOption))
                2 -> question.copy(answer = question.answer.copy(selectedOption = Option(title = null, description = comment)))
                else -> question
            }
        }
        return callForm.copy(questions = questions)
    }

    override fun sendCallFormAnswer(orderModel: OrderModel, callForm: CallForm) {
        // Fire and forget: the service response is not inspected and nothing is reported back.
        appExecutors.networkIO {
            orderService.sendCallFormAnswer(orderModel.orderEntity.o_number, callForm.toCallFormResponse())
        }
    }

    /**
     * The result follows the session address LiveData. The observer receives the source itself,
     * the repository and the order.
     */
    override fun purchaseAgain(orderModel: OrderModel): LiveData<Resource<Unit>> {
        val result = MediatorLiveData<Resource<Unit>>()
        result.value = Resource.loading()

        val orderModelLiveDataSource = sessionManager.address
        val addressObserver = PurchaseAgainAddressObserver(result, orderModelLiveDataSource, this, orderModel)

        result.addSource(orderModelLiveDataSource, addressObserver)

        return result
    }

    override fun getRestaurantsFromPreviousConcludedOrders(locationId: Long?, latitude: Double?, longitude: Double?):
            LiveData<Resource<List<RestaurantModel>>> {
        // Three objects are chained. The sorter handles loaded orders, the loader feeds it, and
        // the request observer runs the loader when the shared order-list flag changes.
        val previousOrdersObserver = RestaurantsSorter(this)
        val previousOrdersFetch = CompleteRestaurantsLoader(this, locationId, latitude, longitude, previousOrdersObserver)

        val result = MediatorLiveData<Resource<List<RestaurantModel>>>()
        result.value = Resource.loading()
        val previousOrdersFetchObserver = RequestResultObserver(result, this, previousOrdersFetch)

        // Beyond loading, nothing is emitted until orderListRequestSuccess notifies this observer.
        result.addSource(orderListRequestSuccess, previousOrdersFetchObserver)

        return result
    }

    override fun getPreviousOrdersForRestaurants(restaurantUuid: String): LiveData<Resource<List<OrderModel>>> {
        // Same chain as the restaurant query, filtered by one restaurant uuid.
        val previousOrdersForRestaurantObserver = PreviousOrdersSourceAdder(this, restaurantUuid)

        val result = MediatorLiveData<Resource<List<OrderModel>>>()
        result.value = Resource.loading()
        val previousOrdersForRestaurantFetchObserver = PreviousOrdersRequestObserver(
                result, this, restaurantUuid, previousOrdersForRestaurantObserver
        )

        result.addSource(orderListRequestSuccess, previousOrdersForRestaurantFetchObserver)

        return result
    }

    override fun fetchFavoriteOrderByNumber(orderNumber: Long): LiveData<Resource<OrderModel?>> {
        val result = MediatorLiveData<Resource<OrderModel?>>()
        // postValue is used, so this may be called from any thread.
        result.postValue(Resource.loading())

        appExecutors.networkIO {
            val response = orderService.favoritesOrders(
                OrderService.Filter(180, orderNumber = orderNumber),
                sessionRepository.getAccountSync().email
            )

            if (response.isSuccessful) {
                // Takes only the first returned order and converts it without saving it. An empty
                // or missing list yields success with null.
                result.postValue(Resource.success(response.data?.firstOrNull()?.toOrderModel()))
            } else {
                result.postValue(Resource.error(message = response.message))
            }
        }
        return result
    }

    override fun saveVoucherToApply(voucherCode: String) {
        campaignStorage.saveVoucherCode(voucherCode)
    }

    override fun getVoucherToApply(): MutableLiveData<String> {
        return campaignStorage.getVoucherCode()
    }

    override fun deleteVoucherToApply() {
        // Besides the code, the fallback message is cleared to an empty string and its shown count
        // is reset to 0.
        campaignStorage.removeVoucherCode()
        campaignStorage.setFallbackMessage("")
        campaignStorage.updateFallbackShowedCount(0)
    }

    override fun getInboxVouchers(): LiveData<Resource<List<VoucherInbox>>> {
        return MutableLiveData<Resource<List<VoucherInbox>>>().apply {
            postValue(Resource.loading())

            appExecutors.networkIO {
                val response = orderService.inboxCoupons()
                // A successful call with no data counts as an error, and the error carries no
                // message.
                if (response.isSuccessful && response.data != null) {
                    ArrayList<VoucherInbox>().apply {
                        // Each inbox entry is copied with status SUCCESS; fields other than the
                        // code, description and type are dropped.
                        response.data?.forEach { data ->
                            add(VoucherInbox(
                                voucherCode = data.voucherCode,
                                campaignDescription = data.campaignDescription,
                                voucherType = data.voucherType,
                                status = Status.SUCCESS
                            ))
                        }
                        postValue(Resource.success(this))
                    }
                } else {
                    postValue(Resource.error())
                }
            }
        }
    }

    override fun getOrderTrackingByNumber(orderNumber: Long): LiveData<Resource<List<OrderTrackingEntity>>> {
        // Database and network coordination for tracking events is delegated to the helper
        // resource.
        return OrderTrackingByNumberResource(this, orderNumber, appExecutors).asLiveData()
    }

    override fun getTrackingDetailsForOrder(orderUuid: String, fetchFromNetwork: Boolean): LiveData<Resource<OrderDeliveryDetails>> {
        // fetchFromNetwork is handed to the helper, which decides whether to refresh from the
        // server.
        return TrackingDetailsResource(this, orderUuid, fetchFromNetwork, appExecutors).asLiveData()
    }

    override fun getOrdersQuantity(userUuid: String): LiveData<Resource<Int>> {

        val result = MediatorLiveData<Resource<Int>>()

        appExecutors.networkIO {
            val webServiceResponse = orderService.getOrderQuantity(userUuid)
            val data = webServiceResponse.data
            // A failed response or a missing body is reported as an error. A missing count
            // gives 0. No loading value is set first.
            if (webServiceResponse.isSuccessful && data != null) {
                result.postValue(Resource.success(data.orders ?: 0))
            } else {
                result.postValue(Resource.error(message = webServiceResponse.message))
            }
        }

        return result
    }

    override fun getPromoAccumulatorAlertCache(): List<Int> {
        // Reads and writes of the alert cache go straight to campaign storage with no LiveData
        // wrapping.
        return campaignStorage.getPromoAccumulatorAlertCache()
    }

    override fun setPromoAccumulatorAlertCache(orders: Int) {
        campaignStorage.setPromoAccumulatorAlertCache(orders)
    }

    /**
     * Order error kinds, each paired with a fixed integer code.
     */
    enum class Error(val code: Int) {
        INVALID_ADDRESS(1),
        BAG_NOT_EMPTY(2),
        INVALID_ITEM(3)
    }
}
