/*
 * Runs a card purchase flow driven by PaymentSourceAction inputs. WithAccessPoint stores a card
 * label and sets loading from remote config. Selected stores the payment source and fires a
 * one-time tracking event. LastPage prepares and shows the payment step, and WithAdditionalData
 * runs the payment itself. Each step reports to the Gateway tracker, and outcomes reach the view
 * as one-off events posted to viewState.singleEvent. The label must arrive before the first
 * Selected action, or the one-time event goes out with an empty card id.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.card.SuspendAction
import app.card3.CardPaymentUseCase
import app.date.getDateFormat
import app.date.toCalendar
import app.dralatec.PurchaseDralaTecConfigModel as PurchaseCardConfigModel
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import app.payment5.PaymentSourceModel
import app.result2.Result2 as Outcome
import app.ui.StringResolver
import app.ui.decimalToIntCents
import app.promotion.events.FileSource
import dralatec.gateway.Gateway
import card.purchase.config.PurchaseCardConfig as CardRemoteConfig
import ifood.card.ui.DralaTecFlowViewModel as CardFlowViewModel
import ifood.card.ui.DralaTecFlowViewModel.DralaTecFlowEvent.ShowCardDetails
import ifood.card.ui.DralaTecFlowViewModel.DralaTecFlowEvent.ShowCardPayment
import ifood.card.ui.DralaTecFlowViewModel.DralaTecFlowEvent.ShowMessage
import ifood.card.ui.DralaTecFlowViewModel.DralaTecFlowEvent.SubmitPayment
import ifood.card.ui.PaymentSourceAction
import dralatec.navigation.DralaTecType as PurchaseCardType
import chips.ChipValues
import dralatec.strings.ErrorStrings
import payment.state.StatusMessage
import presentation.mapper.ErrorStateMapper
import validation.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

class CardPurchaseContainerViewModel(
    private val getPurchaseDralaTecConfig: SuspendAction,
    private val processDralaTecPayment: CardPaymentUseCase,
    private val purchaseDralaTecEvents: Gateway,
    private val stringResourceProvider: StringResolver,
    private val purchaseDralaTecRemoteConfig: CardRemoteConfig,
    private val dralaTecSelectedPaymentUIModelMapper: ErrorStateMapper,
    private val purchaseDralaTecCustomThemeEventsRouter: FileSource
) : BaseViewModel<CardFlowViewModel, PaymentSourceAction>() {

    override val viewState = CardFlowViewModel()
    /**
     * This is cleared after the first Selected action, so the initial tracking event is sent only
     * once per ViewModel instance.
     */
    private var firstLoad = true
    /**
     * This supplies originalAmount for the initial tracking event; while it is null, that field is
     * sent as null.
     */
    private var purchaseDetails: PurchaseCardConfigModel? = null
    /**
     * This is set by WithAccessPoint and sent as the card id in the initial tracking event, with
     * null sent as an empty string.
     */
    private var selectedCardLabel: String? = null

    override fun dispatchViewAction(viewAction: PaymentSourceAction) {
        when (viewAction) {
            is PaymentSourceAction.WithAccessPoint -> applyCardLabel(viewAction.accessPoint)
            is PaymentSourceAction.Selected -> setSelectedCard(viewAction.paymentSourceModel)
            is PaymentSourceAction.LastPage -> preparePayment(viewAction.paymentSourceModel)
            is PaymentSourceAction.WithAdditionalData -> {
                requestCardPurchase(viewAction.paymentSourceModel, viewAction.additionalData)
            }
        }
    }

    private fun applyCardLabel(accessPoint: String?) {
        selectedCardLabel = accessPoint
        // The loading flag mirrors the remote-config switch for custom selection, not an actual
        // request in progress.
        viewState.loading.value = purchaseDralaTecRemoteConfig.isCustomSelectionEnabled()
    }

    private fun setSelectedCard(paymentSourceModel: PaymentSourceModel?) {
        viewState.paymentSource.value = paymentSourceModel

        // The source is stored first and then tracked; the tracking step does nothing after the
        // first call.
        sendInitialEvent(paymentSourceModel)
    }

    private fun preparePayment(paymentSourceModel: PaymentSourceModel?) {
        // Tracking and UI-model mapping run even when the payment method is null; only the
        // ShowCardPayment event below is skipped in that case.
        sendCheckoutEvent(
            stringResourceProvider.getString(ErrorStrings.dralatec_purchase_tap_purchaseCardSubmit), paymentSourceModel?.paymentMethod
        )
        // The mapped model is kept in viewState so the coroutine can read it back into
        // paymentUiModel.
        viewState.selectedPaymentUiModel.value =
            dralaTecSelectedPaymentUIModelMapper.mapFrom(paymentSourceModel?.paymentMethod)

        trackThemeState()
        viewModelScope.launch {
            val paymentMethod: PaymentMethodGroup? = paymentSourceModel?.paymentMethod
            // With no payment method, the coroutine ends before the config call, so nothing is
            // shown.
            if (paymentMethod == null) return@launch
            viewState.singleEvent.postValue(
                ShowCardPayment(
                    paymentMethod = paymentMethod,
                    amount = viewState.cardCode.value,
                    currency = getPurchaseDralaTecConfig().currency,
                    rescueDate = getExpirationDate(),
                    paymentUiModel = viewState.selectedPaymentUiModel.value,
                    dralaTecType = viewState.dralaTecType.value ?: PurchaseCardType.PERSONAL,
                    autoRedeem = false
                )
            )
        }
    }

    /**
     * balance takes the rescueDate text, or empty if it is null. hasMessage is true when message
     * has non-blank text, and savingsAmount is true when purchaseDate has non-blank text.
     */
    private fun trackThemeState() {
        purchaseDralaTecCustomThemeEventsRouter.sendThemeState(
            balance = viewState.rescueDate.value.orEmpty(),
            hasMessage = !viewState.message.value.isNullOrBlank(),
            savingsAmount = !viewState.purchaseDate.value.isNullOrBlank()
        )
    }

    private fun requestCardPurchase(
        paymentSourceModel: PaymentSourceModel?,
        data: Map<String, String>
    ) {
        sendCheckoutEvent(
            stringResourceProvider.getString(ErrorStrings.pay_track_event_start_payment), paymentSourceModel?.paymentMethod
        )


        // The start-payment event is tracked before this null check, so it is sent even when no
        // payment is made. The amount falls back to an empty string when cardCode is null.
        viewModelScope.launch {
            val paymentMethod = paymentSourceModel?.paymentMethod
            val amount = viewState.cardCode.value ?: ""
            if (paymentMethod == null) return@launch
            val securityParameters = paymentSourceModel.securityParameters

            // enabled is set to true before processing and posted back to false in both result
            // branches.
            viewState.enabled.value = true
            val paymentResult = processDralaTecPayment.processPayment(
                paymentMethod = paymentMethod,
                amount = amount,
                securityParameters = securityParameters,
                additionalData = data,
                autoRedeem = false
            )

            when (paymentResult) {
                is Outcome.Success -> {
                    // On success, the tracker gets the amount and payment method, and errorCode is
                    // left null.
                    sendPurchaseResultEvent(
                        status = stringResourceProvider.getString(ErrorStrings.pay_track_event_end_succeeded),
                        amount = amount,
                        paymentMethod = paymentMethod,
                        errorCode = null
                    )
                    postPurchaseSuccess(
                        paymentMethod = paymentMethod,
                        amount = amount,
                        successMessage = paymentResult.value
                    )
                    viewState.enabled.postValue(false)
                    paymentResult.value
                }

                is Outcome.Failure -> {
                    // Both StatusMessage kinds carry a message. It is formatted into the failure
                    // status, with an empty string when it is null.
                    val paymentError = paymentResult.value
                    val formattableMessage = when (paymentError) {
                        is StatusMessage.PlainMessage,
                        is StatusMessage.ActionStatus -> paymentError.message
                    }

                    // Failure tracking sends no amount or method. The error code is the payment
                    // action's action for ActionStatus and null for PlainMessage.
                    sendPurchaseResultEvent(
                        status = stringResourceProvider
                            .formatString(ErrorStrings.pay_track_event_end_failed__formatted, formattableMessage.orEmpty()),
                        amount = null,
                        paymentMethod = null,
                        errorCode = mapErrorCode(paymentError)
                    )
                    handlePaymentError(
                        error = paymentError,
                        paymentMethod = paymentMethod,
                        amount = amount
                    )
                    viewState.enabled.postValue(false)
                }
            }
        }
    }

    /**
     * cardCustomMessage takes purchaseDate and cardReceiverName takes message from the view state;
     * purchaseDate is today's date.
     */
    private fun postPurchaseSuccess(
        paymentMethod: PaymentMethodGroup,
        amount: String,
        successMessage: String?
    ) {
        viewState.enabled.postValue(false)
        // dralaTecCode is the success value, or empty if it is null. rescueDate is 90 days from
        // now, while purchaseDate is today, both in dd/MM/yyyy. selectedTheme comes from
        // viewState.amount. A missing type falls back to PERSONAL, and a missing image falls back
        // to ChipValues.cardImage.
        viewState.singleEvent.postValue(
            ShowCardDetails(
                paymentMethod = paymentMethod,
                amount = amount,
                dralaTecCode = successMessage.orEmpty(),
                rescueDate = getExpirationDate(),
                cardCustomMessage = viewState.purchaseDate.value.orEmpty(),
                cardReceiverName = viewState.message.value.orEmpty(),
                selectedTheme = viewState.amount.value,
                dralaTecType = viewState.dralaTecType.value ?: PurchaseCardType.PERSONAL,
                imageFallback = viewState.imageFallback.value ?: ChipValues.cardImage,
                purchaseDate = getCurrentDate(),
                autoRedeem = false
            )
        )
    }

    private fun postError(message: String?) {
        viewState.singleEvent.postValue(ShowMessage(message))
    }

    /**
     * The amount is parsed with toBigDecimalOrNull, so an empty, comma-decimal or non-numeric
     * string such as "10,50" is sent as null instead of failing.
     */
    private fun postCardReady(
        paymentMethod: PaymentMethodGroup,
        action: NextAction,
        amount: String?
    ) {
        viewState.singleEvent.postValue(
            SubmitPayment(
                payment = paymentMethod,
                paymentAction = action,
                amount = amount?.toBigDecimalOrNull()
            )
        )
    }

    private fun getExpirationDate(): String {
        // This takes the current time and adds 90 calendar days. The month and year roll over as
        // needed.
        val calendar = Calendar.getInstance().time.toCalendar().apply {
            add(Calendar.DATE, EXPIRATION_NUMBER_OF_DAYS)
        }
        return getDateFormat(EXPIRATION_DATE_FORMAT).format(calendar.time)
    }

    private fun getCurrentDate(): String {
        val calendar = Calendar.getInstance().time.toCalendar()
        // This uses the same pattern as the expiration date but with no offset, giving today's
        // date.
        return getDateFormat(EXPIRATION_DATE_FORMAT).format(calendar.time)
    }

    private fun sendInitialEvent(paymentSourceModel: PaymentSourceModel?) {
        if (firstLoad) {
            val status = stringResourceProvider.getString(ErrorStrings.dralatec_pv_first_value_tracking_sucess)
            // This is true when the source already has a payment method, and it is sent as the
            // event's autoRedeem flag.
            val isAlreadySelected = paymentSourceModel?.paymentMethod != null
            sendPurchaseEvent(status = status, isAlreadySelected = isAlreadySelected)
            firstLoad = false
        }
    }

    private fun sendPurchaseEvent(status: String, isAlreadySelected: Boolean) {
        purchaseDralaTecEvents.trackCustomValueEvent(
            cardId = selectedCardLabel.orEmpty(),
            value = status,
            autoRedeem = isAlreadySelected,
            originalAmount = purchaseDetails?.initialSelectedValue
        )
    }

    private fun sendCheckoutEvent(
        status: String,
        paymentMethod: PaymentMethodGroup?
    ) {
        // The cardCode text is converted to cents by parseAmount. The method code is the name at
        // the end of the nested code chain, or null if any link is null.
        purchaseDralaTecEvents.trackPaymentEvent(
            value = viewState.cardCode.value.parseAmount(),
            label = status,
            paymentMethodCode = paymentMethod?.code?.code?.name
        )
    }

    private fun sendPurchaseResultEvent(
        status: String,
        amount: String?,
        paymentMethod: PaymentMethodGroup?,
        errorCode: String?
    ) {
        // amount is parsed like cardCode, so a null amount gives a null value.
        purchaseDralaTecEvents.trackPaymentResult(
            label = status,
            value = amount.parseAmount(),
            paymentMethodCode = paymentMethod?.code?.code?.name,
            errorMessage = errorCode
        )
    }

    private fun mapErrorCode(error: StatusMessage): String? {
        return when (error) {
            is StatusMessage.PlainMessage -> null
            is StatusMessage.ActionStatus -> error.paymentAction.action
        }
    }

    private fun handlePaymentError(
        error: StatusMessage,
        paymentMethod: PaymentMethodGroup,
        amount: String?
    ) {
        // The error path also posts enabled as false before choosing how to report the error.
        viewState.enabled.postValue(false)
        // A PlainMessage becomes a ShowMessage with its text. An ActionStatus becomes
        // SubmitPayment carrying the payment action, so the view can continue with that next step.
        when (error) {
            is StatusMessage.PlainMessage -> postError(error.message)
            is StatusMessage.ActionStatus ->
                postCardReady(
                    paymentMethod = paymentMethod,
                    action = error.paymentAction,
                    amount = amount
                )
        }
    }

    // Amounts may use a comma as decimal separator; the result is in cents
    private fun String?.parseAmount(): Int? {
        return when {
            // Null and empty input give null rather than zero.
            this == null || isNullOrEmpty() -> null
            else -> replace(",", ".").toBigDecimal().decimalToIntCents()
        }
    }

    /**
     * Dates are formatted day/month/year. The expiration date is set that many days after the
     * current moment.
     */
    companion object {
        private const val EXPIRATION_DATE_FORMAT = "dd/MM/yyyy"
        private const val EXPIRATION_NUMBER_OF_DAYS = 90
    }
}
