package app.checkout.delivery

import app.checkout14.PaymentState
import app.checkout14.SuccessType
import app.elvirel.EvveDexConfig
import app.analytics7.AnalyticsEventLogger
import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.qrcodedelivery.AppQRCodeDeliveryRepository
import com.evvedex.movilepaysdk.domain.qrcodedelivery.DeliveryCheckoutPayload
import com.evvedex.movilepaysdk.domain.qrcodedelivery.PayloadCard
import com.evvedex.movilepaysdk.domain.qrcodedelivery.QRCodeDeliveryRepository
import com.evvedex.movilepaysdk.model.CheckoutData
import com.evvedex.movilepaysdk.model.DeliveryInfo
import com.evvedex.movilepaysdk.model.DiscountInfo
import com.evvedex.movilepaysdk.model.ExpectedActionType
import com.evvedex.movilepaysdk.model.EvveDexDeviceData
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentModel
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentOptionEntity
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.model.EvveDexSelectedPayment
import com.evvedex.movilepaysdk.model.TransactionStatusType
import com.evvedex.movilepaysdk.toolkit.EvveDexResult
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.Status
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexDeliveryOpenPaymentOptionsAction
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationActions
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.normemex.android.core.injector.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adapts a DeliveryInfo to the EvveDexCheckoutConfiguration contract. Its getters read from the
 * current checkoutData on each access, so they reflect any replacement made by updateCheckoutData.
 * Payments run on the caller's viewModelScope through deliveryRepository.
 */
