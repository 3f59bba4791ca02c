/*
 * Drives a screen where a customer tips their driver: it builds the tip texts and three preset
 * amounts from remote config with local fallbacks, takes every UI action through
 * dispatchViewAction, charges the chosen amount as a driver tip and emits events that tell the
 * screen what to do next. Construction loads the screen content and the other-value range, and a
 * ShowOptions action must come next because it fills the lateinit order, driver and account fields
 * that tracking and payment read. Chip or free-value actions set tipAmount, and choosing a payment
 * source updates amountValid and tracks the choice. A PaymentSourceSelected action then runs the
 * payment use case in viewModelScope. Success ends in a driver-rating or dismiss event and failure
 * in a payment-action or retry event, and the tracker hears of an outcome only while submitting is
 * not yet set.
 */
package order.detail.factory

import paymentaction.PaymentActionResult
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.chat.notes.DriverRating
import app.common.orFalse
import app.driver.extensions.toDriverType
import app.factory.state.AccessPoint2
import app.factory.state.EventTracker
import app.factory.state.TrackingResult
import app.network.factories.EvaluationAfterDriverGate
import app.payment.model.AccountRole
import app.payment.model.PaymentMethodGroup
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import app.payment.usecase.ProcessPaymentUseCase
import app.payment5.PaymentSourceModel
import app.result2.Result2
import app.tip.args.TipFragmentArgs
import app.tip3.TipDriverUIModelVariantB
import app.tip3.TipAction
import app.tip3.TipUIModel
import app.tip3.TipViewModel as TipViewState
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import data.factory.Item2
import kotlinx.coroutines.launch
import payment.failure.PaymentIssue
import payment2.firstItemBrand
import address3.SessionRepository2
import tip.R
import tip.domain.TipConfigSupplier
import tip.domain.TipDialogRecorder
import util.numeric.orZero
import validation.BaseViewModel
import value.range.OtherValueRange
import java.math.BigDecimal
import java.util.Locale

/**
 * tipScreenDynamicContentDefaultRemoteConfigService supplies the remote header, texts and preset
 * prices, and getTipOtherValueConfig supplies the switch and range for a free tip value.
 */
