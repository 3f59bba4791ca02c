/*
 * Runs the order detail screen. It loads one order, either by its UUID or by a hash code, and
 * spreads the resulting OrderDetail across many LiveData fields of a single
 * DeliveryFeedbackViewModel state object. It also turns screen events into tracking calls and into
 * navigation or action events. An ArgsEvent has to arrive first, because it sets the lateinit args
 * that loading, reorder visibility, help, restaurant navigation and merchant info all read.
 * Reorders go through PerformReOrderUseCase, and handleReorderResult maps each outcome to a
 * PlaceOrderResult tracking call plus an OrderEffect. The state object, args and the cached
 * driverInfoData are the only mutable data shared between handlers.
 */
package app.delivery.feedback

import androidx.lifecycle.viewModelScope
import app.auth3.RemoteConfigService
import app.bag.BagOrigin
import app.bag.ListType
import app.common.isTrue
import app.common.orFalse
import app.date.formatDate
import app.date.formatTime
import app.driver2.DriverInfoData
import app.factory.state.AccessPoint2
import support.help.HelpCallback
import app.help2.HelpEntryPoint
import app.logging3.OrderDetailsLogEvent
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.order.detail.StatusMessageMapper
import app.order.status2.PlaceOrderResult
import orderlist.OrderListSection
import app.order.tracking2.OrderTracking
import app.tracking.events.OrderListTrackingEvent as TrackingSource
import app.tracking.events.PromotionDisplayEvent as UiAction
import app.orderdetail.OrderDetailArgs
import app.orderdetail.OrderDetailStatusArgs
import orderdetails.R
import app.bag.summary.OrderItemListHeader
import app.qrcode.BitMatrixBitmapConverter
import app.reorder.config.ReorderConfig
import reorderevents.ReOrderEventsRouter
import app.result2.Result2
import address3.SessionRepository2
import app.ui.StringResolver
import app.ui.UiText
import text.normalize
import app.text2.quote
import util.numeric.toIntOrZero
import quavonor.account.UserAccount
import account.actions.AccountSnapshotLoader
import checkout.items.RefreshCheckoutAction
import checkout.result.MerchantError
import config.flavor.FlavorConfig
import error.logging.ErrorLogDispatcher
import error.logging.ErrorLogger
import reorder.OrderUuidUseCase
import reorder.PerformReOrderUseCase
import reorder.ReOrderEligibility
import tip.domain.OfflineTipEligibility
import tip.domain.OrderTipSource
import tip.model.TipOrderModel
import validation.BaseViewModel
import app.delivery.feedback.DeliveryFeedbackViewModel.EvaluationDetails
import app.delivery.feedback.DeliveryFeedbackViewModel.LoadState

import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.OrderReview
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import br.com.miretec.order.delivery.commons.domain.model.canEvaluate
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import br.com.miretec.order.delivery.commons.domain.usecase.GetJalnoToUseCase
import br.com.miretec.order.details.domain.usecase.GetOrderDetailCO2LogoActionUrlUseCase
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import br.com.miretec.order.details.domain.usecase.IsOrderDetailCO2EnabledUseCase

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Currency
import java.util.Date

/**
 * The injected use cases and services are only called from handlers and updaters. None of them run
 * during construction except sessionRepository, whose logged-in flow is collected from init.
 */
