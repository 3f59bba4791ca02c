/*
 * Backs an order details screen by loading an order by number and a reorder candidate, running a
 * call-reason form, and driving a purchase-again flow, with every outcome reported to the view as
 * a one-shot Action on `action`. Loads are Transformations.switchMap chains, and those keyed on
 * tryAgain re-query whenever it fires. Observers attached with observeForever in init consume
 * callForm, callFormToSend, purchaseAgain and availablePayments, and onCleared detaches them.
 * Purchase-again requests go through purchaseAgainLiveData, and the clearBagFlag and
 * acceptedTooFarLocation values are read at the moment each request is built. Analytics go out
 * through the events use cases.
 */
package br.com.miretec.order.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.order.delivery.commons.domain.model.Bag
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.CallbackReorder
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.OrderEventsUseCases
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.order.business.OrderBusiness
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.order.business.result.OrderModelWithValidItems
import br.com.miretec.order.business.result.PurchaseAgainResult
import br.com.miretec.order.data.CallForm
import br.com.miretec.order.data.Option
import br.com.miretec.order.view.OrderDetailsFragment.AccessPoint
import br.com.miretec.order.view.OrderDetailsFragment.Type
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.Event
import br.com.miretec.toolkit.livedata.and

import javax.inject.Inject

/**
 * Built by injection. The init block subscribes to four sources for the life of the instance, so
 * these subscriptions are dropped only in onCleared.
 */
