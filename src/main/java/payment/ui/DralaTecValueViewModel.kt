/*
 * Drives a value-selection and purchase screen. Preset values are shown as chips, the user can
 * pick a chip or enter a custom amount, and the chosen amount is then paid by card or PIX. View
 * actions arrive through dispatchViewAction and change a few private fields: the chip list, the
 * selected index, the cached config, the auto-redeem flag and the card id. Results go out as posts
 * to the fields of viewState, mainly uiState, events and loading. The purchase paths read the
 * amount back from uiState, so a chip or custom value must be posted there before submitting.
 * Every purchase step also reports tracking events through the Gateway.
 */
package payment.ui

import belvitro.BelviTroProvider
import androidx.lifecycle.viewModelScope
import app.card.BooleanSupplier
import app.card.SuspendAction
import app.card3.CardPaymentUseCase as DralaTecPaymentUseCase
import app.card3.CardPixPaymentUseCase as DralaTecPixPaymentUseCase
import app.core.livedata.SingleLiveEvent2
import app.date.getDateFormat as getDateFormat2
import app.date.toCalendar
import app.dralatec.PurchaseDralaTecConfigModel
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2
import app.payment5.PaymentSourceModel
import app.result2.Result2
import app.ui.StringResolver
import app.ui.decimalToIntCents
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import dralatec.gateway.Gateway
import dralatec.navigation.DralaTecType as PurchaseDralaTecType
import dralatec.strings.ErrorStrings
import kotlinx.coroutines.launch
import payment.state.StatusMessage
import payment.ui.PaymentViewModel.PaymentEvent
import presentation.mapper.ErrorStateMapper
import java.math.BigDecimal
import java.util.Calendar
import cardmodel.AcmeCardChipsModel as CardChipsModel
import cardmodel.AcmeCardValueUiModel as CardValueModel
import validation.BaseViewModel

/**
 * Most flows run in viewModelScope coroutines and call the suspend config action again, rather
 * than relying on the cached purchaseConfig.
 */
