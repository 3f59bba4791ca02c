/*
 * Loads one order for the fallback waiting screen, copies its data onto the fields of a
 * DeliveryTrackingViewModel state and keeps that state fresh by polling. Control enters through
 * dispatchViewAction. InitFallbackWaiting runs loadData, which calls the use case, renders a
 * success or a FallbackOrder failure through handleSuccess and then starts polling, whose every
 * success renders again. handleSuccess stores the order in the lateinit orderDetail, and
 * callToRestaurant and showViewRouteDialog read that field later, so they need one rendered load
 * first. populateDriver fills driverInfoData, which driver clicks depend on.
 */
package br.com.miretec.waiting.presentation.viewmodel

import app.order.action.OrderAccessAction
import app.order.action.OrderAccessAction.CloseAccessPoint
import app.order.action.OrderAccessAction.DefaultAccess
import app.order.action.OrderAccessAction.InitFallbackWaiting
import app.order.action.OrderAccessAction.OnDriverClicked
import app.order.action.OrderAccessAction.UnknownAccess
import app.addressformat.formatAddressPair
import app.analytics9.ContactChannel
import app.analytics9.NotificationEvents
import app.analytics9.Screen
import app.analytics9.WaitingEvents
import app.analytics9.WaitingEvents.ViewWaiting
import androidx.lifecycle.viewModelScope
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.ARRIVED
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.CANCELLED
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.CONCLUDED
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.CONFIRMED
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.DECLINED
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.DISPATCHED
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.PLACED
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent
import br.com.miretec.order.delivery.commons.domain.model.isConcluded
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isTakeAwayAtPark
import br.com.miretec.order.details.data.extensions.isSuccessOrFallback
import br.com.miretec.order.details.data.repository.OrderRepository
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import config.flavor.FlavorConfig
import app.date.formatDate
import app.driver2.DriverInfoData
import errors.ErrorModel
import app.functions.OrderDetailPredicate
import app.payment2.ImageUrlType
import kotlinx.coroutines.launch
import error.logging.ErrorLogger
import orderdelivery.OrderStatusProgressMapper
import waiting.polling.Polling
import app.result2.Result2
import waiting.scenario.WaitingScenario
import app.delivery9.DeliveryTrackingViewModel
import app.delivery9.DeliveryTrackingViewModel.ConclusionState
import app.delivery9.DeliveryTrackingViewModel.DeliveryEvent
import app.delivery9.DeliveryTrackingViewModel.LoadState.ERROR
import app.delivery9.DeliveryTrackingViewModel.LoadState.LOADING
import app.delivery9.DeliveryTrackingViewModel.LoadState.SHOW_CONTENT
import app.order.statuscode.DeliveryFlags
import app.order.statuscode.OrderStatusCodeMapper
import app.resources.StringResourceIds
import text.normalize as normalizeText
import app.ui.StringResolver
import validation.BaseViewModel
import java.math.BigDecimal
import java.util.Currency

/**
 * Every dependency is injected. isCallToRestaurantEnabled is called as a function on the order,
 * and staticOrderPolling is started here and stopped by UnknownAccess.
 */