class OrderDetailsViewModel @Inject constructor(
    internal val orderRepository : OrderRepository,
    internal val orderBusiness : OrderBusiness,
    private val configurationRepository: ConfigurationRepository,
    private val bag: Bag,
    private val orderEventsUseCases: OrderEventsUseCases,
    private val restaurantUseCases: MibeMexUseCases,
    private val paymentBusiness : PaymentBusiness,
    private val checkoutEventsUseCases : CheckoutEventsUseCases,
    private val sessionRepository: SessionRepository,
    internal val commonErrorLogger: CommonErrorLogger
) : ViewModel() {

    internal val tryAgain = SingleLiveEvent<Unit>().apply { value = Unit } // seeded so the dependent sources load on first observation
    /**
     * Set by onClearOrderClick and passed to purchaseOrderAgain. Only initFlags resets it, and the
     * purchase-again observer calls initFlags only after a Success, so the flag survives any other
     * outcome.
     */
    private var clearBagFlag: Boolean = false
    /**
     * Set by onAcceptTooFarLocationClick and otherwise handled like clearBagFlag. If BagNotEmpty
     * leads to a clear and the retry returns LocationFarFromOrderAddress, accepting it sends a
     * third request with both flags true.
     */
    private var acceptedTooFarLocation: Boolean = false
    /**
     * One-shot commands for the view. Each handler below writes at most one Action per call.
     */
    internal val action = SingleLiveEvent<Action>()

    internal val orderNumber = MutableLiveData<Long>()

    /**
     * Lazy, but eventView reads it during construction, so it is created with the instance.
     * Because the outer switchMap is keyed on tryAgain, each tryAgain emission re-subscribes to
     * orderNumber. For example, after setOrderNumber(42), a retry calls getOrderByOrderNumber(42)
     * again. A switchMap result only follows its source while observed, so order.value stays null
     * until something observes it.
     */
    private val order: LiveData<Resource<OrderModel>> by lazy {
        Transformations.switchMap(tryAgain) {
            Transformations.switchMap(orderNumber) { orderNumber ->
                orderRepository.getOrderByOrderNumber(orderNumber)
            }
        }
    }

    // Reorder
    internal val reorderInfo = MutableLiveData<ReorderInfo>()
    /**
     * Reported as the bag origin after a successful purchase again. When it is null, a USER_AREA
     * origin is used instead.
     */
    private var bagOrigin : BagOrigin? = null

    /**
     * Re-runs on each tryAgain or setReorderInfo. When restaurantUuid is null the lambda returns
     * null, so switchMap stops following any earlier lookup and keeps the last value.
     */
    internal val reorder: LiveData<Resource<OrderModelWithValidItems>> =
        Transformations.switchMap(tryAgain) {
            Transformations.switchMap(reorderInfo) { reorderInfo ->
                reorderInfo.restaurantUuid?.let {
                    // Error responses are logged with their message and then passed through
                    // unchanged, so observers still receive the error resource.
                    Transformations.map(orderBusiness
                        .getItemFromMenuAndOrder(reorderInfo.reorderNumber, it)) { response ->
                            if (response != null && response.isError()) {
                                commonErrorLogger.logError(AppCommonErrorLogger.OrderDetailsLogger.OrderUpdated(response.message))
                            }
                            response
                        }
                }

            }
        }

    /**
     * Any non-null emission, true or false, fetches the form. Only a null value maps to an empty
     * holder that never emits.
     */
    private val pendingCallReasonRequest = SingleLiveEvent<Boolean>()
    internal val callForm: LiveData<Resource<CallForm>> = Transformations.switchMap(pendingCallReasonRequest) {
        it?.run { orderRepository.getCallForm() } ?: MutableLiveData()
    }
    /**
     * An ERROR falls back straight to the call screen. A SUCCESS shows the reason list when form
     * data exists and the call screen otherwise. LOADING is ignored, and nothing happens at all if
     * the order has not loaded.
     */
    private val callFormObserver = Observer<Resource<CallForm>> { resourceCallForm ->
        when(resourceCallForm?.status) {
            Status.ERROR -> {
                order.value?.data?.let { orderModel ->
                    action.value = Action.ShowCallIntentActivity(orderModel)
                }
            }
            Status.SUCCESS -> {
                order.value?.data?.apply {
                    when {
                        resourceCallForm.data != null -> action.value = Action.ShowCallReasons(this)
                        else -> action.value = Action.ShowCallIntentActivity(this)
                    }

                }
            }
        }
    }

    /**
     * Holds a filled form. Its observer sends the answer for the currently loaded order and
     * silently drops the form if no order is loaded.
     */
    private val callFormToSend = MutableLiveData<CallForm>()
    private val callFormToSendObserver = Observer<CallForm> { callFormToSend ->
        callFormToSend?.let { callFormFilled ->
            order.value?.data?.also { order ->
                orderRepository.sendCallFormAnswer(order, callFormFilled)
            }
        }
    }

    /**
     * Each new value starts one purchaseOrderAgain call, and the result is handled by
     * purchaseAgainObserver.
     */
    private val purchaseAgainLiveData = SingleLiveEvent<OrderModel>()

    internal val purchaseAgain: LiveData<Resource<PurchaseAgainResult>> = Transformations.switchMap(purchaseAgainLiveData) { orderModel ->
        orderBusiness.purchaseOrderAgain(orderModel, null, acceptedTooFarLocation, clearBagFlag)
    }
    /**
     * The access point defaults to USER_AREA for the callback events.
     * ItemsUnavailableOrDifferentPrice and BagNotEmpty emit an action without a callback event.
     * LOADING is ignored.
     */
    private val purchaseAgainObserver = Observer<Resource<PurchaseAgainResult>> { resourcePurchaseAgainResult ->
        val accessPoint = accessPointLiveData.value ?: AccessPoint.USER_AREA

        when(resourcePurchaseAgainResult?.status) {
            Status.SUCCESS -> {
                when (val data = resourcePurchaseAgainResult.data) {
                    is PurchaseAgainResult.Success -> {
                        orderEventsUseCases.callbackReorder(CallbackReorder.SUCCESS, accessPoint)

                        val bagSource = bagOrigin ?: BagOrigin(BagOriginListType.USER_AREA, BagOrigin.nameForPurchaseAgain())
                        checkoutEventsUseCases.setBagOrigin(bagSource)
                        checkoutEventsUseCases.setReorderId(data.orderModel.orderEntity.o_number)

                        action.value = Action.OnPurchaseAgainSuccess
                        // Flags are reset only here, so a request that ends in an alert keeps its
                        // flags for the user's follow-up retry.
                        initFlags()
                    }
                    is PurchaseAgainResult.ItemsUnavailableOrDifferentPrice -> {
                        action.value = Action.ShowItemsUnavailableOrDifferentPrice
                    }
                    is PurchaseAgainResult.BagNotEmpty -> {
                        action.value = Action.ShowBagNotEmptyAlert
                    }
                    is PurchaseAgainResult.InvalidItem -> {
                        orderEventsUseCases.callbackReorder(CallbackReorder.ITEMS_ERROR, accessPoint)
                        action.value = Action.ShowInvalidItemsAlert
                    }
                    is PurchaseAgainResult.InvalidAddress -> {
                        orderEventsUseCases.callbackReorder(CallbackReorder.ADDRESS_ERROR, accessPoint)
                        // When the session has no saved address, the callback is still logged but
                        // no alert is shown.
                        sessionRepository.getAddressSync()?.apply {
                            action.value = Action.ShowAddressInvalidAlert(data.orderModel, this)
                        }
                    }
                    is PurchaseAgainResult.LocationFarFromOrderAddress -> {
                        orderEventsUseCases.callbackReorder(CallbackReorder.ADDRESS_ERROR, accessPoint)
                        action.value = Action.ShowAddressToFarAlert
                    }
                    is PurchaseAgainResult.RestaurantClosed -> {
                        orderEventsUseCases.callbackReorder(CallbackReorder.RESTAURANT_CLOSED, accessPoint)
                        action.value = Action.ShowRestaurantClosedAlert
                    }
                }
            }
            // A server error only logs the callback event; the view receives no action.
            Status.ERROR -> {
                orderEventsUseCases.callbackReorder(CallbackReorder.SERVER_ERROR, accessPoint)
            }
        }
    }

    /**
     * Written only through setAccessPoint, which skips equal values so eventView does not see
     * repeated emissions.
     */
    private val accessPointLiveData = MutableLiveData<AccessPoint>()
    /**
     * Chooses between the reorder and the order as the source in the purchase-again and
     * clear/accept handlers.
     */
    private val typeLiveData = MutableLiveData<Type>()

    /**
     * Fetched once when the instance is built, with false as the argument. On SUCCESS its data is
     * cached in availablePaymentModels, and any other status leaves the previous cache in place.
     */
    internal val availablePayments: LiveData<Resource<List<OrderPaymentModel>>> = paymentBusiness.getAllAvailablePayments(false)

    private var availablePaymentModels: List<OrderPaymentModel>? = null

    fun onResume() {
        eventView.scheduleEvent()
    }

    /**
     * Combines accessPointLiveData with order, counting order only once it is a success or an
     * error. A failed load therefore satisfies the condition but logs nothing, because only a
     * successful load with data sends viewOrderDetails.
     */
    private val eventView = Event.needs(accessPointLiveData)
        .and(order) { it.isSuccessOrError() }
        .toSend { accessPointValue: AccessPoint, orderResource: Resource<OrderModel> ->
            if (orderResource.isSuccess()) {
                orderResource.data?.run {
                    orderEventsUseCases.viewOrderDetails(this, accessPointValue)
                }
            }
        }

    private val availablePaymentsObserver = Observer<Resource<List<OrderPaymentModel>>> { resourceAvailablePayments ->
        if (resourceAvailablePayments?.status == Status.SUCCESS)
            availablePaymentModels = resourceAvailablePayments.data
    }

    /**
     * A ViewModel has no lifecycle owner, so these observers use observeForever. This keeps the
     * chains active and handles their results even while no view observes them.
     */
    init {
        callForm.observeForever(callFormObserver)
        callFormToSend.observeForever(callFormToSendObserver)
        purchaseAgain.observeForever(purchaseAgainObserver)
        availablePayments.observeForever(availablePaymentsObserver)
    }

    /**
     * Releases eventView and detaches every forever observer. Without this step, the sources would
     * keep this instance reachable after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        eventView.release()
        callForm.removeObserver(callFormObserver)
        callFormToSend.removeObserver(callFormToSendObserver)
        purchaseAgain.removeObserver(purchaseAgainObserver)
        availablePayments.removeObserver(availablePaymentsObserver)
    }

    fun initFlags(){
        clearBagFlag = false
        acceptedTooFarLocation = false
    }

    fun setBagOrigin(bagOrigin : BagOrigin?) {
        this.bagOrigin = bagOrigin
    }

    fun setAccessPoint(accessPoint: AccessPoint) {
        // Skips equal values, so calling this again on resume does not re-emit.
        if (accessPointLiveData.value != accessPoint) {
            accessPointLiveData.value = accessPoint
        }
    }

    fun getOrderSchedulingInterval() : Int {
        return configurationRepository.getOrderSchedulingInterval()
    }

    fun setType(type: Type) {
        if (typeLiveData.value != type) {
            typeLiveData.value = type
        }
    }

    /**
     * Always re-emits, even for the same number, so an observed order re-queries
     * getOrderByOrderNumber.
     */
    fun setOrderNumber(orderNumber: Long) {
        this.orderNumber.value = orderNumber
    }

    /**
     * The click is logged only when the order has loaded. When the reason dialog is enabled, the
     * form is requested and callFormObserver decides what to show; otherwise the call screen opens
     * directly.
     */
    fun onMimeRaButtonClick() {
        order.value?.data?.also { orderEventsUseCases.clickOrderCallIntention(it.orderEntity.o_number) }
        if (configurationRepository.isCallReasonDialogEnabled) {
            pendingCallReasonRequest.value = true
        } else if (!configurationRepository.isCallReasonDialogEnabled) {
            order.value?.data?.also { action.value = Action.ShowCallIntentActivity(it) }
        }
    }

    /**
     * The answer is built only if the form loaded, and it is sent through callFormToSendObserver.
     * The call screen opens whenever the order has loaded, whether or not the form did.
     */
    fun onConfirmReasonAndCallButtonClick(selectedOption: Option, comment: String) {
        callForm.value?.data?.also {
            callFormToSend.value = orderRepository.createCallFormToSend(it, selectedOption, comment)
        }
        order.value?.data?.also { order ->
            orderEventsUseCases.clickCallIntention(order, selectedOption)
            action.value = Action.ShowCallIntentActivity(order)
        }
    }

    fun onEvaluationDetailsButtonClick() {
        order.value?.data?.apply {
            action.value = Action.ShowEvaluationDetails(this)
        }
    }

    fun onEvaluateButtonClick(orderModel: OrderModel) {
        action.value = Action.ShowEvaluateOrder(orderModel)
    }

    /**
     * For REORDER, any closed restaurant stops the flow. For other types, a closed restaurant that
     * supports scheduled delivery still proceeds. For example, closed with scheduling support
     * proceeds here but shows the closed alert in the reorder branch.
     */
    fun onPurchaseAgainButtonClick() {
        if (typeLiveData.value == Type.REORDER) {
            reorder.value?.data?.apply {
                if (originalOrderModel.restaurantEntity.isClosed) {
                    action.value = Action.ShowRestaurantClosedAlert
                } else {
                    // Replaces orderEntity on the model held in reorder's value, so the cleared
                    // scheduledDate persists for later retries such as onClearOrderClick.
                    originalOrderModel.orderEntity = originalOrderModel.orderEntity.copy(scheduledDate = null)
                    purchaseAgainLiveData.value = originalOrderModel
                }
            }
        } else {
            order.value?.data?.apply {
                if (restaurantEntity.isClosed && !restaurantEntity.supportsScheduledDelivery){
                    action.value = Action.ShowRestaurantClosedAlert
                } else {
                    purchaseAgainLiveData.value = this
                }
            }
        }
    }

    fun setReorderInfo(reorderNumber: Long, restaurantUuid: String?) {
        reorderInfo.value = ReorderInfo(reorderNumber, restaurantUuid)
    }

    /**
     * Clears the bag before resending, then retries the same order with clearBagFlag set. Unlike
     * onPurchaseAgainButtonClick, no closed-restaurant check runs here.
     */
    fun onClearOrderClick() {
        bag.setShouldNotCollapseScreen(false)
        bag.clearOrder()
        clearBagFlag = true
        if (typeLiveData.value == Type.REORDER) {
            reorder.value?.data?.apply {
                purchaseAgainLiveData.value = originalOrderModel
            }
        } else {
            order.value?.data?.apply {
                purchaseAgainLiveData.value = this
            }
        }
    }

    /**
     * Retries the same order with acceptedTooFarLocation set, choosing the source by type just as
     * onClearOrderClick does.
     */
    fun onAcceptTooFarLocationClick(){
        acceptedTooFarLocation = true
        if (typeLiveData.value == Type.REORDER) {
            reorder.value?.data?.apply {
                purchaseAgainLiveData.value = originalOrderModel
            }
        } else {
            order.value?.data?.apply {
                purchaseAgainLiveData.value = this
            }
        }
    }

    /**
     * Emits the navigation action and then logs the restaurant click, both only when the order has
     * loaded.
     */
    fun onSeeMenuButtonClick() {
        order.value?.data?.apply {
            action.value = Action.OnSeeMenuClick(this)
            //Log
            restaurantUseCases.eventClickRestaurant(
                this.restaurantEntity,
                br.com.miretec.core.events.AccessPoint.OrderDetails,
                RestaurantOrigin.OrderDetails)
        }
    }

    fun onTrackOrderButtonClicked() {
        // Requires only that the order has data; the resource status is not checked.
        order.value?.takeIf { resource -> resource.data != null }?.also {
            action.value = Action.OnTrackOrderClick
        }
    }

    fun onChangeAddressAlertClick() {
        // Shows the context card only when the bag is empty; otherwise the click does nothing.
        if (bag.isEmptySafe()){
            action.value = Action.ShowContextActionCard
        }
    }

    fun order(): LiveData<Resource<OrderModel>> = order

    /**
     * Fires tryAgain, so both the order and reorder chains re-subscribe and query again with their
     * current inputs.
     */
    fun onTryAgainClick() {
        tryAgain.call()
    }

    fun getReasons() {
        // Unlike onMimeRaButtonClick, nothing is emitted when the reason dialog is
        // disabled.
        if(configurationRepository.isCallReasonDialogEnabled) {
            pendingCallReasonRequest.value = true
        }
    }

    /**
     * Object cases carry no data. The class cases carry the order, plus the session address for
     * the invalid-address alert, that the view needs to act on.
     */
    sealed class Action {
        object ShowAddressToFarAlert : Action()
        object ShowInvalidItemsAlert : Action()
        object ShowBagNotEmptyAlert : Action()
        object ShowRestaurantClosedAlert : Action()
        object ShowItemsUnavailableOrDifferentPrice : Action()

        object OnTrackOrderClick : Action()
        object OnPurchaseAgainSuccess: Action()
        object ShowContextActionCard : Action()

        class OnSeeMenuClick(val orderModel: OrderModel) : Action()

        class ShowEvaluateOrder(val orderModel: OrderModel) : Action()
        class ShowEvaluationDetails(val orderModel: OrderModel) : Action()
        class ShowCallIntentActivity(val orderModel: OrderModel) : Action()
        class ShowCallReasons(val orderModel: OrderModel) : Action()
        class ShowAddressInvalidAlert(val orderModel: OrderModel, val address: AddressEntity) : Action()
    }

    /**
     * When restaurantUuid is null, the reorder chain does not look up any menu.
     */
    data class ReorderInfo(
        var reorderNumber: Long,
        var restaurantUuid: String?
    )

}
