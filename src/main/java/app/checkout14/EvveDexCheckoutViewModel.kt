/*
 * Runs one checkout screen. startCheckout creates or updates the checkoutContext configuration,
 * and nearly every other method does nothing or falls back to a default until that has happened.
 * submitPayment loads the available order payments and chooses a selection: either the one passed
 * in, or one matched to the last-used card by getLastUsedCreditCard. validateSelectedCard then
 * either asks the view for the card or calls processPayment, and handlePurchaseResult turns the
 * outcome into purchaseState, dialogs, navigation and an analytics callback. The pieces share the
 * selectedPayment event, the balance toggle held in balanceState, the debitSelected flag and the
 * requestId lock.
 */
package app.checkout14

import app.analytics7.AnalyticsEventLogger
import app.analytics7.WalletCallbacks
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.evvedex.movilepaysdk.model.CheckoutData
import com.evvedex.movilepaysdk.model.DeliveryInfo
import com.evvedex.movilepaysdk.model.DiscountInfo
import com.evvedex.movilepaysdk.model.ExpectedActionType
import com.evvedex.movilepaysdk.model.MealCardType
import com.evvedex.movilepaysdk.model.EvveDexCreditCard
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentModel
import com.evvedex.movilepaysdk.model.EvveDexPaymentContent
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.model.EvveDexSelectedPayment
import com.evvedex.movilepaysdk.model.TransactionStatusType
import com.evvedex.movilepaysdk.model.Type
import com.evvedex.movilepaysdk.model.isCreditCardOnlinePayment
import com.evvedex.movilepaysdk.model.isMealCardOnline
import com.evvedex.movilepaysdk.model.isMealCardOnlinePayment
import com.evvedex.movilepaysdk.model.supportDebit
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.EvveDexResult
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.extensions.checkNull
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexOpenPaymentOptionsAction
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationActions
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.ui.paymentsuccess.EvveDexQRCodePaymentSuccessFragment
import com.evvedex.movilepaysdk.view.EvveDexSimpleBottomDialog
import app.checkout.delivery.DefaultEvveDexCheckoutConfiguration
import app.checkout.delivery.DeliveryCheckoutConfiguration
import app.checkout.delivery.EvveDexCheckoutConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.elvirel.EvveDexConfig
import app.elvirel.StringResources
import app.error5.PaymentErrorType
import java.util.Locale
import java.util.UUID

/**
 * Views observe the SingleLiveEvent fields. The private vars carry working state between calls and
 * are read from outside only through the getters at the end of the class.
 */