internal class FallbackWaitingViewModel(
    private val getOrderDetail: GetOrderDetailUseCase,
    private val logisticsEventsRouter: NotificationEvents,
    private val isCallToRestaurantEnabled: OrderDetailPredicate,
    private val waitingEventsRouter: WaitingEvents,
    private val resourceProvider: StringResolver,
    private val staticOrderPolling: Polling,
    private val commonErrorLogger: ErrorLogger,
    private val progressBarStateMapper: OrderStatusProgressMapper,
    private val babel: FlavorConfig,
) : BaseViewModel<DeliveryTrackingViewModel, OrderAccessAction>() {

    /**
     * Every post in this class goes to this one state instance, which is created once for the life
     * of the view model.
     */
    override val viewState = DeliveryTrackingViewModel()

    /**
     * Assigned only in handleSuccess. Reading it before the first rendered load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderDetail: OrderDetail
    /**
     * Stays null until populateDriver sees a Delivery mode with a driver. A later order with no
     * driver does not reset it, because populateDriver returns early.
     */
    private var driverInfoData: DriverInfoData? = null

    /**
     * Posts the call event only when both the order id and the merchant phone are non-null;
     * otherwise the action does nothing.
     */
    private fun callToRestaurant() {
        val orderCode = orderDetail.id
        val restaurantPhone = orderDetail.merchant.phoneNumber
        if (orderCode != null && restaurantPhone != null) {
            viewState.events.postValue(
                DeliveryEvent.OpenCallToRestaurant(
                    orderCode,
                    restaurantPhone
                )
            )
        }
    }

    /**
     * pickupArea is the amount still due, computed in populateDetails. Cash posts that amount as
     * formatted text to etaText, and other offline payments post the brand description to
     * statusText. showRouteButton and hasRoute both follow isCash.
     */
    private fun configureOfflinePayment(
        payment: PaymentModel.OfflineModel,
        pickupArea: BigDecimal,
        currency: Currency
    ) {
        viewState.restaurantName.postValue(payment.typeDescription)
        viewState.showRouteButton.postValue(payment.isCash)

        // The two posts happen only when a change value exists. signum ignores scale, so 0.00
        // counts as zero and posts false.
        payment.changeForValue?.let {
            // A missing changeFor text is posted as an empty string, so driverName is cleared
            // rather than left with an old value.
            viewState.driverName.postValue(payment.changeFor ?: "")
            viewState.isPickup.postValue(it.signum() != 0)
        }

        viewState.hasRoute.postValue(payment.isCash)
        if (payment.isCash) {
            viewState.etaText.postValue(
                Prices.format(
                    pickupArea,
                    currency,
                    ignoreFractionDigits = babel.isCountryRestricted
                )
            )
        } else {
            viewState.statusText.postValue(payment.brand?.description ?: "")
        }
    }

    /**
     * isLoadingInfo is posted true for every online payment. The when takes the first predicate
     * that matches, so an order that passes several checks is handled only by the earliest one.
     * Every branch posts false to hasRoute.
     */
    private fun configureOnlinePayment(payment: PaymentModel.OnlineModel, orderPayments: OrderPayments) {
        viewState.isLoadingInfo.postValue(true)
        when {
            orderPayments.isIFoodEnterprise() -> {
                viewState.hasRoute.postValue(false)
                viewState.restaurantName.postValue(payment.brand?.description)
            }
            orderPayments.isIFoodMealVoucher() -> {
                viewState.hasRoute.postValue(false)
                viewState.restaurantName.postValue(payment.brand?.description)
            }
            orderPayments.isPix() -> {
                viewState.hasRoute.postValue(false)
                viewState.restaurantName.postValue(payment.typeDescription)
                // Posts null to eta when the payment has no brand, because the safe calls stop
                // before normalizeText runs.
                viewState.eta.postValue(payment.brand?.description?.normalizeText())
            }
            else -> {
                // In the fallback branch eta carries the payment number instead of any brand text.
                viewState.eta.postValue(payment.number)
                viewState.restaurantName.postValue(payment.typeDescription)
                viewState.hasRoute.postValue(false)
            }
        }
    }

    /**
     * Builds a status snapshot from the order. driverName is filled only for
     * DeliveryMode.Delivery, and isMarketPlace is the inverse of isTrackable, so a trackable order
     * gives isMarketPlace false.
     */
    private fun createFallbackEvent(
        orderDetail: OrderDetail
    ) = StatusEvent(
        lastStatus = orderDetail.lastStatus,
        driverName = (orderDetail.delivery as? DeliveryMode.Delivery)?.driver?.name,
        date = orderDetail.createdDate,
        isMarketPlace = orderDetail.details.isTrackable.not(),
        isScheduleOrder = orderDetail.details.isScheduled,
        isDarkKitchen = orderDetail.details.isDarkKitchen,
        isTakeout = orderDetail.isTakeaway(),
        isTakeAtPark = orderDetail.isTakeAwayAtPark(),
        isGroceries = orderDetail.merchant.isGroceries,
        handshakeCode = orderDetail.handshake?.code
    )

    /**
     * Does nothing until populateDriver has stored data. copy replaces only the access point, so
     * the stored driverInfoData keeps its own value.
     */
    private fun handleDriverClick(accessPoint: DriverInfoData.AccessPoint2) {
        driverInfoData?.let {
            viewState.events.postValue(
                DeliveryEvent.OpenDriverInfo(driverInfoData = it.copy(accessPoint = accessPoint))
            )
        }
    }

    /**
     * The field is stored before rendering so that actions fired after this render act on the
     * newest order.
     */
    private fun handleSuccess(orderDetail: OrderDetail, accessPoint: Screen) {
        this.orderDetail = orderDetail
        showFallbackInfo(orderDetail, accessPoint)
    }

    /**
     * canCancel is true only for PLACED or CONFIRMED. subtitleText is posted only when the
     * reference has non-blank text, so a blank reference leaves the earlier subtitle in place.
     */
    private fun populateAddress(orderDetail: OrderDetail) {
        val canCancel = listOf(PLACED, CONFIRMED).contains(orderDetail.lastStatus)
        val (text, neighborhood) = formatAddressPair(orderDetail.delivery.address)
        viewState.addressText.postValue(text.normalizeText())
        viewState.extraText.postValue(neighborhood)
        viewState.canCancel.postValue(canCancel)
        if(orderDetail.delivery.address.reference.isNullOrBlank().not()) viewState.subtitleText.postValue(orderDetail.delivery.address.reference)
    }

    private fun populateBrandImage(brandData: String?) {
        // Only the part before the first "." is used as the brand icon name
        brandData?.split(".")?.let {
            // For example "a.b.c" gives "a", and a string with no dot is used whole.
            if (it.isNotEmpty())
                viewState.timelineState.postValue(ImageUrlType.BrandIconUrl(it[0]))
        }
    }

    /**
     * deliveryMethodId receives the merchant type, and hasFeedback receives the injected
     * predicate's verdict on this order.
     */
    private fun populateCallToMerchant(orderDetail: OrderDetail) {
        viewState.deliveryMethodId.postValue(orderDetail.merchant.type)
        viewState.hasFeedback.postValue(
            isCallToRestaurantEnabled(orderDetail)
        )
    }

    /**
     * pickupArea is totalWithDiscount minus getEvveDexWalletBalance(). For example, 50.00 minus
     * 20.00 gives 30.00, so isRated is true. A balance that covers the total gives 0 or less, so
     * isRated is false.
     */
    private fun populateDetails(orderDetail: OrderDetail) {
        val pickupArea = orderDetail.bag.totalWithDiscount.subtract(orderDetail.getEvveDexWalletBalance())
        // Currency.getInstance throws IllegalArgumentException when the total carries an unknown
        // ISO currency code.
        val currency = Currency.getInstance(orderDetail.orderPayments.total.currency)
        val isRated = pickupArea.toFloat() > 0.0f
        viewState.isRated.postValue(isRated)
        viewState.deliveryAddress.postValue(orderDetail.merchant.logo)
        viewState.orderCode.postValue(orderDetail.merchant.name)
        viewState.supportPhone.postValue(orderDetail.shortId)

        // The payment fields are filled before pickupArea is posted. isRated then decides
        // isDeliveryMethodShown.
        populatePayment(orderDetail, pickupArea, currency, isRated)
        // Fraction digits are dropped when babel.isCountryRestricted is true.
        viewState.pickupArea.postValue(
            Prices.format(
                pickupArea,
                currency,
                ignoreFractionDigits = babel.isCountryRestricted
            )
        )
    }

    /**
     * Returns early for non-Delivery modes or a missing driver. In that case every driver field
     * and driverInfoData keep their earlier values.
     */
    private fun populateDriver(orderDetail: OrderDetail) {
        val driver = (orderDetail.delivery as? DeliveryMode.Delivery)?.driver ?: return
        val photoUrl = driver.photoUrl.orEmpty()
        val driverName = driver.name
        val handshakeCode = orderDetail.handshake?.code
        val progressMax = driver.type.stringRes
        // isCancelable is true only while the order is DISPATCHED or ARRIVED.
        val isCancel = listOf(DISPATCHED, ARRIVED).contains(orderDetail.lastStatus)

        viewState.isCancelable.postValue(isCancel)
        viewState.secondLine.postValue(driverName)
        viewState.progressMax.postValue(progressMax)
        viewState.firstLine.postValue(photoUrl)
        viewState.toastMessage.postValue(handshakeCode)
        // isExpanded follows whether the driver type's string resource value is positive.
        // isEnabled follows whether a handshake code exists.
        viewState.isExpanded.postValue(progressMax > 0)
        viewState.isEnabled.postValue(handshakeCode != null)

        // triggerFrom is fixed to "Waiting". The access point is added later, per click, in
        // handleDriverClick.
        driverInfoData = DriverInfoData(
            orderUuid = orderDetail.id,
            driverName = driverName,
            driverPhotoUrl = photoUrl,
            driverType = driver.type,
            triggerFrom = "Waiting"
        )
    }

    private fun populateExpectedDeliveryMethodTime(orderDetail: OrderDetail) {
        // An ARRIVED order shows updateAt formatted in the order's time zone; every other status
        // shows the expected-time text built with resourceProvider.
        val expectedTimeText = when (orderDetail.lastStatus) {
            ARRIVED -> orderDetail.updateAt.formatDate(orderDetail.timeZone)
            else -> orderDetail.getFormattedExpectedTime(resourceProvider)
        }
        viewState.infoText.postValue(expectedTimeText)
    }

    /**
     * showCallButton is true for concluded, cancelled or DECLINED orders. conclusion is CONCLUDED
     * only when isConcluded holds, and every other status, including ones still in progress, maps
     * to CANCELLED_OR_DECLINED.
     */
    private fun populateFinalSate(orderDetail: OrderDetail) {
        val isConcludeOrDeclined = orderDetail.isConcludedOrCancelled() || orderDetail.lastStatus == DECLINED
        val concluded = if (orderDetail.isConcluded())
            ConclusionState.CONCLUDED else ConclusionState.CANCELLED_OR_DECLINED
        viewState.mapSubtitle.postValue(orderDetail.createdDate.formatDate())
        viewState.mapTitle.postValue(orderDetail.updateAt.formatDate())
        viewState.showCallButton.postValue(isConcludeOrDeclined)
        viewState.conclusion.postValue(concluded)
    }

    private fun populateLastStatus(orderDetail: OrderDetail) {
        val recordEvent = createFallbackEvent(orderDetail)
        val flags = DeliveryFlags(recordEvent)
        val headerRes = OrderStatusCodeMapper.toStatusCode(recordEvent.lastStatus, flags)

        // When the mapper returns null, headerRes and permissions keep their last values. This
        // includes a polling error header posted earlier.
        headerRes?.let {
            viewState.headerRes.postValue(it)
            // Both entries may be null, for example with no Delivery driver or no handshake.
            viewState.permissions.postValue(
                arrayOf(
                    recordEvent.driverName,
                    recordEvent.handshakeCode
                )
            )
        }

        viewState.progressBarState.postValue(progressBarStateMapper.toProgressBarState(recordEvent.lastStatus))
        // dialogVisible is false only for DECLINED, CONCLUDED and CANCELLED.
        viewState.dialogVisible.postValue(!(listOf(DECLINED, CONCLUDED, CANCELLED)
            .contains(orderDetail.lastStatus)))
    }

    private fun populatePayment(
        orderDetail: OrderDetail,
        pickupArea: BigDecimal,
        currency: Currency,
        isRated: Boolean
    ) {
        // The brand image is posted before the type-specific fields.
        populatePaymentBrand(orderDetail)
        populatePaymentType(orderDetail, pickupArea, currency)
        viewState.isDeliveryMethodShown.postValue(isRated)
    }

    private fun populatePaymentBrand(orderDetail: OrderDetail) {
        when (val paymentModel = orderDetail.orderPayments.payment) {
            is PaymentModel.OnlineModel -> {
                // let returns Unit, which is non-null, once a digital wallet exists. So the elvis
                // branch runs only when digitalWallet is null, and then the card brand image is
                // used.
                paymentModel.digitalWallet?.let { digitalWallet ->
                    populateBrandImage(digitalWallet.image)
                } ?: populateBrandImage(paymentModel.brand?.image)
            }
            else -> populateBrandImage(paymentModel?.brand?.image)
        }
    }

    private fun populatePaymentType(orderDetail: OrderDetail, pickupArea: BigDecimal, currency: Currency) {
        when (val paymentModel = orderDetail.orderPayments.payment) {
            is PaymentModel.OnlineModel -> configureOnlinePayment(paymentModel, orderDetail.orderPayments)
            is PaymentModel.OfflineModel -> configureOfflinePayment(paymentModel, pickupArea, currency)
            // With no payment, no payment-type fields are posted and earlier values remain.
            null -> Unit
        }
    }

    /**
     * Sends an analytics view event on every render, including each successful poll. A missing
     * delivery method is sent as empty strings, the channel is always TELEPHONE and period is
     * always null.
     */
    private fun printViewWaiting(orderDetail: OrderDetail, accessPoint: Screen) {
        waitingEventsRouter.trackWaitingView(
            viewWaiting = ViewWaiting(
                orderUuid = orderDetail.id,
                orderType = orderDetail.getWaitingOrderType(),
                accessPoint = accessPoint,
                isTrackable = orderDetail.details.isTrackable,
                deliveryType = orderDetail.deliveryMethod?.id ?: "",
                orderStatus = orderDetail.lastStatus.name,
                communication = ContactChannel.TELEPHONE,
                hasBox = orderDetail.details.boxable,
                deliveryMode = orderDetail.deliveryMethod?.mode ?: "",
                isScheduled = orderDetail.details.isScheduled,
                period = null,
                isFallback = orderDetail.isFallback
            )
        )
    }

    private fun showFallbackInfo(orderDetail: OrderDetail, accessPoint: Screen) {
        // Resets the cancel dialog that a failed poll may have turned on, so a successful poll
        // hides it again.
        viewState.showCancelDialog.postValue(false)

        // With no delivery method, the DELIVERY mode name is posted instead.
        viewState.messageText.postValue(
            orderDetail.deliveryMethod?.id ?: OrderDetailMode.DELIVERY.name
        )

        viewState.isBusy.postValue(orderDetail.isTakeaway())
        viewState.expanded.postValue(orderDetail.isDelivery())
        viewState.isRefreshing.postValue(orderDetail.details.isTrackable)

        // populateLastStatus runs first and printViewWaiting runs last. Analytics is therefore
        // sent only after every field is posted, and populateDetails has already run by the time
        // it is sent.
        populateLastStatus(orderDetail)
        populateDetails(orderDetail)
        populateAddress(orderDetail)
        populateExpectedDeliveryMethodTime(orderDetail)
        populateCallToMerchant(orderDetail)
        populateFinalSate(orderDetail)
        populateDriver(orderDetail)
        printViewWaiting(orderDetail, accessPoint)
    }

    /**
     * Tracks the dismiss before posting the route dialog for the stored order's address. It needs
     * orderDetail to be loaded.
     */
    private fun showViewRouteDialog() {
        logisticsEventsRouter.trackNotificationDismiss()
        viewState.events.postValue(DeliveryEvent.OpenRouteDialog(orderDetail.delivery.address))
    }

    override fun dispatchViewAction(viewAction: OrderAccessAction) {
        // Each of the five action types maps to one private handler.
        when (viewAction) {
            is InitFallbackWaiting -> loadData(viewAction.orderUuid, viewAction.accessPoint)
            is CloseAccessPoint -> showViewRouteDialog()
            is DefaultAccess -> callToRestaurant()
            is UnknownAccess -> cancelPolling()
            is OnDriverClicked -> handleDriverClick(viewAction.accessPoint)
        }
    }

    private fun cancelPolling() {
        // The only place that stops polling, reached through UnknownAccess.
        staticOrderPolling.stop()
    }

    private fun handleError(e: OrderRepository.Error) {
        // Only posts ERROR. The error's content is not used.
        viewState.orderState.postValue(ERROR)
    }

    /**
     * Posts LOADING and then fetches the order with origin WAITING_FALLBACK. The first render does
     * not post SHOW_CONTENT, so orderState stays LOADING until a poll succeeds.
     */
    private fun loadData(orderUuid: String, accessPoint: Screen) = viewModelScope.launch {
        viewState.orderState.postValue(LOADING)
        val result =
            getOrderDetail(orderUuid, DeliveryFeatureOrigin.WAITING_FALLBACK, false, false)

        (result as? Result2.Failure)?.let { resultError ->
            (resultError.value as? OrderRepository.Error.FallbackOrder)?.run {
                // Inside run, orderDetail is resolved first against the FallbackOrder receiver and
                // only then against this class's field.
                handleSuccess(orderDetail, accessPoint)
            }
        }
        (result as? Result2.Success)?.let { resultSuccess ->
            handleSuccess(resultSuccess.value, accessPoint)
        }
        (result as? Result2.Failure)?.let { resultError ->
            resultError.value.let {
                // FallbackOrder failures were already rendered above, so only the other errors
                // reach handleError.
                if (it !is OrderRepository.Error.FallbackOrder) {
                    handleError(it)
                }
            }
        }
        // Polling starts after every outcome, including ERROR. The flag records whether content
        // was rendered, which decides how polling failures change orderState.
        startPolling(orderUuid, accessPoint, result.isSuccessOrFallback())
    }

    /**
     * Each poll success renders the order again and posts SHOW_CONTENT. Each failure posts the
     * polling error header, shows the cancel dialog and logs the error.
     */
    private suspend fun startPolling(
        orderId: String,
        accessPoint: Screen,
        isOrderLoadedInfoView: Boolean
    ) {
        staticOrderPolling.start(orderId = orderId) { result ->

            (result as? Result2.Success)?.let { resultSuccess ->
                handleSuccess(resultSuccess.value, accessPoint)
                viewState.orderState.postValue(SHOW_CONTENT)
            }

            (result as? Result2.Failure)?.let { errorResult ->
                if (isOrderLoadedInfoView) {
                    // After a failed initial load the flag is false, so orderState stays ERROR on
                    // polling failures.
                    viewState.orderState.postValue(SHOW_CONTENT)
                }
                viewState.headerRes.postValue(StringResourceIds.pollingErrorHeader)
                viewState.showCancelDialog.postValue(true)
                // httpCode is logged as the string "null" when the failure is not a NetworkError,
                // because toString on a null value gives "null".
                commonErrorLogger.log(
                    WaitingScenario.Generic(
                        name = "Static Order API - Waiting Fallback",
                        message = "Failed to receive static order from API",
                        parameters = mapOf(
                            "orderId" to orderId,
                            "httpCode" to (errorResult.value as? ErrorModel.NetworkError)?.httpCode.toString()
                        )
                    )
                )
            }
        }
    }
}
