/*
 * Drives a QR code checkout screen by turning view actions into updates of the observable fields
 * in viewState. Start must arrive first: it stores the receiver and request ids, then loads the
 * payment method list, the wallet balance and a preselected method in that order. The amount is
 * split between a wallet portion (total) and a remainder for the chosen method (fee). Payment is
 * then sent with up to two allocations, and the outcome comes back as a receipt, a retry action or
 * an error message. The cached paymentMethods list and the viewState fields are the state every
 * handler reads and rewrites.
 */
package qrcode.checkout.viewmodel

import account.actions.AccountSnapshotLoader
import analytics.cards.CardBalanceTracker
import androidx.lifecycle.viewModelScope
import app.navigation3.CardType as CheckoutType
import app.checkout.state.PaymentEvent as PaymentViewAction
import app.checkout.state.PaymentViewModel as PaymentViewState
import app.common.orFalse
import app.navigation.PaymentListType
import paymentaction.PaymentActionResult
import app.payment.model.AccountRole
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethod3
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.model2.PaymentStatus
import app.payment.usecase.PaymentMethods
import app.payment.usecase.ProcessPaymentUseCase
import app.payment4.PaymentResult
import app.qrcode.checkout.WalletBalanceSource
import app.resourceids3.StringIds
import app.result2.Result2
import checkout.QrCodeCheckoutFragmentArgs
import payment.failure.PaymentIssue
import payment.selector2.PreSelectedPaymentUseCase
import payment2.firstItemId
import payment2.firstItemName
import util.numeric.orZero
import validation.BaseViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * The lateinit ids are only set by the Start action; any handler that reaches processPayment or
 * getPaymentMethods before that throws UninitializedPropertyAccessException.
 */