class OrderDetailViewModel(
    private val sessionRepository: SessionRepository2,
    private val getUserAccount: AccountSnapshotLoader,
    private val reOrderEventsRouter: ReOrderEventsRouter,
    private val orderDetailEventRouter: OrderTracking,
    private val setReorderId: OrderUuidUseCase,
    private val canEvaluateOrder: CanEvaluateOrderUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
    private val reOrderFeatureFlagService: ReorderConfig,
    private val clearCheckoutUseCase: RefreshCheckoutAction,
    private val reOrder: PerformReOrderUseCase,
    private val getTipOrderModelUseCase: OrderTipSource,
    private val shouldShowEvaluateCardUseCase: OfflineTipEligibility,
    private val isOrderDetailCO2Enabled: IsOrderDetailCO2EnabledUseCase,
    private val getCo2Url: GetOrderDetailCO2LogoActionUrlUseCase,
    private val babel: FlavorConfig,
    private val helpEventsRouter: HelpCallback,
    private val commonErrorLogger: ErrorLogger,
    private val canReorder: ReOrderEligibility,
    private val stringResourceProvider: StringResolver,
    private val orderDetailStatusUiMapper: StatusMessageMapper,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase,
    private val getJalnoTo: GetJalnoToUseCase
) : BaseViewModel<DeliveryFeedbackViewModel, OrderEvent2>() {

    /**
     * This is the one holder of every screen field. Updaters write to it mostly with postValue,
     * while handlers read back its current values, for example orderDetail, message and
     * waitingAddress.
     */
    val state: DeliveryFeedbackViewModel = DeliveryFeedbackViewModel()
    /**
     * Returns the same instance as state, so the view observes exactly the fields this class posts
     * to.
     */
    override val viewState: DeliveryFeedbackViewModel get() = state

    /**
     * Set only by loadOrderInfo. Any handler that reads args before an ArgsEvent has been
     * dispatched throws UninitializedPropertyAccessException.
     */
    private lateinit var args: OrderDetailArgs
    /**
     * Filled by a DataResult event and read by updateDriverAccessPoint. It stays null until then,
     * so an AccessPointResult that comes first posts nothing.
     */
    private var driverInfoData: DriverInfoData? = null

    init {
        // The logged-in flow is collected for as long as viewModelScope lives, from construction
        // onward, whether or not an order has been loaded.
        onAccountChange()
    }

    /**
     * Each OrderEvent2 subtype maps to exactly one handler here. Go by the handler that is called,
     * not by the event's name, when tracing what an event does.
     */
    override fun dispatchViewAction(viewAction: OrderEvent2) {
        when (viewAction) {
            is OrderEvent2.ResultEvent -> handleResultEvent(viewAction)
            is OrderEvent2.ScreenEvent -> handleSimpleEvent(viewAction)
            is OrderEvent2.ArgsEvent -> loadOrderInfo(viewAction.args)
            is OrderEvent2.OrderEvent -> onOrderSelectedRoute(viewAction.orderUuid)
            is OrderEvent2.OrderRemoved -> reorder(orderUuid = viewAction.orderUuid)
            is OrderEvent2.Clear -> onBoxHelpClick()
            is OrderEvent2.Close -> onRefresh()
            is OrderEvent2.Refresh -> showViewRouteDialog()
            is OrderEvent2.Back -> onHelpToolbarClick()
            is OrderEvent2.Retry -> onOpenRestaurant()
            is OrderEvent2.Open -> onSubmit()
            is OrderEvent2.Dismiss -> onCancel()
            is OrderEvent2.Cancel -> onConfirm()
            is OrderEvent2.Shown -> onLoad()
            is OrderEvent2.Select -> toggleRemovedItems()
            is OrderEvent2.Load -> toggleOrderItems()
            is OrderEvent2.Reset -> onHowRefundClick()
        }
    }

    /**
     * Initiates the reorder flow for the given order.
     */
    private fun reorder(orderUuid: String, isFromCheckout: Boolean = false, isFromBag: Boolean = false) {
        // The section is tracked synchronously, before the coroutine starts, so it is recorded
        // even if the reorder call never returns.
        reOrderEventsRouter.trackSection(OrderListSection.ORDER_DETAILS.value)
        viewModelScope.launch {
            // The address is captured before the reorder runs, so an address error shows the
            // address that was current when the reorder started.
            val currentAddress = sessionRepository.getAddress()

            state.cancelVisible.postValue(false)
            state.visible.postValue(true)

            // clearCheckoutBefore follows isFromCheckout, so only the checkout route at
            // onOrderSelectedRoute asks the use case to clear first.
            val result = reOrder(
                orderUuid = orderUuid,
                featureOrigin = DeliveryFeatureOrigin.ORDER_DETAILS.name,
                clearCheckoutBefore = isFromCheckout
            )
            handleReorderResult(result, orderUuid, currentAddress, isFromBag)
            // onSuccessAddToBag launches its own coroutine, so on success these flags can be
            // restored before its tracking and navigation have finished.
            state.visible.postValue(false)
            state.cancelVisible.postValue(true)
        }
    }

    private fun handleReorderResult(
        result: Result2<Unit, MerchantError>,
        orderUuid: String,
        currentAddress: AddressEntity?,
        isFromBag: Boolean
    ) {
        // Every branch ends in a trackResult call plus one OrderEffect. For example,
        // MerchantNotFoundError becomes onServerError with a fixed string resource, and any error
        // type not listed becomes onServerError with null text. For InvalidAddressError,
        // error.address is passed on as merchantName.
        when (result) {
            is Result2.Success -> onSuccessAddToBag(orderUuid, isFromBag)
            is Result2.Failure -> when (val error = result.value) {
                is MerchantError.MerchantUnavailableError -> onMerchantClosed(error.nextOpeningHour, error.merchantType)
                is MerchantError.CheckoutNotEmptyError -> onCheckoutNotEmpty(error)
                is MerchantError.ItemsUnavailableError -> onInvalidItem(error.message)
                is MerchantError.InvalidAddressError -> onAddressError(
                    merchantName = error.address,
                    merchantType = error.merchantType,
                    currentAddress = currentAddress
                )
                is MerchantError.GenericServerError -> onServerError(UiText(error.message))
                is MerchantError.MerchantNotFoundError -> onServerError(UiText(R.string.reorder_merchant_not_found_error))
                else -> onServerError()
            }
        }
    }

    private fun onCheckoutNotEmpty(result: MerchantError.CheckoutNotEmptyError) {
        // Tracked as BAG_NOT_EMPTY. The effect then carries the error's own orderUuid, not the
        // UUID that was being reordered.
        reOrderEventsRouter.trackResult(
            result = PlaceOrderResult.BAG_NOT_EMPTY,
            section = OrderListSection.ORDER_DETAILS.value
        )
        state.navigationEvents.postValue(OrderEffect.OrderReference(result.orderUuid))
    }

    /**
     * The checkout is cleared first, and the reorder is then started as a checkout reorder once
     * the clear has finished.
     */
    private fun onOrderSelectedRoute(orderUuid: String) {
        viewModelScope.launch {
            // This suspends until the checkout clear completes. reorder is then called from inside
            // this coroutine and starts a coroutine of its own.
            clearCheckoutUseCase()
            reorder(orderUuid = orderUuid, isFromCheckout = true)
        }
    }

    /**
     * Loads the order detail based on either a shared hash code or a direct order UUID.
     */
    private fun loadOrderInfo(orderDetailArgs: OrderDetailArgs) {
        // args is stored before anything is launched, so handlers that read it are safe to call as
        // soon as this returns. The LOADING state is posted immediately.
        this.args = orderDetailArgs
        state.loadState.postValue(LoadState.LOADING)
        // The description gets the UUID even when the order is actually fetched by hash code.
        state.description.postValue(orderDetailArgs.orderUuid)
        viewModelScope.launch {
            val caltaNorHashCode = orderDetailArgs.caltaNorHashCode
            // When a hash code is present it wins, and the UUID is not used for fetching.
            if (caltaNorHashCode != null) loadJalnoTo(caltaNorHashCode)
            else loadOwnOrderDetail(orderUuid = orderDetailArgs.orderUuid)
        }
    }

    private suspend fun loadOwnOrderDetail(orderUuid: String) {
        // A success flows into onOrderDetailLoaded. A failure only posts the ERROR load state; no
        // retry is attempted here.
        getOrderDetailUseCase(
            uuid = orderUuid,
            featureOrigin = DeliveryFeatureOrigin.ORDER_DETAILS
        ).apply {
            if (this is Result2.Success) onOrderDetailLoaded(value)
            if (this is Result2.Failure) setLoadError()
        }
    }

    private suspend fun loadJalnoTo(caltaNorHashCode: String) {
        // This takes the same success and failure paths as loadOwnOrderDetail, but it fetches by
        // hash code.
        getJalnoTo(hash = caltaNorHashCode)
            .apply {
                if (this is Result2.Success) onOrderDetailLoaded(value)
                if (this is Result2.Failure) setLoadError()
            }
    }

    private fun onOrderDetailLoaded(orderDetail: OrderDetail) {
        // Populating comes first so that the state fields exist before tracking. After that,
        // reorder visibility is computed in its own coroutine.
        populateOrderDetail(orderDetail)
        orderDetailEventRouter.trackOrderDetailAccess(orderDetail, args.accessPoint)
        setTryAgainButtonVisibility()
    }

    private fun setTryAgainButtonVisibility() {
        viewModelScope.launch {
            // The confirmed flag drives the try-again button and is posted once canReOrder has
            // finished suspending.
            state.confirmed.postValue(canReOrder())
        }
    }

    /**
     * Returns true only when all four hold: the order's payment passes the isPix check, the
     * feature flag is on, the remote A/B test is on, and the order was not loaded by hash code.
     * For example, a hash-loaded order always yields false.
     */
    private suspend fun canReOrder(): Boolean {
        val isPixReorderEnabled = remoteConfigService.pixReorderOrderDetailsAbTestEnabled()
        // A missing order or missing payments collapses to false through orFalse.
        val isPixOrder = state.orderDetail.value?.orderPayments?.isPix().orFalse()
        val isPixEnabledOnFeatureFlag = reOrderFeatureFlagService.isPixReorderEnabled
        val isBotEnabled = isPixReorderEnabled && !args.hasCaltaNorHashCode()

        return isPixOrder && isPixEnabledOnFeatureFlag && isBotEnabled
    }

    private fun onAccountChange() {
        viewModelScope.launch {
            sessionRepository.observeLoggedIn().collect {
                // Only a logged-out emission (false) posts RefreshOrder. Logged-in emissions are
                // ignored.
                if (it.not()) state.actionEvents.postValue(ScreenAction.RefreshOrder)
            }
        }
    }

    /**
     * Driver data is cached, the success flag enables submit, and the access point opens driver
     * info from the cached data.
     */
    private fun handleResultEvent(result: OrderEvent2.ResultEvent) = when (result) {
        is OrderEvent2.ResultEvent.DataResult -> setDriverInfoData(result.data)
        is OrderEvent2.ResultEvent.SuccessResult -> setSubmitEnabled(result.isSuccess)
        is OrderEvent2.ResultEvent.AccessPointResult -> updateDriverAccessPoint(result.accessPoint)
    }

    // region Lifecycle & Action handlers

    private fun onLoad() {
        // Nothing happens until an order has been loaded. Once one has, the order is reordered
        // with isFromBag set, so success navigates with OrderEffect.Unavailable, and a page view
        // is tracked.
        val orderDetail = state.orderDetail.value
        orderDetail?.id?.let {
            reorder(orderUuid = it, isFromBag = true)
            orderDetailEventRouter.trackPageView()
        }
    }

    private fun onSubmit() {
        // Posts the Hidden effect unconditionally, without reading any order state.
        state.navigationEvents.postValue(OrderEffect.Hidden)
    }

    private fun onRefresh() {
        // Nothing is posted when no order is loaded. Otherwise the evaluate screen opens with the
        // order's canEvaluate result.
        val orderDetail = getOrderDetail()
        orderDetail?.let {
            state.actionEvents
                .postValue(
                    ScreenAction.OpenOrderEvaluate(
                        orderUuid = it.id,
                        canEvaluate = it.canEvaluate()
                    )
                )
        }
    }

    /**
     * Returns the launched Job. An account failure and a missing email both end in logHelpError,
     * so the help screen opens only when an email is known.
     */
    private fun onHelpToolbarClick(): Job = viewModelScope.launch {
        val orderUuid = args.orderUuid
        val accountData = getUserAccount().let {
            if (it is Result2.Success) it.value else null
        }
        val userMail = accountData?.email

        if (userMail != null) showHelpDialog(orderUuid, userMail)
        else logHelpError()
    }

    private fun onCancel() {
        // This is ignored unless the CO2 footer is visible; a null value counts as hidden.
        // Visibility is set by updateMerchantInfo.
        if (state.footerVisible.value.orFalse().not()) return
        orderDetailEventRouter.trackUiInteraction(UiAction.STAMP.eventValue)
        state.actionEvents.postValue(ScreenAction.ResetScreen)
    }

    private fun onConfirm() {
        orderDetailEventRouter.trackOrderDetailsLoaded()
        // Tracks the event, then opens a web view at the URL returned by getCo2Url.
        state.actionEvents.postValue(ScreenAction.OpenWebView(getCo2Url()))
    }

    private fun showHelpDialog(orderUUID: String, userEmail: String) {
        // The help callback is notified with the order UUID before the help screen action is
        // posted.
        helpEventsRouter.onHelpClick(
            HelpCallback.HelpType.ORDER_HELP,
            HelpCallback.AccessPoint2.ORDER_DETAILS, orderUUID
        )
        state.actionEvents.postValue(
            ScreenAction.OpenHelpScreen(
                HelpEntryPoint.ORDER_DETAILS_HEADER,
                orderUUID,
                userEmail
            )
        )
    }

    private fun onOpenRestaurant() {
        // state.message holds the merchant id, posted by updateMerchantInfo, so this does nothing
        // before merchant info has been populated.
        val name = state.message.value ?: return
        state.actionEvents.postValue(
            ScreenAction.OpenRestaurantMenuScreen(
                accessPoint = AnalyticsPage.ORDER_DETAILS,
                origin = ListContext.OrderDetailsList,
                bagOrigin = args.bagOrigin ?: BagOrigin(
                    listType = ListType.USER_AREA,
                    listName = BagOrigin.orderDetailsOrigin()
                ),
                restaurantUuid = name,
                shouldVerifyAddress = true,
                isMarket = state.orderDetail.value?.merchant?.isGroceries.orFalse()
            )
        )
    }

    /**
     * Sends the box code and box location currently in state. It is called from updateBoxable,
     * after updateDeliveryBox has set them.
     */
    private fun onPrintReceipt() {
        // These fields are assigned directly with .value in updateDeliveryBox, so they are
        // readable here within the same pass. postValue would not yet have applied them.
        orderDetailEventRouter.trackReceiptPrinted(
            qrCode = state.noteText.value,
            location = state.reasonText.value,
            printedAt = TrackingSource.ORDER_DETAILS.eventValue
        )
    }

    private fun onAddressError(merchantName: String, merchantType: String?, currentAddress: AddressEntity?) {
        reOrderEventsRouter.trackResult(
            result = PlaceOrderResult.ADDRESS_ERROR,
            section = OrderListSection.ORDER_DETAILS.value
        )
        // When there is no current address, an empty string is shown instead of a formatted
        // address.
        val currentAddressText = currentAddress?.printAddressAndNumber().orEmpty()
        state.navigationEvents.postValue(
            OrderEffect.MerchantAddress(
                merchantAddress = merchantName,
                addressAndNumber = currentAddressText,
                merchantType = merchantType
            )
        )
    }

    private fun onMerchantClosed(nextOpeningHour: Date?, merchantType: String?) {
        reOrderEventsRouter.trackResult(
            result = PlaceOrderResult.MERCHANT_CLOSED,
            section = OrderListSection.ORDER_DETAILS.value
        )
        // The timestamp is the Date's epoch milliseconds, or null when no next opening hour is
        // known.
        state.navigationEvents.postValue(
            OrderEffect.ClosedMerchant(
                merchantType = merchantType,
                nextOpeningDateTimeStamp = nextOpeningHour?.time
            )
        )
    }

    /**
     * Returns the launched Job. The reorder id is stored before navigating. A bag-origin reorder
     * navigates with Unavailable, and any other reorder navigates with Idle.
     */
    private fun onSuccessAddToBag(orderUuid: String, isFromBag: Boolean) = viewModelScope.launch {
        reOrderEventsRouter.trackResult(
            result = PlaceOrderResult.SUCCESS,
            section = OrderListSection.ORDER_DETAILS.value
        )
        setReorderId(orderUuid)
        if (isFromBag)
            state.navigationEvents.postValue(OrderEffect.Unavailable)
        else
            state.navigationEvents.postValue(OrderEffect.Idle)
    }

    private fun onInvalidItem(message: String?) {
        reOrderEventsRouter.trackResult(
            result = PlaceOrderResult.ITEMS_ERROR,
            section = OrderListSection.ORDER_DETAILS.value
        )
        // The message can be null and is passed through as is.
        state.navigationEvents.postValue(OrderEffect.Message2(message))
    }

    /**
     * A null text means the generic server-error effect with no specific message.
     */
    private fun onServerError(text: UiText? = null) {
        reOrderEventsRouter.trackResult(
            result = PlaceOrderResult.SERVER_ERROR,
            section = OrderListSection.ORDER_DETAILS.value
        )
        state.navigationEvents.postValue(
            OrderEffect.NoticeMessage(text)
        )
    }

    // endregion

    // region State update methods

    private fun updateItems(orderDetail: OrderDetail) {
        // The count and logos cover only the items that were not removed. The list starts expanded
        // for non-grocery merchants and collapsed for grocery merchants.
        val header = stringResourceProvider.getString(R.string.order_detail_items_title)
        val size = orderDetail.getNotRemovedItems().size
        val expandable = !orderDetail.merchant.isGroceries
        val urlList = logoUrls(orderDetail.getNotRemovedItems())
        state.replacementSecondary.postValue(
            OrderItemListHeader(
                title = header,
                quantity = size,
                logosUrls = urlList,
                isExpanded = expandable

            )
        )
        // optionSelected simply mirrors whether the merchant is a grocery merchant.
        state.optionSelected.postValue(orderDetail.merchant.isGroceries)
    }

    private fun updateRemovedItems(orderDetail: OrderDetail) {
        val header = stringResourceProvider.getString(R.string.order_detail_removed_items_title)
        // A null removed-items list gives a count of 0 and an empty logo list.
        val size = orderDetail.getRemovedItems()?.size.toIntOrZero()
        val urlList = logoUrls(orderDetail.getRemovedItems().orEmpty())
        state.replacementPrimary.postValue(
            OrderItemListHeader(
                title = header,
                quantity = size,
                logosUrls = urlList,
                isExpanded = false
            )
        )
        // The removed-items option is enabled only for grocery merchants with at least one removed
        // item.
        val enabled = orderDetail.merchant.isGroceries &&
            orderDetail.getRemovedItems()?.isNotEmpty().orFalse()
        state.optionEnabled.postValue(enabled)
    }

    private fun updateStatus(orderDetail: OrderDetail) {
        // The status message comes from the mapper for every status. After that, only CONCLUDED
        // goes on to update evaluation, and every status other than CONCLUDED, DECLINED or
        // CANCELLED goes to showDelayed.
        val statusUIModel = OrderDetailStatusArgs(orderDetail)
        state.feedbackState.postValue(orderDetailStatusUiMapper.mapStatus(statusUIModel))
        when (orderDetail.lastStatus) {
            OrderStatus.CONCLUDED -> showConcluded(orderDetail)
            OrderStatus.DECLINED -> showDeclined()
            OrderStatus.CANCELLED -> showCancelled()
            else -> showDelayed(isDelayed = orderDetail.details.isDelayed)
        }
    }

    private fun updateReorder(orderDetail: OrderDetail) {
        // One eligibility result drives both the cancel and the retry visibility. A MerchantOrder
        // effect is posted on every load.
        val canReOrder = canReorder.invoke(orderDetail = orderDetail)
        state.cancelVisible.postValue(canReOrder)
        state.retryVisible.postValue(canReOrder)
        state.navigationEvents.postValue(
            OrderEffect.MerchantOrder(orderDetail.id, orderDetail.merchant.type)
        )
    }

    private fun updateBoxable(orderDetail: OrderDetail) {
        val received = orderDetail.lastStatus == OrderStatus.RECEIVED_BY_CUSTOMER
        // Boxable requires the details flag and a status other than RECEIVED_BY_CUSTOMER. For
        // example, boxable true with RECEIVED_BY_CUSTOMER gives false, so no receipt tracking
        // happens.
        val boxable = orderDetail.details.boxable.let { it && !received }
        state.submitting.postValue(boxable)

        if (boxable) onPrintReceipt()
    }

    private fun updateMerchantInfo(orderDetail: OrderDetail) {
        // The button is hidden for dark-kitchen orders and for orders loaded by hash code.
        val dialogVisible = orderDetail.details.isDarkKitchen ||
            args.hasCaltaNorHashCode()
        state.buttonVisible.postValue(!dialogVisible)
        state.placeholder.postValue(orderDetail.merchant.address.neighborhood)
        state.subtitle.postValue(orderDetail.merchant.name)
        // onOpenRestaurant reads the merchant id back from this field.
        state.message.postValue(orderDetail.merchant.id)
        state.title.postValue(orderDetail.merchant.logo)

        // This flag also gates onCancel.
        val footerVisible = isOrderDetailCO2Enabled(orderDetail)
        state.footerVisible.postValue(footerVisible)

        val headline = if (orderDetail.merchant.isGroceries) {
            R.string.order_detail_market_title
        } else {
            R.string.order_detail_restaurant_title
        }
        state.headline.postValue(stringResourceProvider.getString(headline))

        // The same created date is split into a date string here and a time string in caption.
        state.footnote.postValue(formatDate(orderDetail.createdDate))
        state.caption.postValue(formatTime(orderDetail.createdDate))
    }

    private fun updateEvaluation(orderDetail: OrderDetail) {
        val expressOrder = orderDetail.deliveryMethod.isExpress()
        state.extraFlag.postValue(expressOrder)
        // If the order can be evaluated, the use case chooses between the blank rating form and
        // the prompt. Otherwise any existing review is shown, or, when there is none, both checks
        // are cleared.
        if (orderDetail.canEvaluate()) {
            val canEvaluateOrders = canEvaluateOrder.invoke(orderDetail = orderDetail)
            if (canEvaluateOrders) setOrderUnrated()
            else showEvaluationPrompt()
        } else {
            orderDetail.review?.let(::populateReview)
                ?: run {
                    state.checkedOne.postValue(false)
                    state.checkedTwo.postValue(false)
                }
        }
    }

    private fun setOrderUnrated() {
        // Resets the rating form: rating 0, empty texts, and checkedThree false, meaning no review
        // is shown.
        state.checkedOne.postValue(true)
        state.rating.postValue(0f)
        state.tipInput.postValue("")
        state.comment.postValue("")
        state.checkedThree.postValue(false)
    }

    private fun updateDialogVisible() {
        // The dialog is hidden only for orders loaded by hash code.
        state.dialogVisible.postValue(!args.hasCaltaNorHashCode())
    }

    // endregion

    // region Display logic helpers

    private fun setItemCountLabel(hasReference: Boolean) {
        // hasReference comes from isDelivery() in populateOrderDetail. Delivery orders get the
        // delivery address title, and takeout orders get the takeout title.
        val label = if (hasReference) R.string.order_detail_delivery_address_title else R.string.order_detail_takeout_address_title
        state.itemCount.postValue(label)
    }

    private fun evaluationDetailsFor(orderEvaluation: TipOrderModel): EvaluationDetails = when {
        // true maps to positive. Anything else maps to negative, but populateTips only calls this
        // when isPositiveEvaluate is non-null.
        orderEvaluation.isPositiveEvaluate.isTrue() -> EvaluationDetails.PositiveEvaluation()
        else -> EvaluationDetails.NegativeEvaluation
    }

    // endregion

    private fun populateOrderDetail(orderDetail: OrderDetail) {
        // The steps are ordered: the order detail is posted before the per-section updaters run.
        // updateDeliveryBox comes before updateBoxable because onPrintReceipt reads the box values
        // it sets.
        state.loadState.postValue(LoadState.SUCCESS)
        // The order detail is posted first because handlers such as onRefresh and onLoad read it
        // back through getOrderDetail.
        state.orderDetail.postValue(orderDetail)
        state.confirmEnabled.postValue(orderDetail.bag.updated)
        state.reason.postValue(orderDetail.shortId)
        state.ready.postValue(false)
        updateDeliveryBox(orderDetail)
        updateReorder(orderDetail)
        updateMerchantInfo(orderDetail)
        updateDialogVisible()
        updateBoxable(orderDetail)
        val waitingAddress = orderDetail.delivery.address
        // isDelivery decides both the address label and whether the address section starts
        // expanded.
        setWaitingAddress(waitingAddress, orderDetail.isDelivery())
        populateTips(orderDetail)
        updateStatus(orderDetail)
        updateRemovedItems(orderDetail)
        updateItems(orderDetail)
    }

    private fun updateDeliveryBox(orderDetail: OrderDetail) {
        // Only delivery-mode orders can have a box, so takeout orders leave the box fields
        // untouched.
        val delivery = orderDetail.delivery as? DeliveryMode.Delivery
        if (delivery != null) {
            // This is a direct assignment, so the value is visible immediately to onPrintReceipt,
            // which runs later in the same populateOrderDetail pass.
            state.reasonText.value = delivery.box?.location
            // The QR image is generated only when a box code exists. The location is set even
            // when the box is null.
            delivery.box?.code?.also { boxCode ->
                state.noteText.value = boxCode
                // The QR image is built synchronously here and posted as a bitmap into
                // state.photo.
                generateIfoodBoxQrCode(boxCode)
            }
        }
    }

    private fun populateTips(d: OrderDetail) {
        // The tip model is computed synchronously. Card visibility comes from a suspending use
        // case, so it is posted later from a coroutine.
        val tip = getTipOrderModelUseCase(d)

        viewModelScope.launch {
            state.tipEnabled.postValue(shouldShowEvaluateCardUseCase(d))
        }

        val delivery = d.delivery as? DeliveryMode.Delivery

        populateDriver(delivery, d)

        val payment = d.orderPayments.payment
        (payment as? PaymentModel.OnlineModel)?.let {
            state.replacementTitle.postValue(it.number)
        }

        // A driver tip already given wins over the tip model's evaluation
        val evaluationDetails = when {
            // For example, when a driver tip exists, the formatted amount is shown as a positive
            // evaluation even if the tip model's evaluation is negative.
            delivery?.driver?.tip != null -> buildTipAmount(delivery = delivery, payments = d.orderPayments)
            tip.isPositiveEvaluate != null -> evaluationDetailsFor(tip)
            else -> EvaluationDetails.NoEvaluation
        }

        state.evaluationDetails.postValue(evaluationDetails)

        // The express colour is used only for express orders that are not delayed. A delayed
        // express order uses the standard colour.
        val remainingItems = if (d.deliveryMethod.isExpress() && !isExpressOrderDelayed(d)) {
            R.color.order_detail_express_delivery
        } else {
            R.color.order_detail_standard_delivery
        }

        state.remainingItems.postValue(remainingItems)
    }

    private fun populateReview(review: OrderReview) {
        state.checkedOne.postValue(true)
        // The integer score becomes the float rating. Comment and reply are quoted, and
        // checkedThree true marks that a review is shown.
        state.rating.postValue(review.score.toFloat())
        state.tipInput.postValue(review.comment.quote())
        state.comment.postValue(review.reply.quote())
        state.checkedThree.postValue(true)
    }

    private fun buildTipAmount(
        delivery: DeliveryMode.Delivery,
        payments: OrderPayments
    ): EvaluationDetails {
        val valvaLia = delivery.driver?.tip
        // The currency comes from the order total's currency code. Currency.getInstance throws
        // IllegalArgumentException for a code it does not recognise.
        val decimalFormatSymbols = Currency.getInstance(payments.total.currency)
        // Fraction digits are dropped when babel.isCountryRestricted is true.
        val kotlinFormatting = Prices.format(valvaLia, decimalFormatSymbols, ignoreFractionDigits = babel.isCountryRestricted)
        return EvaluationDetails.PositiveEvaluation(kotlinFormatting)
    }

    private fun logoUrls(items: List<OrderItem>): List<String> {
        // A missing logo becomes an empty string, so the list always has one entry per item.
        return items.map { it.logoUrl.orEmpty() }
    }

    private fun showEvaluationPrompt() {
        // The review period is shown as text. For example, a period of 7 days becomes "7".
        val retryInterval = remoteConfigService.getOrderReviewPeriodInDays().toString()
        state.searchQuery.postValue(retryInterval)
        state.checkedOne.postValue(false)
        state.checkedTwo.postValue(true)
    }

    private fun showCancelled() {
        state.evaluationRequired.postValue(false)
        state.replacementVisible.postValue(false)
        // Cancelled is the only status that enables the replacement option.
        state.replacementEnabled.postValue(true)
    }

    private fun showConcluded(orderDetail: OrderDetail) {
        // Concluded shows the replacement section disabled, then continues into the evaluation
        // logic.
        state.replacementVisible.postValue(true)
        state.evaluationRequired.postValue(false)
        state.replacementEnabled.postValue(false)
        updateEvaluation(orderDetail)
    }

    private fun showDeclined() {
        state.evaluationRequired.postValue(false)
        state.replacementVisible.postValue(false)
    }

    private fun showDelayed(isDelayed: Boolean) {
        // Evaluation is required only for orders still in progress that are not delayed.
        state.evaluationRequired.postValue(!isDelayed)
        state.replacementVisible.postValue(false)
        state.replacementEnabled.postValue(false)
    }

    private fun toggleOrderItems() {
        val value = state.replacementSecondary.value
        // Only isExpanded is flipped; title, count and logos stay the same. A null header posts
        // null.
        state.replacementSecondary.postValue(value?.copy(isExpanded = !value.isExpanded))
    }

    private fun toggleRemovedItems() {
        val value = state.replacementPrimary.value
        // Flips only the removed-items header's expansion, just as toggleOrderItems does for the
        // main list.
        state.replacementPrimary.postValue(value?.copy(isExpanded = !value.isExpanded))
    }

    // region Account & event handling

    private fun handleSimpleEvent(event: OrderEvent2.ScreenEvent) {
        // Exit recomputes the tip section, while Enter tries to open the tip dialog.
        when (event) {
            is OrderEvent2.ScreenEvent.Exit -> refreshTips()
            is OrderEvent2.ScreenEvent.Enter -> onTipClick()
        }
    }

    /**
     * Returns the launched Job. An account failure is only logged. On success, the account is
     * combined with whichever order is currently loaded.
     */
    private fun onTipClick(): Job = viewModelScope.launch {
        getUserAccount().apply {
            if (this is Result2.Failure) commonErrorLogger.log(
                OrderDetailsLogEvent.Generic(
                    name = "Account Order Details Error",
                    message = "There was an error getting the user account"
                )
            )
            if (this is Result2.Success) {
                handleUserAccount(value, getOrderDetail())
            }
        }
    }

    @Suppress("ComplexCondition")
    private fun handleUserAccount(accountData: UserAccount, orderDetail: OrderDetail?) {
        val accountId = accountData.id
        val accountName = accountData.name
        val paymentOption = orderDetail?.orderPayments?.payment?.brand?.name

        // The dialog needs all four values. If any one is null, the account and payment values are
        // logged instead.
        if (accountId == null ||
            accountName == null ||
            orderDetail == null ||
            paymentOption == null
        ) logTipDialogError(accountData, orderDetail)
        else showTipDialog(
            accountId,
            accountName,
            orderDetail,
            paymentOption
        )
    }

    private fun showTipDialog(
        uuid: String,
        accountName: String,
        orderDetail: OrderDetail,
        paymentOption: String
    ) {
        val delivery = orderDetail.delivery as? DeliveryMode.Delivery
        // The order status name is tracked before the dialog is posted.
        orderDetailEventRouter.trackOrderStatus(orderDetail.id, orderDetail.lastStatus.name)
        state.actionEvents.postValue(
            ScreenAction.ShowDialogTip(
                restaurantName = orderDetail.merchant.name,
                restaurantUuid = orderDetail.merchant.id,
                orderUuid = orderDetail.id,
                accountUuid = uuid,
                customerName = accountName,
                tipAccessPoint = AccessPoint2.ORDER_DETAILS,
                driverUuid = delivery?.driver?.id,
                driverName = delivery?.driver?.name,
                driverPhotoUrl = delivery?.driver?.photoUrl,
                driverType = delivery?.driver?.type?.name,
                paymentOption = paymentOption
            )
        )
    }

    private fun onBoxHelpClick() {
        // Unlike most updates here, this is a direct assignment, so the dismiss action is set
        // synchronously.
        state.actionEvents.value = ScreenAction.DismissDialog
        // The status name is null when no order is loaded.
        orderDetailEventRouter.trackSupportOpened(TrackingSource.ORDER_DETAILS.eventValue, state.orderDetail.value?.lastStatus?.name)
    }

    private fun logTipDialogError(accountData: UserAccount, orderDetail: OrderDetail?) {
        // Values are string-interpolated, so a missing field appears as "is null" in the log.
        commonErrorLogger.log(
            OrderDetailsLogEvent.Generic(
                name = "Tip Order Details Error",
                message = "There was an error to show the Tip Dialog",
                parameters = mapOf(
                    "AccountId" to "is ${accountData.id}",
                    "AccountName" to "is ${accountData.name}",
                    "PaymentOption" to "is ${orderDetail?.orderPayments?.payment?.brand?.name}"
                )
            )
        )
    }

    private fun logHelpError() {
        commonErrorLogger.log(
            OrderDetailsLogEvent.Generic(
                name = "Help Click Error",
                message = "There was an error to open the help screen"
            )
        )
    }

    // endregion

    private fun showViewRouteDialog() {
        // Nothing happens until setWaitingAddress has posted an address.
        val waitingAddress = state.waitingAddress.value ?: return
        orderDetailEventRouter.trackOrderDetailsOpened()
        state.actionEvents.postValue(ScreenAction.ShowRouteDialog(waitingAddress))
    }

    private fun generateIfoodBoxQrCode(boxCode: String) {
        // Encodes a 300 by 300 QR matrix. Any Exception from encoding or conversion is logged, and
        // the photo field is left untouched.
        try {
            val bitMatrix = MultiFormatWriter().encode(
                boxCode,
                BarcodeFormat.QR_CODE,
                300,
                300
            )
            state.photo.postValue(BitMatrixBitmapConverter().convert(bitMatrix))
        } catch (throwable: Exception) {
            ErrorLogDispatcher.dispatch(
                logName = "qrCode generate",
                logMessage = throwable.toString()
            )
        }
    }

    private fun refreshTips() {
        // Recomputes the tip, driver, payment and colour fields from the loaded order. Nothing
        // happens when no order is loaded.
        val orderDetail = getOrderDetail()
        orderDetail?.let(::populateTips)
    }

    private fun onHowRefundClick() {
        // The dialog text depends on the payment state, as resolved by getRefundDescriptionRes.
        state.actionEvents.postValue(
            ScreenAction.ShowHowRefundDialog(getRefundDescriptionRes())
        )
    }

    private fun getOrderDetail() = state.orderDetail.value

    private fun setLoadError() {
        state.loadState.postValue(LoadState.ERROR)
    }

    private fun setWaitingAddress(
        waitingAddress: WaitingAddress,
        hasReference: Boolean
    ) {
        populateAddress(waitingAddress)
        setItemCountLabel(hasReference)
        // A reference that is null or blank after normalizing is posted as null.
        val reference = waitingAddress.reference?.normalize()?.takeIf { it.isNotBlank() }
        state.note.postValue(reference)
        state.waitingAddress.postValue(waitingAddress)
        // The section starts expanded only for non-delivery orders.
        state.expanded.postValue(!hasReference)
    }

    private fun populateAddress(waitingAddress: WaitingAddress) {
        // For example, with normalize leaving these values unchanged, establishment "Mall", street
        // "Main St", number "12", complement "Apt 3", neighborhood "Centro", city "Rio" and state
        // "rj" give "Mall\n Main St, 12 - Apt 3\nCentro - Rio - RJ".
        val establishment = waitingAddress.establishment.takeIf { it.isNullOrBlank().not() }
        val streetName = if (establishment == null) {
            waitingAddress.streetName?.normalize()
        } else {
            "${waitingAddress.establishment?.normalize()}\n " +
                waitingAddress.streetName?.normalize()
        }
        // A street number of "0" is treated the same as a missing one, so no number is appended.
        val streetNumberAndComplement = if (waitingAddress.streetNumber != null &&
            waitingAddress.streetNumber != "0"
        ) {
            "$streetName, ${waitingAddress.streetNumber}"
        } else {
            "$streetName"
        }
        val complement = if (waitingAddress.complement != null) {
            "$streetNumberAndComplement - ${waitingAddress.complement}"
        } else {
            "$streetNumberAndComplement"
        }
        val neighborhood = if (waitingAddress.neighborhood != null) {
            "$complement\n${waitingAddress.neighborhood?.normalize()}"
        } else {
            "$complement"
        }
        val city = waitingAddress.city.normalize()
        val state = waitingAddress.state.uppercase()
        val cityAndState = " - $city - $state"
        val address = "$neighborhood$cityAndState"
        this.state.hint.postValue(address)
    }

    private fun updateDriverAccessPoint(purposeOfContact: DriverInfoData.AccessPoint2) {
        // Nothing is posted until a DataResult has cached driver data. The copy keeps that data
        // and replaces only the access point.
        driverInfoData?.let {
            state.actionEvents.postValue(
                ScreenAction.OpenDriverInfo(
                    it.copy(accessPoint = purposeOfContact)
                )
            )
        }
    }

    private fun populateDriver(delivery: DeliveryMode.Delivery?, orderDetail: OrderDetail) {
        // Runs only when the order is a delivery with a driver. The name and photo go to two
        // fields and to a PopulateDriverInfo action.
        delivery?.driver?.apply {
            state.evaluationText.postValue(name)
            state.replacementNote.postValue(photoUrl)
            state.actionEvents.postValue(
                ScreenAction.PopulateDriverInfo(
                    driverPhotoUrl = photoUrl,
                    name = name,
                    orderUuid = orderDetail.id,
                    driverModal = type
                )
            )
        }
    }

    private fun setDriverInfoData(data: DriverInfoData) {
        // Cached here only. It is used later when an AccessPointResult arrives.
        driverInfoData = data
    }

    private fun setSubmitEnabled(isSuccess: Boolean) {
        state.submitEnabled.postValue(isSuccess)
    }

    private fun getRefundDescriptionRes(): Int {
        // With no order, or no known online flag, this returns the default text. Offline orders
        // get the offline text. Online orders get the credit text only when the payment is a
        // credit card, and the default text otherwise.
        val order = getOrderDetail() ?: return R.string.refund_default_description
        val isOnline = order.orderPayments?.isOnline ?: return R.string.refund_default_description

        return if (!isOnline) {
            R.string.refund_offline_description
        } else {
            val isCreditCard = ((order.orderPayments?.payment as PaymentModel.OnlineModel).isCredit)
            if (isCreditCard) R.string.refund_credit_description
            else R.string.refund_default_description
        }
    }
}