class DeliveryCheckoutConfiguration(
    private var checkoutData: DeliveryInfo,
    private val navigator: Navigator,
    private val viewModelScope: CoroutineScope,
    private val deliveryRepository: QRCodeDeliveryRepository = Injector.get(AppQRCodeDeliveryRepository::class),
    private val evveDexEventsUseCases: AnalyticsEventLogger = Injector.get(AnalyticsEventLogger::class)
) : EvveDexCheckoutConfiguration {
    
    /**
     * Builds the request body for payDelivery. Every card field falls back to an empty string when
     * no credit card is selected. cardValue is always the full delivery total, whatever share the
     * wallet covers. walletUsageAmount is narrowed to Int, so values above Int range wrap around.
     */
    private fun createPayload(
        selectedPayment: EvveDexSelectedPayment,
        deviceData: EvveDexDeviceData,
        useWallet: Boolean,
        walletUsageAmount: Long
    ): DeliveryCheckoutPayload {
        val debit = selectedPayment.debit
        return DeliveryCheckoutPayload(
            deviceData = deviceData,
            debit = debit,
            deliveryId = this.checkoutData.delivery.id,
            customerName = selectedPayment.creditCard?.name ?: "",
            walletValue = (walletUsageAmount).toInt(),
            useWalletBalance = useWallet,
            card = PayloadCard(
                holderName = selectedPayment.creditCard?.name ?: "",
                number = selectedPayment.creditCard?.number ?: "",
                holderDocument = selectedPayment.creditCard?.document ?: "",
                expireDate = selectedPayment.creditCard?.formattedExpireDate() ?: "",
                paymentBrand = selectedPayment.creditCard?.brandCode ?: "",
                cvv = selectedPayment.creditCard?.secureCode ?: ""
            ),
            cardValue = this.checkoutData.delivery.value.total.toInt(),
            paymentOption = selectedPayment.creditCard?.brandName ?: ""
        )
    }
    
    /**
     * Turns a purchase result into exactly one callback invocation. Only SUCCESSFUL, and FAILED
     * with a recoverable expected action, carry the result data. Every other status reports a bare
     * ERROR.
     */
    private fun reportPurchaseResult(result: EvveDexPurchaseResult, callback: (EvveDexResult<EvveDexPurchaseResult>) -> Unit) {
        if (result.status == TransactionStatusType.SUCCESSFUL.value) {
            callback.invoke(EvveDexResult(Status.SUCCESS, data = result))
        } else if (result.status == TransactionStatusType.FAILED.value) {
            // A failure that asks the user to review the CVV, review the card info or change the
            // card counts as recoverable, so it is passed on as SUCCESS with the data. The caller
            // can then read expectedAction and prompt the user.
            val stateValid = result.expectedAction == ExpectedActionType.REVIEW_CVV.value
                    || result.expectedAction == ExpectedActionType.REVIEW_CARD_INFO.value
                    || result.expectedAction == ExpectedActionType.CHANGE_CARD.value
            if(stateValid){
                callback.invoke(EvveDexResult(Status.SUCCESS, data = result))
            } else {
                callback.invoke(EvveDexResult(Status.ERROR))
            }
        } else if (result.status == TransactionStatusType.REFUNDED.value) {
            callback.invoke(EvveDexResult(Status.ERROR))
        } else {
            callback.invoke(EvveDexResult(Status.ERROR))
        }
    }
    
    /**
     * Logs the payment attempt with the request total and the clamped wallet share. The wallet
     * share is recomputed from the balance, not taken from the amount passed to processPayment.
     * The description is read from the first payment option, so that option must exist and be an
     * EvveDexOrderPaymentOptionEntity, or the cast or index throws.
     */
    private fun trackPayment(paymentProvider: EvveDexSelectedPayment, useEvveDex: Boolean) {
        val value = requestValue
        
        val finalWalletAmount = clampWalletAmount(
            totalValue = value,
            walletBalance = walletBalance,
            useEvveDex = useEvveDex
        )
        
        evveDexEventsUseCases.trackPaymentSent(
            merchantName = receiverName,
            frnUUID = receiverId,
            totalAmountCents = value,
            balanceValueUsedCents = finalWalletAmount,
            paymentDescription = (paymentProvider.payment.options[0] as EvveDexOrderPaymentOptionEntity).po_description,
            cardType = paymentProvider.creditCard?.type,
            context = paymentMode
        )
    }

    // The wallet covers at most the available balance, and nothing when it is not used.
    private fun clampWalletAmount(totalValue: Long, walletBalance: Long, useEvveDex: Boolean): Long {
        // Yields min(total, balance). For example, a total of 5000 and a balance of 3000 gives
        // 3000, while a total of 2000 and the same balance gives 2000.
        return if (useEvveDex) {
            if (totalValue >= walletBalance) walletBalance else totalValue
        } else {
            0L
        }
    }
    
    override val paymentMode = SuccessType.QR_CODE_DELIVERY
    
    override val accessPoint = AccessPoint.CHECKOUT_DELIVERY
    
    /**
     * Values are in the same units as the delivery total. trackPayment logs them as cents.
     */
    override val requestValue: Long get() = checkoutData.delivery.value.total
    
    override val isWalletUsable get() = checkoutData.wallet.canBeUsed
    
    /**
     * Fixed values, not derived from checkoutData. Unlike isWalletUsable, they do not change after
     * updateCheckoutData.
     */
    override val isWalletAvailable = true
    
    override val walletBalance: Long get() = checkoutData.wallet.balance

    override val receiverName: String get() = checkoutData.delivery.receiver.name

    override val receiverId: String get() = checkoutData.delivery.receiver.id

    override val discounts: List<DiscountInfo> get() = checkoutData.delivery.value.discount
    
    override val isCreditCardSupported = true
    
    /**
     * A new header is built on each access, so it follows the latest checkoutData.
     */
    override val paymentSummary get() = PaymentState.RestaurantHeader(
        show = true,
        restaurantName = this.checkoutData.delivery.receiver.name,
        imageURL = this.checkoutData.delivery.receiver.imageURL,
        restaurantInfo = this.checkoutData.delivery.orderNumber
    )
    
    /**
     * Opens the delivery payment options screen for the current receiver. The given access point
     * is forwarded to the navigator.
     */
    override fun navigateToPaymentOptions(accessPoint: AccessPoint) {
        navigator.navigate(
            EvveDexDeliveryOpenPaymentOptionsAction(
                id = NavigationActions.OPEN_DELIVERY_PAYMENT_OPTIONS.id,
                receiverId = this.receiverId,
            ), accessPoint)
    }
    
    /**
     * Yields an empty list when no fetcher is configured or when the fetcher returns null.
     * Otherwise it yields the fetched list.
     */
    override suspend fun getAvailablePayments(restaurantUuid: String): List<EvveDexOrderPaymentModel> = EvveDexConfig.orderPaymentsFetcher?.invoke(restaurantUuid)?.ifEmpty { listOf() } ?: listOf()
    
    /**
     * A method is selectable only when all of these hold: it is non-null, has no digitalWallet,
     * and its first option is an entity whose digitalWallets list exists and lacks "MOVPAY". A
     * missing option or a null list makes the comparison null, so the method is rejected.
     */
    override fun isPaymentMethodSelectable(paymentMethod: EvveDexSelectedPayment?): Boolean {
        return paymentMethod != null
            && paymentMethod.digitalWallet.isNullOrEmpty()
            && (paymentMethod.payment.options.firstOrNull() as EvveDexOrderPaymentOptionEntity?)?.digitalWallets?.contains("MOVPAY") == false
    }
    
    /**
     * Does nothing, and never calls the callback, when deviceDataProvider is null. Otherwise the
     * callback runs once, inside a coroutine launched in viewModelScope. That coroutine starts
     * after the device data arrives.
     */
    override suspend fun processPayment(
        selectedPayment: EvveDexSelectedPayment,
        useWallet: Boolean,
        walletUsageAmount: Long,
        lockId: String,
        callback: (EvveDexResult<EvveDexPurchaseResult>) -> Unit
    ) {
        // The card document identifies the device-data request. It is empty when no credit card is
        // selected.
        EvveDexConfig.deviceDataProvider?.invoke(selectedPayment.creditCard?.document ?: "") { deviceData ->
            val payload = createPayload(selectedPayment, deviceData, useWallet, walletUsageAmount)
            viewModelScope.launch {
                // Tracking happens before the request, so the event is logged even when the
                // payment fails.
                trackPayment(selectedPayment, useWallet)
                when(val result = deliveryRepository.payDelivery(payload)) {
                    is Result.Success -> {
                        reportPurchaseResult(result.data, callback)
                    }
                    is Result.Error -> {
                        // Only a RequestException supplies a user-facing message. Other errors
                        // report ERROR with a null message.
                        val requestException = result.error as? RequestException
                        val smartMessageText = requestException?.smartMessage?.smartMessage?.text
                        callback.invoke(
                            EvveDexResult(
                                Status.ERROR,
                                message = smartMessageText
                            )
                        )
                    }
                }
            }
        }
    }
    
    /**
     * Returns true only when the data differs and was stored. An equal value leaves the state
     * untouched. A non-DeliveryInfo argument fails the cast with ClassCastException.
     */
    override fun updateCheckoutData(checkoutData: CheckoutData): Boolean {
        if (checkoutData == this.checkoutData) {
            return false
        }
        this.checkoutData = checkoutData as DeliveryInfo
        return true
    }
}