class QrCodeCheckoutViewModel(
    private val getEvveDexWalletBalance: WalletBalanceSource,
    private val getPaymentMethodsUseCase: PaymentMethods,
    private val getPreSelectedPaymentUseCase: PreSelectedPaymentUseCase,
    private val processPaymentUseCase: ProcessPaymentUseCase,
    private val getUserAccountUseCase: AccountSnapshotLoader,
    private val eventsRoute: CardBalanceTracker
) : BaseViewModel<PaymentViewState, PaymentViewAction>() {

    override val viewState = PaymentViewState()
    lateinit var receiverId: String
    lateinit var subjectId: String
    lateinit var receiverName: String
    lateinit var receiverType: ReceiverType
    /**
     * Replaced on each successful list fetch; a failed fetch keeps the previous list.
     */
    private var paymentMethods: List<PaymentMethodGroup> = emptyList()

    /**
     * Cancel starts payment and Success selects a method, so the branch a view action takes is
     * fixed here and not by the action names.
     */
    override fun dispatchViewAction(viewAction: PaymentViewAction) {
        when (viewAction) {
            is PaymentViewAction.Start -> loadCheckoutData(viewAction.args)
            is PaymentViewAction.Cancel -> onCheckoutStarted()
            is PaymentViewAction.Toggle -> updateWalletUsage(viewAction.useBalance)
            is PaymentViewAction.Removed -> handlePaymentRemoved(viewAction.removedPayment)
            is PaymentViewAction.Input -> updateSecureCode(viewAction.value)
            is PaymentViewAction.Result -> handlePaymentAction(viewAction.result)
            is PaymentViewAction.Success -> onPaymentMethodSelected(
                viewAction.result.cardNumber,
                PaymentMethodType.fromName(viewAction.result.methodCode)
            )
        }
    }

    /**
     * ReceiverType falls back to MERCHANT when the received name is not recognised.
     */
    private fun loadCheckoutData(args: QrCodeCheckoutFragmentArgs) {
        subjectId = args.moneyRequestId
        receiverId = args.receiverId
        receiverName = args.receiverName
        receiverType = ReceiverType.fromName(args.receiverType) ?: ReceiverType.MERCHANT

        clearSelectedPayment()
        setTotalAmount(args.totalValue)

        setCheckoutState(PaymentViewState.CheckoutState.LOADING_CHECKOUT_RESUME)

        // The three loads run one after another in one coroutine: the list must be in place first
        // because setWalletBalanceAmount reads canSubmit, which setPaymentMethods derives from the
        // list. READY is set only if no step switched the state to ERROR.
        viewModelScope.launch {
            getPaymentMethods()
            getWalletBalance()
            preselectPaymentMethod()

            if (viewState.checkoutState.value != PaymentViewState.CheckoutState.ERROR) {
                setCheckoutState(PaymentViewState.CheckoutState.READY)
            }
        }
    }

    private fun clearSelectedPayment() {
        viewState.brandQuery.value = null
        viewState.selectedBrand.value = null
    }

    /**
     * Also reused to refresh the list after a selection miss or a payment action, so a failure
     * there puts the whole checkout into ERROR as well.
     */
    private suspend fun getPaymentMethods() {
        when (val result = getPaymentMethodsUseCase.getPaymentMethods(PaymentListType.QR_CODE, receiverId)) {
            is Result2.Success -> setPaymentMethods(result.value)
            is Result2.Failure -> {
                result.value
                setCheckoutState(PaymentViewState.CheckoutState.ERROR)
            }
        }
    }

    /**
     * On failure the balance is passed as null, which ends up as a zero discount and the wallet
     * dialog turned off.
     */
    private suspend fun getWalletBalance() {
        when (val result = getEvveDexWalletBalance()) {
            is Result2.Success -> setWalletBalanceAmount(BigDecimal(result.value))
            is Result2.Failure -> {
                result.value
                setCheckoutState(PaymentViewState.CheckoutState.ERROR)
                setWalletBalanceAmount(null)
            }
        }
    }

    private fun setTotalAmount(totalValue: BigDecimal?) {
        viewState.amount.value = totalValue
    }

    private fun setCheckoutState(state: PaymentViewState.CheckoutState) {
        viewState.checkoutState.value = state
    }

    /**
     * canSubmit becomes true only when the list contains the wallet model, so it means that the
     * wallet is available, not that a method is selected.
     */
    private fun setPaymentMethods(methods: List<PaymentMethodGroup>?) {
        if (methods == null) {
            setCheckoutState(PaymentViewState.CheckoutState.ERROR)
        } else {
            paymentMethods = methods
            viewState.canSubmit.value = paymentMethods.any { it is PaymentMethod3.EvveDexModel }
            updateMealVoucherInfo()
        }
    }

    /**
     * Emits BrandSelected for the first meal voucher entry that is a card or meal voucher model,
     * using empty strings when it has no first item; nothing is emitted when there is no such
     * entry.
     */
    private fun updateMealVoucherInfo() {
        val mealVoucherMethod = paymentMethods.firstOrNull {
            it.code.code == PaymentMethodType.MEAL_VOUCHER && (
                    it is PaymentMethod2.CardModel ||
                            it is PaymentMethod2.MealVoucherModel
                    )
        }
        mealVoucherMethod?.let {
            viewState.actions.value = PaymentViewState.Action.BrandSelected(
                mealVoucherMethod.firstItemName().orEmpty(),
                mealVoucherMethod.firstItemId().orEmpty()
            )
        }
    }

    /**
     * Runs only when hasFee is true; any result other than success leaves the selection untouched.
     */
    private fun preselectPaymentMethod() {
        if (viewState.hasFee.value.orFalse()) {
            (getPreSelectedPaymentUseCase.getPreSelectedPayment(paymentMethods) as? Result2.Success)?.let { result ->
                setSelectedPaymentMethod(result.value)
            }
        }
    }

    /**
     * With hasFee set and no method chosen, the view gets Idle instead of a payment attempt.
     */
    private fun onCheckoutStarted() {
        when {
            isWalletOnlyPayment() ->
                viewState.actions.value = PaymentViewState.Action.Idle

            else -> processPayment()
        }
    }

    /**
     * The selection is updated synchronously before the optional retry, so processPayment sends
     * the method with the returned secure code.
     */
    private fun handlePaymentAction(result: PaymentActionResult) {
        when {
            result.error != null -> viewState.actions.value = PaymentViewState.Action.ErrorMessage()

            else -> updatePaymentWithPaymentActionResult(result).also {
                if (result.shouldRetry) processPayment()
            }
        }
    }

    private fun handlePaymentRemoved(removedPayment: PaymentResult?) {
        if (isSelectedPaymentRemoved(removedPayment)) {
            setSelectedPaymentMethod(null)
        }
    }

    /**
     * canSubmit is compared with false, so a null value skips the first branch. A positive balance
     * makes the toggle decide wallet use and recompute the split; with zero balance the view gets
     * Processing. The tracking event is sent in every case.
     */
    private fun updateWalletUsage(useBalance: Boolean) {
        val discount = viewState.discount.value
        val canSubmit = viewState.canSubmit.value

        when {
            canSubmit == false -> {
                viewState.actions.value = PaymentViewState.Action.Completed
                viewState.showDialog.value = false
            }

            discount != null && discount > BigDecimal.ZERO -> {
                viewState.showDialog.value = useBalance
                updateWalletAmount()
            }

            else -> {
                viewState.actions.value = PaymentViewState.Action.Processing
                viewState.showDialog.value = false
            }
        }

        emitCheckoutEvent()
    }

    /**
     * With a card number, only available card models whose number and code name both match are
     * considered; without one, the first method of any kind whose code name matches is returned.
     */
    private fun findPaymentMethod(
        number: String?,
        methodCode: String?
    ) = paymentMethods.run {
        when {
            number != null -> filterIsInstance<PaymentMethod3.CardModel>()
                .firstOrNull {
                    it.data.number == number &&
                            it.code.code.name == methodCode &&
                            it.data.cardStatus == PaymentStatus.AVAILABLE
                }

            else -> firstOrNull { it.code.code.name == methodCode }
        }
    }

    private fun onPaymentMethodSelected(cardNumber: String?, paymentMethodType: PaymentMethodType?) {
        viewModelScope.launch {
            val selectedPaymentMethod = validateSelectedPaymentMethod(cardNumber, paymentMethodType)

            setSelectedPaymentMethod(selectedPaymentMethod)
        }
    }

    /**
     * A miss triggers one list refetch and one more lookup; null comes back if the method is still
     * absent.
     */
    private suspend fun validateSelectedPaymentMethod(
        cardNumber: String?,
        paymentMethodType: PaymentMethodType?
    ): PaymentMethodGroup? {
        val selectedPaymentMethod = findPaymentMethod(cardNumber, paymentMethodType?.name)

        return selectedPaymentMethod
            ?: run {
                getPaymentMethods()

                return findPaymentMethod(cardNumber, paymentMethodType?.name)
            }
    }

    private fun updatePaymentWithPaymentActionResult(result: PaymentActionResult) {
        // The list is refreshed in the background; the selection below uses the list loaded so far
        viewModelScope.launch {
            getPaymentMethods()
        }

        val selectedPaymentMethod = findPaymentMethod(
            result.cardNumber,
            result.methodCode
        )

        setSelectedPaymentMethod(
            applySecureCode(selectedPaymentMethod, result.secureCode)
        )
    }

    /**
     * The cast yields null for a selection that is not a card, so in that case the selection is
     * cleared before processPayment runs.
     */
    private fun updateSecureCode(value: String) {
        viewState.paymentMethod.value = (viewState.paymentMethod.value as? PaymentMethod3.CardModel)?.run {
            copy(
                data = data.copy(secureCode = value)
            )
        }

        processPayment()
    }

    /**
     * The secure code is only written into card models and only when one was supplied; other
     * methods pass through unchanged.
     */
    private fun applySecureCode(paymentMethod: PaymentMethodGroup?, secureCode: String?): PaymentMethodGroup? {
        return if (paymentMethod is PaymentMethod3.CardModel && secureCode != null) {
            paymentMethod.copy(data = paymentMethod.data.copy(secureCode = secureCode))
        } else paymentMethod
    }

    /**
     * Only a selected card can count as removed: its number must equal the removed one and its
     * method code must match ignoring case.
     */
    private fun isSelectedPaymentRemoved(removedPayment: PaymentResult?): Boolean {
        return when (val selectedPayment = viewState.paymentMethod.value) {
            is PaymentMethod3.CardModel ->
                selectedPayment.data.number == removedPayment?.cardNumber &&
                        selectedPayment.code.code.name.equals(removedPayment.methodCode, ignoreCase = true)

            else -> false
        }
    }

    private fun updateButtonState() {
        viewState.messageResId.value = when {
            isWalletOnlyPayment() -> StringIds.choosePaymentMethod
            else -> StringIds.confirmPayment
        }
    }

    /**
     * Without hasFee the selection is ignored entirely, so no method is ever stored and the button
     * text is not refreshed.
     */
    private fun setSelectedPaymentMethod(paymentMethod: PaymentMethodGroup?) = when {
        viewState.hasFee.value.orFalse() -> {
            viewState.paymentMethod.value = paymentMethod
            updateButtonState()
        }

        else -> Unit
    }

    /**
     * The wallet portion is the smaller of amount and balance when the wallet is in use, otherwise
     * zero. Example: amount 50.00 and balance 20.00 give total 20.00; amount 15.00 and balance
     * 20.00 give total 15.00.
     */
    private fun updateWalletAmount() {
        val useBalance = viewState.showDialog.value.orFalse()
        val balanceAmount = viewState.discount.value.orZero()
        val transactionValue = viewState.amount.value.orZero()

        val totalToApply = when {
            !useBalance -> BigDecimal.ZERO
            transactionValue <= balanceAmount -> transactionValue
            else -> balanceAmount
        }

        viewState.total.value = totalToApply

        updateRemainingAmount()
    }

    /**
     * The fee is what the wallet does not cover: amount 50.00 with total 20.00 leaves 30.00, and a
     * fully covered amount leaves zero.
     */
    private fun updateRemainingAmount() {
        val totalApplied = viewState.total.value.orZero()
        val transactionValue = viewState.amount.value.orZero()

        val remainingTotal = when {
            totalApplied == transactionValue -> BigDecimal.ZERO
            else -> transactionValue.subtract(totalApplied)
        }

        viewState.fee.value = remainingTotal

        updateButtonState()
    }

    /**
     * READY is set after either outcome, overwriting any earlier ERROR; the receipt carries the
     * receiver name, the current time and the full amount.
     */
    private fun processPayment() {
        viewModelScope.launch {
            setCheckoutState(PaymentViewState.CheckoutState.PROCESSING_PAYMENT)

            when (val result = processPaymentUseCase(
                buildPaymentAllocations(),
                getProcessPaymentOption(),
                contextInfo = emptyMap()
            )) {
                is Result2.Success -> viewState.actions.value = PaymentViewState.Action.Receipt(
                    receiverName,
                    Date(),
                    viewState.amount.value.orZero()
                )

                is Result2.Failure -> handlePaymentError(
                    error = result.value,
                    amount = viewState.amount.value
                )
            }

            setCheckoutState(PaymentViewState.CheckoutState.READY)
        }
    }

    /**
     * An action issue with a method selected is handed back as PaymentChosen through postValue, so
     * it is delivered asynchronously; every other failure shows the issue message.
     */
    private fun handlePaymentError(error: PaymentIssue, amount: BigDecimal?) {
        val paymentMethodToRetry = viewState.paymentMethod.value

        when {
            error is PaymentIssue.ActionIssue && paymentMethodToRetry != null -> {
                viewState.actions.postValue(
                    PaymentViewState.Action.PaymentChosen(paymentMethodToRetry, error.paymentAction, amount)
                )
            }

            else -> viewState.actions.value = PaymentViewState.Action.ErrorMessage(error.message)
        }
    }

    /**
     * A failed account load is not fatal; the payment is sent with an empty account id.
     */
    private suspend fun getProcessPaymentOption(): ProcessPaymentOptions {
        val userAccount = (getUserAccountUseCase() as? Result2.Success)?.value
        val accountId = userAccount?.id.orEmpty()

        return ProcessPaymentOptions(
            subject = SubjectType.QR_CODE,
            receiverType = receiverType,
            receiverId = receiverId,
            subjectId = subjectId,
            accountId = accountId,
            payerType = AccountRole.CUSTOMER
        )
    }

    /**
     * The dialog starts enabled only when the balance is positive and the wallet is in the method
     * list.
     */
    private fun setWalletBalanceAmount(walletBalance: BigDecimal?) {
        val hasPaymentMethod = viewState.canSubmit.value.orFalse()
        val hasBalance = walletBalance.orZero() > BigDecimal.ZERO

        val shouldShowDialog = hasBalance && hasPaymentMethod
        // The balance arrives in cents
        val discount = walletBalance?.divide(
            BigDecimal(100.0),
            2,
            RoundingMode.HALF_EVEN
        ).orZero()

        viewState.discount.value = discount
        viewState.showDialog.value = shouldShowDialog

        updateWalletAmount()
    }

    /**
     * Builds zero, one or two allocations: the wallet share when the wallet is available, toggled
     * on and positive, then the remaining fee on the selected method when hasFee is set. Example:
     * total 20.00 and fee 30.00 give a wallet entry of 20.00 and a method entry of 30.00.
     */
    private fun buildPaymentAllocations() = mutableListOf<ProcessPaymentPaymentMethod>().apply {
        val wallet = paymentMethods.firstOrNull { it is PaymentMethod3.EvveDexModel }
        val allowsWalletUsage = viewState.canSubmit.value.orFalse() && viewState.showDialog.value.orFalse()
        val walletTotal = viewState.total.value

        if (allowsWalletUsage && wallet != null && walletTotal != null && walletTotal > BigDecimal.ZERO) {
            add(ProcessPaymentPaymentMethod(wallet, walletTotal))
        }

        val hasFee = viewState.hasFee.value.orFalse()
        val selectedPayment = viewState.paymentMethod.value
        val fee = viewState.fee.value

        if (hasFee && selectedPayment != null && fee != null && fee > BigDecimal.ZERO) {
            add(ProcessPaymentPaymentMethod(selectedPayment, fee))
        }
    }

    /**
     * isOn reports whether Start has already stored the receiver id; cardType is the selected
     * method's code description or empty.
     */
    private fun emitCheckoutEvent() {
        eventsRoute.trackCardBalance(
            isEnabled = viewState.showDialog.value.orFalse(),
            isOn = this::receiverId.isInitialized,
            availableBalance = viewState.discount.value.orZero(),
            context = CheckoutType.QR_CODE.name,
            cardType = viewState.paymentMethod.value?.code?.description.orEmpty()
        )
    }

    /**
     * True when hasFee is set but nothing is selected; it makes the confirm action show Idle and
     * the button text ask for a method.
     */
    private fun isWalletOnlyPayment(): Boolean {
        return viewState.hasFee.value.orFalse() && viewState.paymentMethod.value == null
    }
}