class EvveDexCheckoutViewModel(
    override val navigator: Navigator,
    private val context: Context,
    private val evveDexEventsUseCases: AnalyticsEventLogger,
) : BaseEvveDexViewModel(navigator), EvveDexConfig.ErrorListener {
    /**
     * Null until startCheckout and again after releaseCheckoutContext. While it is null, most
     * methods return early or fall back to 0L, false, an empty list or AccessPoint.HOME.
     */
    private var checkoutContext: EvveDexCheckoutConfiguration? = null
    /**
     * Only loadCheckoutData reads this: while it is false, loadCheckoutData submits a payment.
     * clearCheckoutContext sets it back to false.
     */
    private var paymentFlowActive = false
    private var checkoutCancelled = false
    /**
     * Sent to processPayment as lockId. resetRequestId gives it a new random UUID when
     * startCheckout reports changed data or a purchase comes back with status FAILED, so the next
     * attempt uses a different lock.
     */
    private var requestId: String? = null
    /**
     * The last non-empty list from getAvailablePayments; buildPaymentOptionsDescription reads it
     * for analytics.
     */
    private var orderPaymentModels: List<EvveDexOrderPaymentModel>? = null
    /**
     * At processPayment time this overrides the debit flag stored in the selection. It is set from
     * the chosen card in submitPayment and getLastUsedCreditCard, set to true by onBalanceSelected
     * and cleared by clearDebitSelection.
     */
    private var debitSelected: Boolean = false
    /**
     * Lets openCheckout send its tracking event only once, until loadCheckoutData clears the flag.
     */
    private var submitInProgress = false
    /**
     * Where navigateToPaymentOptions sends the user when leaving; null means AccessPoint.HOME.
     */
    private var accessPoint: AccessPoint? = null

    /**
     * Set to Loading when submitPayment starts, then to Idle when no payments are available or to
     * Empty once a selection is settled.
     */
    val checkoutState = SingleLiveEvent<PaymentState>()
    val purchaseState = SingleLiveEvent<PaymentState>()
    val paymentStatus = SingleLiveEvent<PaymentState>()
    /**
     * Filled by checkForMealCard from the first meal-card-online payment and from whether any
     * saved cards exist.
     */
    val mealCardStatus = SingleLiveEvent<PaymentState>()
    val creditCardEvent = SingleLiveEvent<PaymentState>()
    val checkoutDataEvent = SingleLiveEvent<PaymentState>()
    /**
     * Written only through setBalanceState, so it always holds a BalanceSelection, which
     * isBalanceEnabled relies on for its cast.
     */
    val balanceState = SingleLiveEvent<PaymentState>()
    /**
     * The current payment plus card. Null hides the pay button, and validateSelectedCard reads and
     * rewrites its secure code.
     */
    val selectedPayment = SingleLiveEvent<EvveDexSelectedPayment>()

    init {
        EvveDexConfig.setErrorListener(this)
    }

    /**
     * Sends the outcome of a purchase to analytics, but only while a configuration exists. With a
     * total of 5000 and the balance toggle on, a wallet of 2000 gives balanceUsedAmount 2000 and a
     * wallet of 8000 gives 5000. With the toggle off it gives 0, and a result without purchase
     * data counts as a total of 0.
     */
    private fun notifyPurchaseResult(result: EvveDexResult<EvveDexPurchaseResult>) {
        val totalValue = result.data?.purchase?.totalValue ?: 0L

        var amount = totalValue
        amount = clampBalanceToAmount(amount)

        // didSucceed and errorType both come from the same result, so a success always pairs with
        // NoneError.
        val model = WalletCallbacks.PaymentCallback(
            transactionId = result.data?.id,
            frnUUID = getCheckoutId(),
            merchantName = checkoutContext?.receiverName,
            errorType = when {
                result.isError() -> {
                    // -1 (no code given) maps to Network and 999 to Server; 1000 and every other
                    // code fall back to Generic.
                    when (result.errorCode) {
                        "-1".toInt() -> PaymentErrorType.NetworkError(result.message)
                        "999".toInt() -> PaymentErrorType.ServerError(result.message)
                        "1000".toInt() -> PaymentErrorType.GenericError(result.message)
                        else -> PaymentErrorType.GenericError(result.message)
                    }
                }

                else -> PaymentErrorType.NoneError()
            },
            didSucceed = result.isSuccess(),
            serverCode = result.errorCode,
            httpCode = result.httpCode,
            paymentDescription = getSelectedOptionDescription(),
            cardType = selectedPayment.value?.creditCard?.type,
            totalAmount = totalValue,
            balanceUsedAmount = amount,
        )
        checkoutContext?.let { checkoutData ->
            evveDexEventsUseCases.trackPaymentCallback(model, checkoutData.paymentMode)
        }
    }

    /**
     * Flattens every option of every stored model, lowercases each description with the default
     * locale and joins them with ", ". For example, options "Card A" and "Card B" become "card a,
     * card b", and no stored models give an empty result.
     */
    private fun buildPaymentOptionsDescription(): String {
        return orderPaymentModels?.flatMap { model ->
            model.options.map { option ->
                option.po_description.lowercase(Locale.getDefault())
            }
        }
            ?.joinToString(separator = ", ")
            .orEmpty()
    }

    // The balance applied never exceeds the purchase total.
    private fun clampBalanceToAmount(totalValue: Long): Long {
        return if (isBalanceEnabled()) {
            // With the toggle on, a total of 3000 and a wallet of 1200 give 1200; a total of 800
            // with the same wallet gives 800.
            if (totalValue >= this@EvveDexCheckoutViewModel.getBalanceAmount()) {
                this@EvveDexCheckoutViewModel.getBalanceAmount()
            } else
                totalValue
        } else 0L
    }

    /**
     * Shown when a purchase fails with CHANGE_CARD. The primary button leaves for payment options,
     * and the secondary one retries validateSelectedCard with the same selection.
     */
    private fun showChangeCardDialog() {
        val dialog = EvveDexSimpleBottomDialog.Builder()
            .withTitle(ContextHolder.get().getString(StringResources.change_card_dialog_title))
            .withMessage(ContextHolder.get().getString(StringResources.change_card_dialog_message))
            .withDismissListener { dialog -> dialog.dismiss() }
            .withPrimaryButton(
                ContextHolder.get().getString(StringResources.change_card_dialog_positive_button_text),
                listener = { dialog -> dialog.dismiss()
                    checkoutContext?.navigateToPaymentOptions(accessPoint ?: AccessPoint.HOME)
                }
            )
            .withSecondaryButton(
                ContextHolder.get().getString(StringResources.change_card_dialog_negative_button_text),
                listener = { dialog ->
                    dialog.dismiss()
                    validateSelectedCard()
                }
            )
            .build()

        navigator.showBottomSheetDialog(dialog)
    }

    /**
     * A transport error and a status other than FAILED both reach notifyPurchaseResult, but a
     * FAILED status sends no analytics callback; each of its follow-up actions first sets
     * purchaseState to Pending.
     */
    private fun handlePurchaseResult(result: EvveDexResult<EvveDexPurchaseResult>) {
        when {
            result.isSuccess() -> {
                val purchaseResult = result.data
                val status = result.data?.status
                when {
                    status == TransactionStatusType.FAILED.value -> {
                        when (result.data?.expectedAction) {
                            ExpectedActionType.REVIEW_CVV.value -> {
                                purchaseState.value = PaymentState.Pending
                                reviewCvv()
                            }

                            ExpectedActionType.REVIEW_CARD_INFO.value -> {
                                purchaseState.value = PaymentState.Pending
                                reviewCardInfo()
                            }

                            ExpectedActionType.CHANGE_CARD.value -> {
                                purchaseState.value = PaymentState.Pending
                                showChangeCardDialog()
                            }

                            else -> {
                                purchaseState.value = PaymentState.ErrorState(
                                    result.message ?: ContextHolder.get()
                                        .getString(StringResources.something_went_wrong_try_again)
                                )
                            }
                        }
                    }

                    else -> {
                        // Any status other than FAILED is treated as completed: analytics is sent,
                        // then the success screen opens if data is present.
                        purchaseState.value = PaymentState.Pending
                        notifyPurchaseResult(result)
                        purchaseResult?.let { navigateToPaymentSuccess(it) }
                    }
                }
            }

            else -> {
                purchaseState.value = PaymentState.ErrorState(
                    result.message ?: ContextHolder.get().getString(StringResources.something_went_wrong_try_again)
                )
                notifyPurchaseResult(result)
            }
        }
    }

    /**
     * Passes the selected card and the configuration's receiverId to cardSelectedCallback. Nothing
     * happens when the configuration, receiverId, selection, card or callback is missing.
     */
    private fun reviewCardInfo() {
        val data = checkoutContext ?: return
        val requestId = data.receiverId ?: return
        val selected = selectedPayment.value ?: return
        val card = selected.creditCard ?: return
        val callback = EvveDexConfig.cardSelectedCallback
        callback?.invoke(card, requestId)
    }

    /**
     * Overwrites the stored secure code and emits CardSelection so the view can collect a new one;
     * applySecureCode then puts it in and retries.
     */
    private fun reviewCvv() {
        val selected = selectedPayment.value
        if (selected != null) {
            selectedPayment.value = selected.copy(
                creditCard = selected.creditCard?.copy(secureCode = "")
            )
        }
        val card = selectedPayment.value?.creditCard ?: return
        creditCardEvent.value = PaymentState.CardSelection(card)
    }

    /**
     * Opens the success screen, using AccessPoint.CHECKOUT_DEFAULT when the configuration has no
     * access point.
     */
    private fun navigateToPaymentSuccess(result: EvveDexPurchaseResult) {
        val checkoutData = checkoutContext ?: return
        checkoutData.let { checkoutData ->
            val args = EvveDexQRCodePaymentSuccessFragment.newInstance(
                accessPoint = checkoutData.accessPoint ?: AccessPoint.CHECKOUT_DEFAULT,
                result = result,
                paymentDescription = getSelectedOptionDescription(),
                checkoutContext = checkoutData.paymentMode
            )
            navigator.navigateToWithSlideAnimation(args)
        }
    }


    /**
     * Dismissing the dialog or pressing the secondary button turns the balance toggle off. The
     * primary button leaves for payment options and leaves the toggle as it is.
     */
    private fun showInsufficientBalanceDialog(): Unit {
        val dialog = EvveDexSimpleBottomDialog.Builder()
            .withTitle(ContextHolder.get().getString(StringResources.balance_dialog_title))
            .withMessage(ContextHolder.get().getString(StringResources.balance_dialog_message))
            .withDismissListener(
                listener = { dialog -> dialog.dismiss()
                    this@EvveDexCheckoutViewModel.setBalanceState(false)
                }
            )
            .withPrimaryButton(
                ContextHolder.get().getString(StringResources.balance_dialog_positive_text),
                listener = { dialog ->
                    dialog.dismiss()
                    checkoutContext?.navigateToPaymentOptions(accessPoint ?: AccessPoint.HOME)
                }
            )
            .withSecondaryButton(
                ContextHolder.get().getString(StringResources.balance_dialog_negative_text),
                listener = { dialog ->
                    dialog.dismiss()
                    this@EvveDexCheckoutViewModel.setBalanceState(false)
                }
            )
            .build()
        navigator.showBottomSheetDialog(dialog)
    }

    /**
     * A selected card of type MEAL ends at once with Failed, before any loading. Otherwise only
     * the first meal-card-online payment counts. One option maps its code to a state, and an
     * unknown code emits nothing; several options build a message; zero options give Failed. No
     * meal-card-online payment emits nothing at all.
     */
    internal suspend fun checkForMealCard(
        orderPayments: List<EvveDexOrderPaymentModel>,
        creditCard: EvveDexCreditCard?,
    ) {
        val ifMealCard = creditCard != null && creditCard.type == Type.MEAL
        if (ifMealCard) {
            mealCardStatus.value = PaymentState.Failed
            return
        }
        // Loads the saved cards off the main thread. A missing loader counts as no cards, which
        // selects the second state in each pair below.
        val creditCardList = withContext(Dispatchers.Default) {
            EvveDexConfig.creditCardsLoader?.invoke() ?: emptyList()
        }
        val hasCards = creditCardList.isNotEmpty()

        val filteredList = orderPayments.filter { payments ->
            payments.isMealCardOnline()
        }
        if (filteredList.isNotEmpty()) {
            val result = filteredList[0]
            when {
                // With saved cards or without: ALELO gives Cancelled or Ready, VR gives Confirmed
                // or Completed, SODEXO gives Dismissed or Submitting.
                result.options.size == 1 -> {
                    val code = result.options[0].po_code
                    when {
                        code == MealCardType.ALELO.code -> {
                            if (hasCards) {
                                mealCardStatus.value = PaymentState.Cancelled
                            } else {
                                mealCardStatus.value = PaymentState.Ready
                            }
                        }

                        code == MealCardType.VR.code -> {
                            if (hasCards) {
                                mealCardStatus.value = PaymentState.Confirmed
                            } else {
                                mealCardStatus.value = PaymentState.Completed
                            }
                        }

                        code == MealCardType.SODEXO.code -> {
                            if (hasCards) {
                                mealCardStatus.value = PaymentState.Dismissed
                            } else {
                                mealCardStatus.value = PaymentState.Submitting
                            }
                        }
                    }
                }
                result.options.size > 1 -> {
                    // For options ALELO, VR and SODEXO this builds "<alelo> , <vr> e <sodexo>."
                    // from the string resources. An unknown code adds no name but still adds its
                    // separator.
                    val messageCardBuilder = StringBuilder()
                    result.options.forEachIndexed { index, options ->
                        when {
                            options.po_code == MealCardType.ALELO.code ->
                                messageCardBuilder.append(context.getString(StringResources.alelo))

                            options.po_code == MealCardType.VR.code ->
                                messageCardBuilder.append(context.getString(StringResources.vr))

                            options.po_code == MealCardType.SODEXO.code ->
                                messageCardBuilder.append(context.getString(StringResources.sodexo))
                        }

                        when {
                            index == result.options.size - 1 -> messageCardBuilder.append(".")
                            index == result.options.size - 2 -> messageCardBuilder.append(" e ")
                            index < result.options.size - 2 -> messageCardBuilder.append(" , ")
                        }
                    }

                    val cardsMessage = messageCardBuilder.toString()
                    // The same message goes to AcceptedCardsInfo when saved cards exist and to
                    // AcceptedCardsState otherwise.
                    mealCardStatus.value = when {
                        hasCards -> PaymentState.AcceptedCardsInfo(cardsMessage)
                        else -> PaymentState.AcceptedCardsState(cardsMessage)
                    }
                }

                else -> {
                    mealCardStatus.value = PaymentState.Failed
                }
            }
        }
    }

    /**
     * Always clears submitInProgress, so openCheckout can track again, even when no payment is
     * submitted.
     */
    fun loadCheckoutData() {
        if (!paymentFlowActive) {
            submitPayment()
        }
        submitInProgress = false
    }

    /**
     * Does nothing without a configuration. Otherwise it sets Loading and finishes inside
     * viewModelScope, so every later state arrives asynchronously.
     */
    fun submitPayment(selectedPayment: EvveDexSelectedPayment? = null) {
        val data = checkoutContext ?: return

        checkoutState.value = PaymentState.Loading

        viewModelScope.launch {
            // The receiver id is passed as it stands; a missing one is passed as "".
            val orderPayments = data.getAvailablePayments(data.receiverId.orEmpty())
            // No payments hides the pay button and clears the selection. A null argument lets the
            // last-used card choose a selection. A given selection is taken as it is.
            when {
                orderPayments.isEmpty() -> {
                    checkoutState.value = PaymentState.Idle
                    paymentStatus.value = PaymentState.PayButtonVisibility(shouldShowPayButton = false)
                    this@EvveDexCheckoutViewModel.selectedPayment.value = null
                }

                selectedPayment == null -> {
                    orderPaymentModels = orderPayments.toMutableList()
                    getLastUsedCreditCard(orderPayments)
                }

                else -> {
                    orderPaymentModels = orderPayments.toMutableList()
                    this@EvveDexCheckoutViewModel.selectedPayment.value = selectedPayment
                    paymentStatus.value = PaymentState.PayButtonVisibility(shouldShowPayButton = true)
                    // checkForMealCard suspends while the card list loads, so debitSelected and
                    // the Empty state are set only after it returns.
                    checkForMealCard(orderPayments, selectedPayment.creditCard)
                    debitSelected = selectedPayment.debit
                    checkoutState.value = PaymentState.Empty
                    // With the balance toggle on, the dialog appears if the selection is a
                    // meal-card-online payment while the configuration's flag is set, or if the
                    // configuration reports the selection as selectable.
                    if (isBalanceEnabled() &&
                        (isMealCardOnlineFlag() && selectedPayment.payment.isMealCardOnline() ||
                            data.isPaymentMethodSelectable(this@EvveDexCheckoutViewModel.selectedPayment.value))
                    ) {
                        showInsufficientBalanceDialog()
                    }
                }
            }
        }
    }

    /**
     * checkForMealCard runs first even when no last-used card exists; a null card skips its MEAL
     * shortcut. Without a card, or without an online option whose regex matches the card, the pay
     * button is hidden and the selection is cleared.
     */
    internal suspend fun getLastUsedCreditCard(orderPayments: List<EvveDexOrderPaymentModel>) {
        val creditCard = withContext(Dispatchers.Default) {
            EvveDexConfig.creditCardLoader?.invoke()
        }
        checkForMealCard(orderPayments, creditCard)
        when {
            creditCard == null -> {
                paymentStatus.value = PaymentState.PayButtonVisibility(shouldShowPayButton = false)
                selectedPayment.value = null
                checkoutState.value = PaymentState.Empty
                return
            }

            else -> {
                // Splits each online payment into one model per option, keeping their order, so a
                // payment with options [A, B] becomes [A] and [B] and the first matching option
                // wins.
                val filtered = orderPayments
                    .filter { payment ->
                        payment.entity.isMealCardOnlinePayment() || payment.entity.isCreditCardOnlinePayment()
                    }
                    .flatMap { payment ->
                        payment.options.map { selection ->
                            EvveDexOrderPaymentModel(
                                entity = payment.entity,
                                options = listOf(selection)
                            )
                        }
                    }
                    .firstOrNull { payment ->
                        Regex(payment.options[0].creditCardRegex).containsMatchIn(creditCard.number)
                    }
                if (filtered == null) {
                    paymentStatus.value = PaymentState.PayButtonVisibility(shouldShowPayButton = false)
                    selectedPayment.value = null
                    checkoutState.value = PaymentState.Empty
                    return
                }
                paymentStatus.value = PaymentState.PayButtonVisibility(shouldShowPayButton = true)
                // Debit is chosen only when the card is a DEBIT card and the matched payment
                // supports debit. The same expression feeds debitSelected.
                val selected =
                    EvveDexSelectedPayment(
                        payment = filtered,
                        creditCard = creditCard,
                        debit = creditCard.type == Type.DEBIT && filtered.supportDebit(),
                    )
                selectedPayment.value = selected
                debitSelected = creditCard.type == Type.DEBIT && filtered.supportDebit()
                // The balance toggle starts off for a meal-card-online match while the flag is
                // set, and off when the configuration reports the selection as selectable.
                // Otherwise it starts on exactly when the wallet balance is non-zero; a wallet of
                // 0 leaves it off.
                if (!this@EvveDexCheckoutViewModel.isMealCardOnlineFlag() || !filtered.isMealCardOnline()) {
                    if (checkoutContext?.isPaymentMethodSelectable(selectedPayment.value) != true) {
                        setBalanceState(getBalanceAmount() != 0L)
                    } else {
                        setBalanceState(false)
                    }
                } else
                    setBalanceState(false)
                checkoutState.value = PaymentState.Empty
            }
        }
    }

    /**
     * The first call builds the configuration chosen by the SuccessType; the cast throws
     * ClassCastException if checkoutData is not the matching type. Later calls only update the
     * data and renew requestId when the update reports a change. The summary is posted with
     * postValue, so it reaches observers asynchronously.
     */
    fun startCheckout(checkoutContext: SuccessType, checkoutData: CheckoutData) {
        this.checkoutContext.checkNull(
            whenIsNull = {
                when (checkoutContext) {
                    SuccessType.DEFAULT -> {
                        this.checkoutContext = DefaultEvveDexCheckoutConfiguration(
                            checkoutData as EvveDexPaymentContent,
                            navigator
                        )
                    }

                    SuccessType.QR_CODE_DELIVERY -> {
                        this.checkoutContext =
                            DeliveryCheckoutConfiguration(checkoutData as DeliveryInfo,
                                navigator, viewModelScope)
                    }
                }
            },
            whenNotNull = { checkout ->
                if (checkout.updateCheckoutData(checkoutData)) {
                    resetRequestId()
                }
            }
        )
        this.checkoutContext?.let { config ->
            checkoutDataEvent.postValue(config.paymentSummary)
        }
    }

    /**
     * isEnabled reflects a non-zero wallet balance, while isOn reflects the user's toggle.
     */
    fun trackCardLimit() {
        checkoutContext?.let { checkoutData ->
            evveDexEventsUseCases.trackCardLimit(
                isEnabled = getBalanceAmount() != 0L,
                isOn = isBalanceEnabled(),
                availableBalanceCents = getBalanceAmount(),
                cardType = selectedPayment.value?.creditCard?.type,
                context = checkoutData.paymentMode
            )
        }
    }

    /**
     * The submitInProgress guard sends one payment-request event per open, until loadCheckoutData
     * clears it.
     */
    fun openCheckout(accessPoint: AccessPoint, isMealCardEnabled: Boolean) {
        if (submitInProgress) return
        submitInProgress = true
        val paymentOptionsDescription = buildPaymentOptionsDescription()
        checkoutContext?.let { checkoutData ->
            evveDexEventsUseCases.trackPaymentRequest(
                accessPoint = accessPoint,
                merchantName = checkoutData.receiverName,
                cardAvailable = isMealCardEnabled,
                isStatic = isWalletAvailable(),
                availableBalanceCents = getWalletBalance(),
                priceCents = checkoutData.requestValue,
                acceptedCards = paymentOptionsDescription,
                context = checkoutData.paymentMode
            )
        }
    }

    /**
     * Navigates away before clearCheckoutContext, so the configuration is still there to perform
     * the navigation.
     */
    fun cancelCheckout() {
        checkoutCancelled = true
        checkoutContext?.navigateToPaymentOptions(accessPoint ?: AccessPoint.HOME)
        clearCheckoutContext()
    }

    /**
     * Does nothing without a selection. A selection without a card keeps a null card, and
     * validateSelectedCard then does nothing.
     */
    fun applySecureCode(secureCode: String) {
        val selected = selectedPayment.value ?: return
        val updated = selected.copy(
            creditCard = selected.creditCard?.copy(secureCode = secureCode)
        )
        selectedPayment.value = updated
        validateSelectedCard()
    }

    /**
     * Sends the configuration's receiverId as restaurantUuid. The delivery view is tracked before
     * clearCheckoutContext runs.
     */
    fun openPaymentOptions(
        openFrom: AccessPoint?,
    ) {
        navigator.navigate(
            EvveDexOpenPaymentOptionsAction(
                identifier = NavigationActions.OPEN_PAYMENT_OPTIONS.id,
                restaurantUuid = checkoutContext?.receiverId
            ),
            accessPoint = openFrom ?: AccessPoint.HOME
        )
        checkoutContext?.let { checkoutData ->
            evveDexEventsUseCases.trackDeliveryView(checkoutData.paymentMode)
        }
        clearCheckoutContext()
    }

    /**
     * A card counts as enabled only when creditCardFilter exists and returns true. A non-null
     * secure code starts the purchase. A card the filter rejects is sent back to the view. A card
     * that passes without a code gets a code set and the method runs again.
     */
    fun validateSelectedCard() {
        val enabled = this.selectedPayment.value?.creditCard?.let { card ->
            EvveDexConfig.creditCardFilter?.invoke(card)
        } ?: false
        val secureCode = this.selectedPayment.value?.creditCard?.secureCode

        if (secureCode != null) {
            purchaseState.value = PaymentState.Success
            checkoutContext.checkNull { config ->
                viewModelScope.launch {
                    // The selection is read when the coroutine runs, with debit replaced by
                    // debitSelected. walletUsageAmount is the whole wallet balance; the clamp to
                    // the total applies only to the analytics figure.
                    config.processPayment(
                        selectedPayment = selectedPayment.value!!.copy(debit = debitSelected),
                        useWallet = isBalanceEnabled(),
                        walletUsageAmount = getBalanceAmount(),
                        lockId = requestId.orEmpty()
                    ) { result ->
                        if (result.data?.status == TransactionStatusType.FAILED.value) {
                            // Renewed before the result is handled, so a retry started from
                            // handlePurchaseResult already uses the new lock.
                            resetRequestId()
                        }
                        handlePurchaseResult(result)
                    }
                }
            }
        }
        else if (this.selectedPayment.value?.creditCard != null && !enabled) {
            this.selectedPayment.value?.creditCard?.let { card ->
                creditCardEvent.value = PaymentState.CardSelection(card)
            }
        }
        else {
            val selected = this@EvveDexCheckoutViewModel.selectedPayment.value
            if (selected != null && selected.creditCard != null) {
                this@EvveDexCheckoutViewModel.selectedPayment.value =
                    selected.copy(
                        creditCard = selected.creditCard?.copy(secureCode = "")
                    )
                // This recursion ends after one step, because the copy above gives the card a
                // non-null secure code.
                validateSelectedCard()
            }
        }
    }

    /**
     * Marks debit as chosen. If the balance toggle is on, it is forced off and the dialog explains
     * why.
     */
    fun onBalanceSelected() {
        debitSelected = true
        if (isBalanceEnabled()) {
            setBalanceState(false)
            showInsufficientBalanceDialog()
        }
    }

    /**
     * Turning the toggle on is refused, forcing it off and showing the dialog, when debit or a
     * meal-card-online payment meets the configuration's flag, or when the configuration reports
     * the selection as selectable. Turning it off always goes through, and the pay button follows
     * whether a selection exists.
     */
    fun onPaymentToggled(isChecked: Boolean) {
        if (isChecked) {
            val selected = this.selectedPayment.value
            val debitOrMealCard = debitSelected || (selected?.payment != null && selected.payment.isMealCardOnline())
            val mealCardOnline = this.isMealCardOnlineFlag()
            if (debitOrMealCard && mealCardOnline) {
                setBalanceState(false)
                showInsufficientBalanceDialog()
                return
            }
            val qr = checkoutContext
            if (qr?.isPaymentMethodSelectable(selectedPayment.value) == true) {
                setBalanceState(false)
                showInsufficientBalanceDialog()
                return
            }
        }
        setBalanceState(isChecked)
        paymentStatus.value =
            PaymentState.PayButtonVisibility(shouldShowPayButton = (selectedPayment.value != null))
    }

    private fun resetRequestId() {
        requestId = UUID.randomUUID().toString()
    }

    /**
     * Reads the first option only; selections built by getLastUsedCreditCard always carry exactly
     * one option. An empty options list would make get(0) throw.
     */
    private fun getSelectedOptionDescription(): String? {
        return selectedPayment.value?.payment?.options?.get(0)?.po_description
    }

    private fun clearCheckoutContext() {
        paymentFlowActive = false
    }

    private fun setBalanceState(enabled: Boolean) {
        balanceState.value = PaymentState.BalanceSelection(enabled)
    }

    fun isWalletAvailable(): Boolean {
        return checkoutContext?.isWalletAvailable == true
    }

    fun isCheckoutEnabled(): Boolean {
        return checkoutContext?.isWalletUsable == true
    }

    fun clearSelectedPayment() {
        selectedPayment.value = null
    }

    fun releaseCheckoutContext() {
        checkoutContext = null
    }

    fun getDiscounts(): List<DiscountInfo> {
        return checkoutContext?.discounts ?: emptyList()
    }

    /**
     * False until setBalanceState has run at least once.
     */
    fun isBalanceEnabled(): Boolean {
        return (balanceState.value as PaymentState.BalanceSelection?)?.useBalance ?: false
    }

    fun getCheckoutId(): String {
        return checkoutContext?.receiverId ?: ""
    }

    fun clearDebitSelection() {
        debitSelected = false
    }

    fun setAccessPoint(accessPoint: AccessPoint?) {
        this.accessPoint = accessPoint
    }

    fun isMealCardOnlineFlag(): Boolean {
        return checkoutContext?.isCreditCardSupported ?: false
    }

    fun getWalletBalance(): Long {
        return checkoutContext?.walletBalance ?: 0L
    }

    fun getCheckoutAmount(): Long {
        return checkoutContext?.requestValue ?: 0L
    }

    /**
     * Returns the same walletBalance as getWalletBalance; this one feeds the clamp, the card-limit
     * tracking and processPayment.
     */
    fun getBalanceAmount(): Long {
        return checkoutContext?.walletBalance ?: 0L
    }

}
