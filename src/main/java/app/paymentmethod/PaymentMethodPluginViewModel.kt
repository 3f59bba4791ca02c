/*
 * Drives a checkout payment plugin: UI actions arrive as PaymentIntent values in onUiAction,
 * handlers read the cart with fetchCart, and results go back to the view through sendViewAction. A
 * PaymentResult delivered by OnPaymentResult is stored and re-emitted as a PaymentActionResult.
 * The next SetPaymentMethod consumes that stored result instead of calling the selection use case.
 * Retry, available-payment and selection work is handed to injected use cases inside
 * launchInScope, with pluginContext as the checkout handler.
 */
package app.paymentmethod

import paymentaction.PaymentActionResult
import app.cart.CartModel
import app.checkout3.SetDropPointContract
import app.common.orFalse
import java.math.BigDecimal
import app.payment.action3.NextAction
import app.order.extensions.isFullWalletBalance
import app.order.extensions.isPaymentMethodRequired
import app.order.extensions.isTakeAwayModeSelected
import app.order.extensions.isWalletBalanceUsed
import app.order.extensions.merchantUuid
import app.order.extensions.orderTotalValue
import app.order.extensions.paymentContextTags
import app.order.extensions.selectedPaymentMethod
import app.order.extensions.selectedPaymentSource
import app.payment.model.PaymentMethod3
import app.payment4.PaymentResult
import app.payment5.PaymentSourceModel
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2
import app.payment3.SelectedPayment
import app.services.di.RetryCheckoutUseCase
import app.services.di.SetAvailablePaymentsUseCase
import app.services.di.SetSelectedPaymentMethodUseCase
import app.ui.intCentsToDecimal

class PaymentMethodPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: PaymentMethodPluginFactory,
    setAvailablePayments: SetAvailablePaymentsUseCase,
    setDropPoint: SetDropPointContract,
    setSelectedPaymentMethod: SetSelectedPaymentMethodUseCase,
    retryCheckoutWithUpdatedPaymentMethod: RetryCheckoutUseCase
) : CheckoutPluginViewModel<PaymentStateViewModel, PaymentIntent, PaymentMethodPluginUiModel>(
    pluginViewState = PaymentStateViewModel(pluginContext, uiModelMapper),
    pluginContext = pluginContext
) {
    /**
     * Set by updateSelectedPayment and cleared only in setSelectedPaymentMethod after being
     * re-emitted, so one SetPaymentMethod following a result skips the selection use case.
     */
    private var selectedPaymentState: PaymentResult? = null
    /**
     * Null until the first OnUiModelUpdate, so the first amount is always forwarded to the
     * selector.
     */
    private var lastAmount: BigDecimal? = null

    private val availablePaymentsUseCase: SetAvailablePaymentsUseCase = setAvailablePayments
    private val dropPointUseCase: SetDropPointContract = setDropPoint
    private val selectedPaymentMethodUseCase: SetSelectedPaymentMethodUseCase =
        setSelectedPaymentMethod
    private val retryCheckoutUseCase: RetryCheckoutUseCase =
        retryCheckoutWithUpdatedPaymentMethod

    /**
     * Passes pluginContext with two nulls and false; retryPayment awaits this before retrying
     * checkout.
     */
    private suspend fun ensureDropPoint() {
        dropPointUseCase(pluginContext, null, null, false)
    }

    /**
     * Copies the result field by field; only shouldRetryPayment is renamed, to shouldRetry.
     */
    private fun toPaymentMethodViewModel(result: PaymentResult): PaymentActionResult {
        return PaymentActionResult(
            methodCode = result.methodCode,
            brandId = result.brandId,
            cardNumber = result.cardNumber,
            token = result.token,
            network = result.network,
            shouldRetry = result.shouldRetryPayment
        )
    }

    private fun updateAmount(amount: BigDecimal) {
        // Kotlin != uses BigDecimal.equals, which also compares scale, so 10.0 followed by 10.00
        // counts as a change and is sent again.
        if (lastAmount != amount) {
            lastAmount = amount
            sendViewAction(PaymentIntent.UpdateSelectorOrderValue(amount))
        }
    }

    /**
     * Only food and meal vouchers are checked: the balance is read as Int, converted with
     * intCentsToDecimal and compared with orderTotalValue. A null balance skips the comparison,
     * and orFalse maps the null outcome; any other method gives false.
     */
    private fun isInsufficientBalance(cart: CartModel?): Boolean {
        return when (val paymentMethod = cart.selectedPaymentMethod) {
            is PaymentMethod3.FoodVoucherModel -> {
                val balance = paymentMethod.balance?.toInt()
                balance?.let { cart.orderTotalValue > it.intCentsToDecimal() }.orFalse()
            }
            is PaymentMethod3.MealVoucherModel -> {
                val balance = paymentMethod.balance?.toInt()
                balance?.let { cart.orderTotalValue > it.intCentsToDecimal() }.orFalse()
            }
            else -> false
        }
    }

    /**
     * Does nothing while no result is stored; the stored value is kept, so it can be emitted
     * again.
     */
    private fun emitSelectedPayment() {
        val state = selectedPaymentState
        if (state != null) {
            sendViewAction(
                PaymentIntent.OnPaymentActionResult(toPaymentMethodViewModel(state))
            )
        }
    }

    private fun updateSelectedPayment(result: PaymentResult) {
        selectedPaymentState = result
        emitSelectedPayment()
    }

    /**
     * Reads the selection from the cart: cardNumber comes only from a CardModel's data.number, and
     * brandId takes the paymentId of the first item. With no selected method, every field is null.
     */
    suspend fun getSelectedPayment(): SelectedPayment {
        val cart = fetchCart()
        val paymentMethod = cart.selectedPaymentMethod

        val cardToken: String? = (paymentMethod as? PaymentMethod3.CardModel)?.data?.number

        val methodCode = paymentMethod?.code?.code?.name
        val paymentId = paymentMethod
            ?.items?.firstOrNull()
            ?.paymentId

        return SelectedPayment(
            methodCode = methodCode,
            brandId = paymentId,
            cardNumber = cardToken
        )
    }

    override fun onUiAction(action: PaymentIntent) {
        when (action) {
            is PaymentIntent.SetPaymentMethod -> setSelectedPaymentMethod(action.paymentSourceModel)

            is PaymentIntent.ResetPayment -> requestSecureCode()

            is PaymentIntent.HandlePaymentActionError -> handlePaymentActionError(action.error)

            is PaymentIntent.RetryPayment -> {
                retryPayment(action.additionalData, action.paymentSourceModel)
            }

            is PaymentIntent.UpdateVoucherAvailablePayments -> updatePaymentsOnVoucherComponent(action)

            is PaymentIntent.OnPaymentResult -> updateSelectedPayment(action.result)

            is PaymentIntent.OnPaymentActionResult,
            PaymentIntent.DismissPayment,
            is PaymentIntent.HandlePayment,
            is PaymentIntent.ShowTalleNor,
            is PaymentIntent.UpdateSelectorOrderValue -> {
                // no op
            }

            is PaymentIntent.InitializePayment -> initTalleNor()

            is PaymentIntent.OnUiModelUpdate -> updateAmount(action.totalOrder)
        }
    }

    /**
     * True only when the selected method is a card, at least one item needs a CVV, acmeTokenId is
     * null or empty, and the cart is not fully paid from the wallet. A non-card or missing method
     * makes the chain null, and == true turns that into false.
     */
    suspend fun shouldRequestReviewSecureCode(): Boolean {
        val cart = fetchCart()
        return (cart.selectedPaymentMethod as? PaymentMethod3.CardModel)?.takeIf { card ->
            val isCvvRequired = card.items.any { it.requiredCvv }
            val hasToken = !card.acmeTokenId.isNullOrEmpty()
            isCvvRequired && !hasToken
        }?.run {
            !cart.isFullWalletBalance
        } == true
    }

    suspend fun shouldShowInsufficientBalanceDialog(): Boolean {
        val cart = fetchCart()
        // When wallet balance is used, the voucher balance check is skipped.
        return if (cart.isWalletBalanceUsed) {
            false
        } else {
            isInsufficientBalance(cart)
        }
    }

    /**
     * Sends nothing when the cart has no selected payment source or its payment method is null;
     * otherwise the error becomes the paymentActionModel of a HandlePayment action.
     */
    private fun handlePaymentActionError(error: NextAction) = launchInScope {
        val cart = fetchCart()
        cart.selectedPaymentSource?.paymentMethod?.let { paymentMethod ->
            sendViewAction(
                PaymentIntent.HandlePayment(
                    payment = paymentMethod,
                    amount = cart.orderTotalValue,
                    paymentActionModel = error,
                    merchantUuid = cart.merchantUuid(),
                )
            )
        }
    }

    private fun initTalleNor() {
        launchInScope {
            // tags are read with a safe call on cart, unlike the other fields.
            val cart = fetchCart()
            sendViewAction(
                PaymentIntent.ShowTalleNor(
                    merchantUuid = cart.merchantUuid(),
                    orderTotal = cart.orderTotalValue,
                    tags = cart?.paymentContextTags,
                    isTakeAway = cart.isTakeAwayModeSelected()
                )
            )
        }
    }

    /**
     * handlePaymentActionError starts its own coroutine, so this launch only schedules that one.
     * The review request is sent as a DisplayMessageAction carrying the "review_cvv" key through
     * the same HandlePayment path.
     */
    private fun requestSecureCode() = launchInScope {
        handlePaymentActionError(NextAction.DisplayMessageAction("review_cvv", null))
    }

    private fun retryPayment(
        additionalData: Map<String, String>,
        paymentSourceModel: PaymentSourceModel
    ) = launchInScope {
        // Sequential suspend calls, so the drop point call finishes before the checkout retry
        // starts.
        ensureDropPoint()
        retryCheckoutUseCase.retryWithUpdatedPaymentMethod(
            updateCheckoutHandler = pluginContext,
            paymentSource = paymentSourceModel,
            additionalData = additionalData
        )
    }

    private fun setSelectedPaymentMethod(
        paymentSourceModel: PaymentSourceModel
    ) = launchInScope {
        // With a stored result, paymentSourceModel is ignored: the result is emitted once more and
        // then cleared, so the next SetPaymentMethod reaches the use case.
        if (selectedPaymentState != null) {
            emitSelectedPayment()
            selectedPaymentState = null
        } else {
            selectedPaymentMethodUseCase.setSelectedPaymentMethod(pluginContext, paymentSourceModel)
        }
    }

    private fun updatePaymentsOnVoucherComponent(
        action: PaymentIntent.UpdateVoucherAvailablePayments
    ) = launchInScope {
        // Forwards the voucher component's payment types and methods unchanged, with pluginContext
        // as the handler.
        availablePaymentsUseCase.setAvailablePayments(
            updateCheckoutHandler = pluginContext,
            paymentTypes = action.paymentTypes,
            paymentMethods = action.paymentMethods
        )
    }

    suspend fun isPaymentMethodRequired(): Boolean {
        val cart = fetchCart()
        return cart.isPaymentMethodRequired
    }
}