class TipViewModel(
    private val sessionRepository: SessionRepository2,
    private val processPaymentUseCase: ProcessPaymentUseCase,
    private val tipEventsRouter: EventTracker,
    private val tipInteractor: TipDialogRecorder,
    private val tipScreenDynamicContentDefaultRemoteConfigService: Item2,
    private val getTipOtherValueConfig: TipConfigSupplier,
    private val stringResourceProvider: StringResolver,
    private val getOrder: GetOrderDetailUseCase,
    private val canEvaluateOrder: CanEvaluateOrderUseCase,
    private val evaluationAfterDriverConfig: EvaluationAfterDriverGate
) : BaseViewModel<TipViewState, TipAction>() {

    /**
     * These lateinit fields are assigned only in setOptions. Reading one before a ShowOptions
     * action has been dispatched throws UninitializedPropertyAccessException, and sendTipEvent,
     * trackTipEvent and processPayment all read them.
     */
    lateinit var orderUuid: String
    lateinit var merchantUuid: String
    lateinit var restaurantUuid: String
    lateinit var accountUuid: String
    lateinit var accountName: String
    lateinit var accessPoint: AccessPoint2
    lateinit var driverUuid: String
    lateinit var driverType: String
    /**
     * Set only when the screen is opened from the waiting-tips component; otherwise it stays null
     * and is passed to the tracker as null.
     */
    private var sourceKey: String? = null
    /**
     * Filled by a coroutine launched in setOptions, so it stays null until the order lookup
     * finishes and also stays null if the lookup fails.
     */
    private var orderDetail: OrderDetail? = null

    override val viewState = TipViewState()

    /**
     * Both calls need only injected dependencies, so the screen texts and the other-value range
     * exist before any ShowOptions action arrives.
     */
    init {
        loadTipScreenContent()
        loadTipConfig()
    }

    /**
     * Sends the payment outcome to the tracker and marks the view state as submitted.
     * processPayment calls this only while submitting is not true, so later outcomes in the same
     * ViewModel are not tracked.
     */
    private fun sendTipEvent(
        trackingResult: TrackingResult,
        paymentSource: PaymentSourceModel?
    ) {
        val paymentMethod = paymentSource?.paymentMethod
        viewState.submitting.value = true
        // A success carries no expected action; an error passes on the action code taken from the
        // payment issue.
        val errorAction = when (trackingResult) {
            is TrackingResult.Error -> trackingResult.expectedAction
            TrackingResult.Success -> null
        }
        tipEventsRouter.trackResult(
            tipsValue = viewState.tipAmount.value.orZero().toDouble(),
            result = trackingResult,
            paymentBrand = paymentMethod.firstItemBrand(),
            paymentMethod = paymentMethod?.code?.code?.name,
            orderUuid = orderUuid,
            driverUuid = driverUuid,
            frnUuid = restaurantUuid,
            driverModal = driverType,
            expectedAction = errorAction,
            triggerFrom = accessPoint.value
        )
    }

    /**
     * Reports which payment method was chosen from which access point; the brand and code
     * arguments are null when the source has no payment method.
     */
    private fun trackTipEvent(paymentSource: PaymentSourceModel?) {
        val paymentMethod = paymentSource?.paymentMethod
        tipEventsRouter.trackAccessPointAction(
            accessPoint,
            paymentMethod?.firstItemBrand(),
            paymentMethod?.code?.code?.name,
            driverType,
            sourceKey
        )
    }

    /**
     * The when lists exactly two issue kinds, so a message issue yields its own text and an action
     * issue yields the text of its payment action.
     */
    private fun getErrorMessage(error: PaymentIssue): String? = when (error) {
        is PaymentIssue.MessageIssue -> error.message
        is PaymentIssue.ActionIssue -> error.paymentAction.message
    }

    /**
     * A message issue may carry no action, in which case the code is null; an action issue always
     * reads it from its payment action.
     */
    private fun getErrorCode(error: PaymentIssue) = when (error) {
        is PaymentIssue.MessageIssue -> error.action?.action
        is PaymentIssue.ActionIssue -> error.paymentAction.action
    }

    /**
     * Runs when the user cancels: the screen moves on to a positive driver rating without a tip
     * only if the order can be evaluated and the gate is enabled, otherwise it gets ConfirmTip.
     * While orderDetail is still loading this always takes the ConfirmTip branch.
     */
    private fun updateEvaluationState() {
        if (hasEvaluableOrder() && evaluationAfterDriverConfig.isEnabled) {
            viewState.events.value =
                TipViewState.TipEvent.DriverRatingSelected(DriverRating.DRIVER_RATING_POSITIVE_WITHOUT_TIP)
        } else {
            viewState.events.value = TipViewState.TipEvent.ConfirmTip
        }
    }

    /**
     * When the other-value feature is off, nothing is posted and no range is offered.
     */
    private fun loadTipConfig() {
        with(getTipOtherValueConfig()) {
            if (isEnabled) {
                viewState.events.value =
                    TipViewState.TipEvent.OtherTipSelected(
                        OtherValueRange(
                            minValue,
                            maxValue
                        )
                    )
            }
        }
    }

    /**
     * A null result or a shouldRetry that is false leaves the state unchanged.
     */
    private fun handleFailure(paymentActionResult: PaymentActionResult?) {
        if (paymentActionResult?.shouldRetry == true) {
            viewState.events.postValue(TipViewState.TipEvent.Retry)
        }
    }

    /**
     * An action issue sends the screen the payment method, the action and the amount so it can
     * handle that action; every other issue becomes a plain Retry event.
     */
    private fun postPaymentResult(
        error: PaymentIssue,
        paymentMethod: PaymentMethodGroup,
        amount: BigDecimal
    ) {
        when (error) {
            is PaymentIssue.ActionIssue -> {
                viewState.events.postValue(
                    TipViewState.TipEvent.PaymentSelected(
                        paymentMethod,
                        error.paymentAction,
                        amount
                    )
                )
            }
            else -> viewState.events.postValue(TipViewState.TipEvent.Retry)
        }
    }

    // Falls back to the local string resource when the remote value is blank.
    private fun getStringOrDefault(fetchedString: String?, @StringRes default: Int) =
        fetchedString.takeIf { it.isNullOrBlank().not() } ?: stringResourceProvider.getString(default)

    /**
     * Does nothing beyond setting tipEnabled when no tip amount is selected or the source has no
     * payment method, because both must be present before the use case is called.
     */
    private fun processPayment(
        paymentSource: PaymentSourceModel?,
        extraParams: Map<String, String>
    ) {
        val paymentMethod = paymentSource?.paymentMethod
        viewModelScope.launch {
            viewState.tipEnabled.postValue(true)
            viewState.tipAmount.value?.let { amount ->
                paymentMethod?.let {
                    viewModelScope.launch {
                        // The payment is a TIP from the CUSTOMER account to the DRIVER, tied to
                        // the current order, so accountUuid, driverUuid and orderUuid must already
                        // be set by setOptions.
                        val options = ProcessPaymentOptions(
                            SubjectType.TIP,
                            ReceiverType.DRIVER,
                            driverUuid,
                            orderUuid,
                            accountUuid,
                            AccountRole.CUSTOMER
                        )
                        // The whole tip goes through one payment method; for example, a selected
                        // amount of 5 becomes a single entry of 5 on that method.
                        val paymentMethods = listOf(
                            ProcessPaymentPaymentMethod(
                                it,
                                amount
                            )
                        )
                        // A source without security parameters is sent with an empty map instead
                        // of null.
                        val methodSecurity =
                            paymentSource?.securityParameters ?: emptyMap()
                        when (val didTipProcessed =
                            processPaymentUseCase(
                                paymentMethods,
                                options,
                                extraParams,
                                methodSecurity
                            )) {
                            is Result2.Success -> {
                                didTipProcessed.value
                                with(viewState) {
                                    // Mirrors the cancel path, but with the rating value that
                                    // records a tip was given.
                                    if (hasEvaluableOrder() && evaluationAfterDriverConfig.isEnabled) {
                                        viewState.events.postValue(
                                            TipViewState.TipEvent.DriverRatingSelected(
                                                DriverRating.DRIVER_RATING_POSITIVE_WITH_TIP
                                            )
                                        )
                                    } else {
                                        events.postValue(TipViewState.TipEvent.Dismiss)
                                    }
                                    // Tracked only if nothing was submitted earlier, since
                                    // sendTipEvent sets submitting to true.
                                    if (submitting.value.orFalse().not()) {
                                        sendTipEvent(
                                            TrackingResult.Success,
                                            paymentSource
                                        )
                                    }
                                    // Records the dialog together with the paid amount, unlike the
                                    // null amount recorded when options are set.
                                    tipInteractor.recordDialogShown(
                                        orderUuid = orderUuid,
                                        amountCents = amount.toLong()
                                    )
                                    didTipProcessed.value
                                    tipEnabled.postValue(false)
                                }
                                didTipProcessed.value
                            }
                            is Result2.Failure -> {
                                // The failure side carries the payment issue, which picks the next
                                // screen event and supplies the tracked message and code.
                                val issue = didTipProcessed.value
                                postPaymentResult(issue, paymentMethod, amount)
                                if (viewState.submitting.value.orFalse().not()) {
                                    val errorMessage = getErrorMessage(issue)
                                    val errorCode = getErrorCode(issue)
                                    sendTipEvent(
                                        TrackingResult.Error(errorMessage, errorCode),
                                        paymentSource
                                    )
                                }
                                viewState.tipEnabled.postValue(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the remote text when it is not null or blank and the local string resource otherwise,
     * and formats each preset price for the device locale.
     */
    private fun loadTipScreenContent() {
        with(tipScreenDynamicContentDefaultRemoteConfigService) {
            with(viewState.tipModel) {
                postValue(
                    TipUIModel(
                        header = getStringOrDefault(header, R.string.tip_header),
                        title = getStringOrDefault(
                            title,
                            R.string.tip_title
                        ).format(),
                        lowPrice = Prices.format(
                            lowPrice.orDefaultAmount(2.00),
                            Locale.getDefault(),
                            true
                        ),
                        mediumPrice = Prices.format(
                            mediumPrice.orDefaultAmount(5.00),
                            Locale.getDefault(),
                            true
                        ),
                        highPrice = Prices.format(highPrice.orDefaultAmount(10.00), Locale.getDefault(), true),
                        message = getStringOrDefault(message, R.string.tip_message).format(),
                        primaryAction = getStringOrDefault(
                            primaryAction,
                            R.string.tip_primary_action
                        ),
                        dismissAction = getStringOrDefault(
                            dismissAction,
                            R.string.tip_dismiss_action
                        )
                    )
                )
            }
        }
    }

    /**
     * Copies the screen arguments into the lateinit fields and starts the order lookup. Only the
     * order lookup runs in a coroutine; the session and all argument fields are set before this
     * method returns.
     */
    private fun setOptions(args: TipFragmentArgs) {
        viewModelScope.launch {
            // A failed lookup gives null and leaves orderDetail unset, so evaluation-based events
            // are never chosen.
            getOrder(args.orderUuid, DeliveryFeatureOrigin.TIP_SCREEN).getOrNull()?.let {
                orderDetail = it
            }
        }
        sessionRepository.getSession().apply {
            accountName = this.name
            accountUuid = this.uuid
        }

        accessPoint = args.accessPoint
        orderUuid = args.orderUuid
        merchantUuid = args.restaurantName
        restaurantUuid = args.restaurantUuid
        driverUuid = args.driverUuid
        driverType = args.driverType
        // Only the waiting-tips component preselects a chip and sets the tracking source key.
        if (accessPoint == AccessPoint2.WAITING_TIPS_COMPONENT) {
            viewState.selectedChip.value = args.preSelectedChipIndex
            sourceKey = args.accessPointWithOrderStatus
        }
        viewState.tipLabel.postValue(args.driverName)
        viewState.tipMessage.postValue(args.driverPhoto)

        if (args.isTipsNewHomescreenEnabled) {
            viewState.driverModel.postValue(
                TipDriverUIModelVariantB(
                    args.driverName,
                    (DriverType.toDriverType(args.driverType) ?: DriverType.NONE).stringRes,
                    args.driverPhoto
                )
            )
        }
        // Passes showed as false when the screen is opened from the waiting-tips component, and
        // true from any other access point.
        tipInteractor.recordDialogShown(
            orderUuid = orderUuid,
            amountCents = null,
            showed = accessPoint.isNotWaitingTips()
        )
    }

    /**
     * amountValid follows only whether a payment method is present, and the choice is tracked only
     * in that case.
     */
    private fun updateTipState(paymentSource: PaymentSourceModel?) {
        val paymentEntered = paymentSource?.paymentMethod != null
        viewState.amountValid.postValue(paymentEntered)
        if (paymentEntered) {
            trackTipEvent(paymentSource)
        }
    }

    /**
     * Chips 0, 1 and 2 set the low, medium and high amounts and -1 clears the amount; any other
     * index changes only selectedChip.
     */
    private fun onChipSelected(chipIndex: Int) {
        viewState.selectedChip.postValue(chipIndex)
        with(tipScreenDynamicContentDefaultRemoteConfigService) {
            when (chipIndex) {
                // stripTrailingZeros drops the extra scale, so a default of 2.00 becomes 2 and a
                // remote 7.50 becomes 7.5.
                0 -> viewState.tipAmount.postValue(BigDecimal.valueOf(lowPrice.orDefaultAmount(2.00)).stripTrailingZeros())
                1 -> viewState.tipAmount.postValue(BigDecimal.valueOf(mediumPrice.orDefaultAmount(5.00)).stripTrailingZeros())
                2 -> viewState.tipAmount.postValue(BigDecimal.valueOf(highPrice.orDefaultAmount(10.00)).stripTrailingZeros())
                -1 -> viewState.tipAmount.postValue(null)
            }
        }
    }

    /**
     * Null, zero and negative remote prices all fall back to the default; for example, -1.0 with
     * default 5.00 gives 5.0.
     */
    private fun Double?.orDefaultAmount(default: Double): Double =
        if (this != null && this > 0.0) {
            this
        } else {
            default
        }

    /**
     * Every UI action enters here, and ShowOptions has to come before any action that tracks or
     * pays.
     */
    override fun dispatchViewAction(viewAction: TipAction) {
        when (viewAction) {
            is TipAction.ShowOptions -> setOptions(viewAction.options)
            is TipAction.ChipSelected -> onChipSelected(viewAction.chipIndex)
            is TipAction.PaymentSourceSelected -> processPayment(
                viewAction.paymentSourceModel,
                viewAction.additionalData
            )
            TipAction.Cancel -> updateEvaluationState()
            is TipAction.PaymentMethodChange -> handleFailure(viewAction.selectedPaymentMethod)
            is TipAction.PaymentSourceChosen -> updateTipState(viewAction.paymentSourceModel)
            is TipAction.OtherValueEntered -> setOtherTipValue(viewAction.otherValue)
        }
    }

    /**
     * Returns false while the order is unknown; otherwise the use case decides.
     */
    private fun hasEvaluableOrder(): Boolean = orderDetail?.let { canEvaluateOrder.invoke(it) } ?: false

    private fun AccessPoint2.isNotWaitingTips(): Boolean = this != AccessPoint2.WAITING_TIPS_COMPONENT

    /**
     * Accepts a comma as the decimal separator, so "12,50" becomes 12.50. Text that is still not a
     * plain number after the swap, such as "1.234,56", makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private fun setOtherTipValue(value: String) {
        viewState.tipAmount.postValue(value.replace(",", ".").let(::BigDecimal))
    }
}