class DralaTecValueViewModel(
    override val viewState: PaymentViewModel,
    private val getPurchaseDralaTecConfig: SuspendAction,
    private val dralaTecValueUiModelMapper: BelviTroProvider,
    private val processDralaTecPayment: DralaTecPaymentUseCase,
    private val processPixDralaTecPayment: DralaTecPixPaymentUseCase,
    private val purchaseDralaTecEvents: Gateway,
    private val stringResourceProvider: StringResolver,
    private val dralaTecSelectedPaymentUIModelMapper: ErrorStateMapper,
    private val isDralaTecAutoRedeemEnabledUseCase: BooleanSupplier
) : BaseViewModel<PaymentViewModel, SelectionEvent>() {

    /**
     * Holds null after a custom value is entered. It holds -1 when the config's initial value is
     * not among its chip values, because indexOf returns -1.
     */
    private var selectedChipIndex: Int? = null
    /**
     * Passed to every payment call and tracking event. It changes only through SetAutoRedeem, or
     * through refreshAutoRedeem when an access point is selected with autoRedeem set.
     */
    private var isAutoRedeemEnabled = false
    /**
     * Assigned only by setupChipsFromRemote. Once set, loadChips reposts from it instead of
     * fetching again.
     */
    private var purchaseConfig: PurchaseDralaTecConfigModel? = null
    /**
     * Comes from SelectAccessPoint and is read only when tracking the custom-value event; an empty
     * string is sent when no access point is set.
     */
    private var selectedCardId: String? = null
    /**
     * Bounds the indices selectChip accepts. Replaced either by postChips or by the fetched
     * config.
     */
    private var chipValues = emptyList<String>()
    /**
     * Grows by one entry per chip tap and is not cleared in this class. The same list object is
     * assigned to viewState.indices on each tap.
     */
    private val chipSelectionHistory = mutableListOf<Int>()
    private var paymentExtras = emptyMap<String, String>()
    /**
     * Makes the first-value tracking event fire at most once per view model instance.
     */
    private var isFirstLoad = true

    /**
     * Posted by postChips with 0 as its second argument, regardless of the current selection.
     */
    val chipsLiveData = SingleLiveEvent2<CardChipsModel>()
    /**
     * Posted from the config values together with the current selectedChipIndex, which may be null
     * or -1.
     */
    val remoteChipsLiveData = SingleLiveEvent2<CardChipsModel>()

    /**
     * Routes each view action to one handler. Cancel reloads the chips, which reuses the cached
     * config when there is one.
     */
    override fun dispatchViewAction(viewAction: SelectionEvent) {
        when (viewAction) {
            is SelectionEvent.SelectIndex -> selectChip(viewAction.index)
            is SelectionEvent.ConfirmSource -> handlePaymentResult(viewAction.paymentSourceModel)
            is SelectionEvent.SelectAccessPoint -> updatePaymentMethod(viewAction.accessPoint, viewAction.autoRedeem)
            is SelectionEvent.SetAutoRedeem -> updateAutoRedeem(viewAction.autoRedeem)
            is SelectionEvent.Confirm -> onClickChipCustomValue()
            is SelectionEvent.Cancel -> loadChips()
            is SelectionEvent.SelectSource -> preparePayment(viewAction.paymentSourceModel)
            is SelectionEvent.SelectSourceWithData -> submitPurchase(viewAction.paymentSourceModel, viewAction.additionalData)
            is SelectionEvent.SelectValue -> setCustomValue(viewAction.value)
            is SelectionEvent.SelectValues -> postChips(viewAction.value)
        }
    }

    /**
     * Reads the use case's current flag, overwrites the local value and mirrors it to
     * viewState.autoRedeem so the view can show it.
     */
    fun refreshAutoRedeem() {
        isAutoRedeemEnabled = isDralaTecAutoRedeemEnabledUseCase()
        viewState.autoRedeem.postValue(isAutoRedeemEnabled)
    }

    /**
     * Changes only the local flag. Nothing is posted, so viewState.autoRedeem can differ from the
     * value sent with the next payment.
     */
    private fun updateAutoRedeem(autoRedeem: Boolean) {
        isAutoRedeemEnabled = autoRedeem
    }

    /**
     * Fetches the config on every tap and posts its lowValue and highValue as a ValueRange event.
     */
    private fun onClickChipCustomValue() {
        viewModelScope.launch {
            val config = getPurchaseDralaTecConfig()
            viewState.events.postValue(PaymentEvent.ValueRange(config.lowValue, config.highValue))
        }
    }

    /**
     * Replaces chipValues without touching selectedChipIndex.
     */
    private fun postChips(values: List<String>) {
        chipValues = values
        chipsLiveData.postValue(CardChipsModel(values, 0))
    }

    private fun selectChip(index: Int) {
        if (index !in chipValues.indices) return
        selectedChipIndex = index
        // Index of the last chip, which updateChipState treats specially.
        val maxIndex = chipValues.size - 1
        updateChipState(index, maxIndex)
        // The index must be within chipValues. Before any chips are known, chipValues is empty
        // and the tap is ignored.
        viewState.uiState.postValue(dralaTecValueUiModelMapper.createFixedChip(chipValues[index], index))
    }

    /**
     * Width is 59 per index step, and height is one step above the width. With four chips, index 2
     * gives width 118 and height 177, while index 3 gives width 177 and height 512. These fields
     * are set with value, not postValue, so they change at once.
     */
    private fun updateChipState(index: Int, maxIndex: Int) {
        val cardHeightOffset = 59
        val baseHeight = 512
        val width = cardHeightOffset * index
        // The last chip always gets the full height
        val height = if (index == maxIndex) baseHeight else width + cardHeightOffset
        viewState.cardWidth.value = width
        viewState.cardHeight.value = height
        chipSelectionHistory.add(index)
        viewState.indices.value = chipSelectionHistory
    }

    /**
     * On the first call, fetches the config and builds the chips from it. Later calls post the
     * cached values with whatever selectedChipIndex holds now.
     */
    fun loadChips() {
        purchaseConfig?.let { postRemoteChips(it) } ?: setupChipsFromRemote()
    }

    /**
     * A false autoRedeem leaves isAutoRedeemEnabled as it was.
     */
    private fun updatePaymentMethod(accessPoint: String, autoRedeem: Boolean) {
        selectedCardId = accessPoint
        if (autoRedeem) refreshAutoRedeem()
    }

    /**
     * Runs when a payment source is confirmed: first it decides whether redeeming is allowed, then
     * it tracks the first value once.
     */
    private fun handlePaymentResult(paymentSource: PaymentSourceModel?) {
        updateSubmitEnabled(paymentSource)
        trackFirstValue()
    }

    private fun updateSubmitEnabled(paymentSource: PaymentSourceModel?) {
        // Redeem is allowed only when both a payment method and an amount exist. The cast expects
        // uiState to already hold a CardValueModel.
        if (paymentSource?.paymentMethod != null && (viewState.uiState.value as CardValueModel).amount != null) {
            viewState.canRedeem.postValue(true)
        } else {
            viewState.canRedeem.postValue(false)
        }
    }

    private fun trackFirstValue() {
        if (isFirstLoad) {
            // The tracked value is a fixed string resource, not the chosen amount.
            trackCustomValueEvent(
                value = stringResourceProvider.getString(ErrorStrings.dralatec_pv_first_value_tracking_sucess)
            )
            isFirstLoad = false
        }
    }

    /**
     * Picks the chip whose text equals the string form of initialSelectedValue. For example,
     * values 10, 20 and 50 with an initial value of 20 select index 1, and an initial value of 25
     * gives -1.
     */
    private fun setupChipsFromRemote() {
        viewModelScope.launch {
            val config = getPurchaseDralaTecConfig()
            val values = config.values
            val initValue = config.initialSelectedValue.toString()
            val selected = values.indexOf(initValue)
            // chipValues and purchaseConfig are stored before posting, so a tap on a chip or a
            // later loadChips sees the fetched list.
            chipValues = values
            purchaseConfig = config
            selectedChipIndex = selected
            // The fixed chip is built from initValue itself, so uiState gets an amount even when
            // selected is -1.
            viewState.uiState.postValue(dralaTecValueUiModelMapper.createFixedChip(initValue, selected))
            remoteChipsLiveData.postValue(CardChipsModel(values, selectedChipIndex))
        }
    }

    private fun postRemoteChips(config: PurchaseDralaTecConfigModel) {
        remoteChipsLiveData.postValue(CardChipsModel(config.values, selectedChipIndex))
    }

    /**
     * The mapper receives the current chipValues together with the typed value. The index is
     * cleared so later reposts mark no chip as selected.
     */
    private fun setCustomValue(value: String) {
        viewState.uiState.postValue(dralaTecValueUiModelMapper.createNearestChip(value, chipValues))
        selectedChipIndex = null
    }

    private fun preparePayment(paymentSource: PaymentSourceModel?) {
        // Tracking happens even when paymentSource is null. In that case no RescueRequest is
        // posted.
        trackPaymentEvent(
            eventProperty = stringResourceProvider.getString(ErrorStrings.dralatec_purchase_tap_purchaseCardSubmit),
            paymentMethod = paymentSource?.paymentMethod
        )
        // Set synchronously before the coroutine starts, so the RescueRequest built below reads
        // this mapped selection.
        viewState.paymentSelection.value = dralaTecSelectedPaymentUIModelMapper.mapFrom(paymentSource?.paymentMethod)
        viewModelScope.launch {
            paymentSource?.paymentMethod?.let {
                // Config is fetched again here only for its currency. The due date is computed at
                // posting time, and a missing dralaTecType falls back to PERSONAL.
                viewState.events.postValue(
                    PaymentEvent.RescueRequest(
                        paymentMethod = it,
                        amount = (viewState.uiState.value as CardValueModel).amount,
                        currency = getPurchaseDralaTecConfig().currency,
                        rescueDate = getDueDate(),
                        paymentUiModel = viewState.paymentSelection.value,
                        dralaTecType = viewState.dralaTecType.value ?: PurchaseDralaTecType.PERSONAL,
                        autoRedeem = isAutoRedeemEnabled
                    )
                )
            }
        }
    }

    private fun submitPurchase(paymentSource: PaymentSourceModel?, extras: Map<String, String>) {
        // Only a PIX method code takes the QR path. A method whose code is null goes through the
        // card path, and a null method does nothing.
        paymentSource?.paymentMethod?.run {
            if (code?.code == PaymentMethodType2.PIX) requestPixPurchase(paymentSource, extras)
            else requestPurchase(paymentSource, extras)
        }
    }

    /**
     * Card purchase. loading is raised before the call and lowered in both branches. On success,
     * postPurchaseSuccess lowers it again.
     */
    private fun requestPurchase(paymentSource: PaymentSourceModel?, extras: Map<String, String>) {
        trackPaymentEvent(
            eventProperty = stringResourceProvider.getString(ErrorStrings.pay_track_event_start_payment),
            paymentMethod = paymentSource?.paymentMethod
        )
        viewModelScope.launch {
            paymentSource?.paymentMethod?.let { paymentMethod ->
                val amount = (viewState.uiState.value as CardValueModel).amount.orEmpty()
                viewState.loading.postValue(true)
                val value = processDralaTecPayment.processPayment(
                    paymentMethod = paymentMethod,
                    amount = amount,
                    securityParameters = paymentSource.securityParameters,
                    additionalData = extras,
                    autoRedeem = isAutoRedeemEnabled
                )
                when (value) {
                    is Result2.Success -> {
                        trackPaymentResult(
                            eventProperty = stringResourceProvider.getString(ErrorStrings.pay_track_event_end_succeeded),
                            amount = amount,
                            paymentMethod = paymentMethod,
                            errorMessage = null
                        )
                        postPurchaseSuccess(
                            paymentMethod = paymentMethod,
                            amount = amount,
                            dralaTecCode = value.value,
                            autoRedeem = isAutoRedeemEnabled
                        )
                        viewState.loading.postValue(false)
                    }
                    is Result2.Failure -> {
                        // Failure tracking sends no amount and no payment method. Its label is
                        // formatted with the failure message, using an empty string when that
                        // message is null.
                        trackPaymentResult(
                            eventProperty = stringResourceProvider.formatString(
                                ErrorStrings.pay_track_event_end_failed__formatted,
                                value.value.message.orEmpty()
                            ),
                            amount = null,
                            paymentMethod = null,
                            errorMessage = getErrorMessage(value.value)
                        )
                        postPurchaseError(value.value, paymentMethod, amount)
                        viewState.loading.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Same flow as requestPurchase, except that it calls the PIX use case and a success posts a
     * QR-code event.
     */
    private fun requestPixPurchase(paymentSource: PaymentSourceModel?, extras: Map<String, String>) {
        trackPaymentEvent(
            eventProperty = stringResourceProvider.getString(ErrorStrings.pay_track_event_start_payment),
            paymentMethod = paymentSource?.paymentMethod
        )
        viewModelScope.launch {
            paymentSource?.paymentMethod?.let { paymentMethod ->
                val amount = (viewState.uiState.value as CardValueModel).amount.orEmpty()
                viewState.loading.postValue(true)
                val value = processPixDralaTecPayment.processPixPayment(
                    paymentMethod = paymentMethod,
                    amount = amount,
                    securityParameters = paymentSource.securityParameters,
                    additionalData = extras,
                    autoRedeem = isAutoRedeemEnabled
                )
                when (value) {
                    is Result2.Success -> {
                        trackPaymentResult(
                            eventProperty = stringResourceProvider.getString(ErrorStrings.pay_track_event_end_succeeded),
                            amount = amount,
                            paymentMethod = paymentMethod,
                            errorMessage = null
                        )
                        postPixPaymentResult(
                            value.value,
                            paymentMethod,
                            amount,
                            autoRedeem = isAutoRedeemEnabled
                        )
                        viewState.loading.postValue(false)
                    }
                    is Result2.Failure -> {
                        trackPaymentResult(
                            eventProperty = stringResourceProvider.formatString(
                                ErrorStrings.pay_track_event_end_failed__formatted,
                                value.value.message.orEmpty()
                            ),
                            amount = null,
                            paymentMethod = null,
                            errorMessage = getErrorMessage(value.value)
                        )
                        postPurchaseError(value.value, paymentMethod, amount)
                        viewState.loading.postValue(false)
                    }
                }
            }
        }
    }

    private fun postError(message: String?) {
        viewState.events.postValue(PaymentEvent.ErrorEvent(message))
    }

    /**
     * Posts a PaymentSuccess event carrying the next action. postPurchaseError calls it for
     * action-type failures.
     */
    private fun postChipSelection(paymentMethod: PaymentMethodGroup, paymentAction: NextAction, amount: BigDecimal?) {
        viewState.events.postValue(PaymentEvent.PaymentSuccess(paymentMethod, paymentAction, amount))
    }

    // Due date is 90 days from today
    private fun getDueDate(): String {
        val currentDate = Calendar.getInstance().time.toCalendar()
        val dateFormat = getDateFormat2("dd/MM/yyyy")
        // Calendar.add rolls the month and year forward when the 90 days cross them.
        currentDate.add(Calendar.DAY_OF_MONTH, 90)
        return dateFormat.format(currentDate.time)
    }

    /**
     * Today in the same dd/MM/yyyy form as the due date, sent as the purchase date.
     */
    private fun getCurrentDate(): String {
        val currentDate = Calendar.getInstance().time.toCalendar()
        val dateFormat = getDateFormat2("dd/MM/yyyy")
        return dateFormat.format(currentDate.time)
    }

    /**
     * Each field missing from the response, or from a null response, becomes an empty string. The
     * PIX event carries an empty dralaTecCode.
     */
    private fun postPixPaymentResult(response: DralaTecPixResponse?, paymentMethod: PaymentMethodGroup? , amount: String, autoRedeem: Boolean) {
        viewState.loading.postValue(false)
        viewState.events.postValue(
            PaymentEvent.QrCodePayment(
                paymentMethod = paymentMethod,
                externalPaymentId = response?.externalPaymentId.orEmpty(),
                qrcodeText = response?.qrcodeText.orEmpty(),
                timeToLive = response?.timeToLive.orEmpty(),
                amount = amount,
                dralaTecCode = "",
                rescueDate = getDueDate(),
                purchaseDate = getCurrentDate(),
                autoRedeem = autoRedeem
            )
        )
    }

    /**
     * A null code from the card use case is sent as an empty string.
     */
    private fun postPurchaseSuccess(paymentMethod: PaymentMethodGroup? , amount: String, dralaTecCode: String?, autoRedeem: Boolean) {
        viewState.loading.postValue(false)
        viewState.events.postValue(
            PaymentEvent.PurchaseRequest(
                paymentMethod = paymentMethod,
                amount = amount,
                dralaTecCode = dralaTecCode.orEmpty(),
                rescueDate = getDueDate(),
                purchaseDate = getCurrentDate(),
                autoRedeem = autoRedeem
            )
        )
    }

    /**
     * An action status is posted as PaymentSuccess with its next action, and a plain message as an
     * ErrorEvent. The amount goes through toBigDecimalOrNull, so an empty string such as ""
     * becomes null.
     */
    private fun postPurchaseError(statusMessage: StatusMessage, paymentMethod: PaymentMethodGroup, amount: String?) {
        viewState.loading.postValue(false)
        when (statusMessage) {
            is StatusMessage.ActionStatus -> postChipSelection(paymentMethod, statusMessage.paymentAction, amount?.toBigDecimalOrNull())
            is StatusMessage.PlainMessage -> postError(statusMessage.message)
        }
    }

    /**
     * Always reads the amount from uiState, not from a parameter, so it uses the same cast
     * precondition as the purchase paths.
     */
    private fun trackPaymentEvent(eventProperty: String, paymentMethod: PaymentMethodGroup?) {
        purchaseDralaTecEvents.trackPaymentEvent(
            value = (viewState.uiState.value as CardValueModel).amount.parseAmount(),
            label = eventProperty,
            paymentMethodCode =  paymentMethod?.code?.code?.name
        )
    }

    private fun trackPaymentResult(eventProperty: String, amount: String?, paymentMethod: PaymentMethodGroup?, errorMessage: String?) {
        purchaseDralaTecEvents.trackPaymentResult(
            label = eventProperty,
            value = amount.parseAmount(),
            paymentMethodCode = paymentMethod?.code?.code?.name,
            errorMessage = errorMessage
        )
    }

    /**
     * originalAmount is null until setupChipsFromRemote has cached a config.
     */
    private fun trackCustomValueEvent(value: String) {
        purchaseDralaTecEvents.trackCustomValueEvent(
            cardId = selectedCardId.orEmpty(),
            value = value,
            autoRedeem = isAutoRedeemEnabled,
            originalAmount = purchaseConfig?.initialSelectedValue
        )
    }

    /**
     * Only an action-status failure yields a tracked error message, namely its action text. A
     * plain message yields null.
     */
    private fun getErrorMessage(statusMessage: StatusMessage): String? {
        return when (statusMessage) {
            is StatusMessage.PlainMessage -> null
            is StatusMessage.ActionStatus -> statusMessage.paymentAction.action
        }
    }

    /**
     * A comma is read as the decimal point, so "12,50" becomes 12.50 before decimalToIntCents
     * runs. Null or empty text gives null. Text that is not a decimal number makes toBigDecimal
     * throw a NumberFormatException.
     */
    private fun String?.parseAmount(): Int? {
        return if(!isNullOrEmpty()) replace(",", ".").toBigDecimal().decimalToIntCents() else null
    }

}
