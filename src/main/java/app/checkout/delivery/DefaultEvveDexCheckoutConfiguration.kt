/*
 * Adapts an EvveDexPaymentContent into the checkout configuration. Most properties read the nested
 * qrCodeScannerInformation on each access, so content swapped in by updateCheckoutData shows up at
 * once. Payment lists and purchases go to the loader and action lambdas held in EvveDexConfig, and
 * navigation goes to the given Navigator. processPayment first logs an analytics event through the
 * AnalyticsEventLogger and then passes the current content to the purchase action. Credit card
 * support, discounts and payment method selection are fixed off.
 */
package app.checkout.delivery

import app.analytics7.AnalyticsEventLogger
import app.checkout14.PaymentState
import app.checkout14.SuccessType
import app.elvirel.AppDrawables
import app.elvirel.EvveDexConfig
import app.elvirel.StringResources
import com.evvedex.movilepaysdk.model.CheckoutData
import com.evvedex.movilepaysdk.model.DiscountInfo
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentModel
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentOptionEntity
import com.evvedex.movilepaysdk.model.EvveDexPaymentContent
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.model.EvveDexSelectedPayment
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.EvveDexResult
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexOpenPaymentOptionsAction
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationActions
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.normemex.android.core.injector.Injector

/**
 * Default implementation of EvveDexCheckoutConfiguration
 */
class DefaultEvveDexCheckoutConfiguration(
    private var checkoutData: EvveDexPaymentContent,
    private val navigator: Navigator,
    private val evveDexEventsUseCases: AnalyticsEventLogger =
        Injector.get(AnalyticsEventLogger::class)
) : EvveDexCheckoutConfiguration {

    /**
     * True only when canInputValue is exactly true; a missing qrCodeScannerInformation or
     * moneyRequest, or a null flag, gives false.
     */
    override val isWalletAvailable: Boolean get() {
        return checkoutData.qrCodeScannerInformation?.moneyRequest?.canInputValue == true
    }

    override val receiverName: String get() {
        return checkoutData.qrCodeScannerInformation?.moneyRequest?.receiverName ?: ""
    }

    override val accessPoint: AccessPoint get() {
        return AccessPoint.CHECKOUT_DEFAULT
    }

    /**
     * A missing request reads as 0, the same as a request for zero.
     */
    override val requestValue: Long get() {
        return checkoutData.qrCodeScannerInformation?.moneyRequest?.value ?: 0L
    }

    override val isCreditCardSupported: Boolean get() {
        return false
    }

    override val receiverId: String? get() {
        return checkoutData.qrCodeScannerInformation?.moneyRequest?.receiverId
    }

    /**
     * Falls back to 0 when content or its balance is absent.
     */
    override val walletBalance: Long get() {
        return checkoutData.qrCodeScannerInformation?.content?.balance ?: 0L
    }

    override val discounts: List<DiscountInfo> get() {
        return emptyList()
    }

    override val paymentMode: SuccessType get() {
        return SuccessType.DEFAULT
    }

    /**
     * The header is shown only when isWalletAvailable is false. Its label is read through
     * ContextHolder.get() on every access.
     */
    override val paymentSummary: PaymentState.RestaurantHeader get() {
        return PaymentState.RestaurantHeader(
            show = !isWalletAvailable,
            imageResource = AppDrawables.receiver_header_image,
            restaurantInfo = ContextHolder.get().getString(StringResources.wallet_checkout_pay_to),
            restaurantName = receiverName
        )
    }

    /**
     * Sends the OPEN_PAYMENT_OPTIONS id with receiverId, which may be null. The accessPoint
     * argument goes to the navigator, not the accessPoint property.
     */
    override fun navigateToPaymentOptions(accessPoint: AccessPoint) {
        val navigationParams = EvveDexOpenPaymentOptionsAction(
            NavigationActions.OPEN_PAYMENT_OPTIONS.id,
            receiverId
        )
        navigator.navigate(navigationParams, accessPoint)
    }

    /**
     * Recomputes the amounts from checkoutData instead of using the properties. receiverId becomes
     * "" here, while the property returns null.
     */
    private fun trackPaymentSelected(
        payment: EvveDexSelectedPayment,
        walletEnabled: Boolean
    ) {
        val totalValue = checkoutData.qrCodeScannerInformation?.moneyRequest?.value ?: 0L
        val walletBalance = checkoutData.qrCodeScannerInformation?.content?.balance ?: 0L
        // Example: total 5000 and balance 3000 with the wallet on gives 3000. Total 2000 with the
        // same balance gives 2000. With the wallet off it gives 0.
        val walletAmount = calculateWalletAmount(totalValue, walletBalance, walletEnabled)
        val receiverName = checkoutData.qrCodeScannerInformation?.moneyRequest?.receiverName ?: ""
        val receiverId = checkoutData.qrCodeScannerInformation?.moneyRequest?.receiverId ?: ""
        // Assumes at least one option whose first element is a EvveDexOrderPaymentOptionEntity;
        // otherwise this throws before any event is sent.
        val poDescription = (payment
            .payment
            .options[0] as EvveDexOrderPaymentOptionEntity)
            .po_description

        evveDexEventsUseCases.trackPaymentSent(
            merchantName = receiverName,
            frnUUID = receiverId,
            totalAmountCents = totalValue,
            balanceValueUsedCents = walletAmount,
            paymentDescription = poDescription,
            cardType = payment.creditCard?.type,
            context = SuccessType.DEFAULT
        )
    }

    override fun isPaymentMethodSelectable(paymentMethod: EvveDexSelectedPayment?): Boolean {
        return false
    }

    /**
     * A null loader, a null result or an empty result all give an empty list.
     */
    override suspend fun getAvailablePayments(restaurantUuid: String): List<EvveDexOrderPaymentModel> {
        val availablePaymentMethods = EvveDexConfig.orderPaymentsLoader?.invoke(restaurantUuid)
        return if (availablePaymentMethods.isNullOrEmpty()) emptyList() else availablePaymentMethods
    }

    override val isWalletUsable: Boolean get() {
        return checkoutData.qrCodeScannerInformation?.content?.canBeUsed == true
    }

    /**
     * Compares with equals, so equal content returns false and is not stored. Any type other than
     * EvveDexPaymentContent throws ClassCastException and leaves the old data in place.
     */
    override fun updateCheckoutData(checkoutData: CheckoutData): Boolean {
        return if (this.checkoutData == checkoutData) {
            false
        } else {
            this.checkoutData = checkoutData as EvveDexPaymentContent
            true
        }
    }

    override suspend fun processPayment(
        selectedPayment: EvveDexSelectedPayment,
        useWallet: Boolean,
        walletUsageAmount: Long,
        lockId: String,
        callback: (EvveDexResult<EvveDexPurchaseResult>) -> Unit
    ) {
        // Tracking runs before the purchase, so an exception thrown while tracking stops the
        // purchase. When purchaseAction is null, nothing runs and the callback is never called.
        trackPaymentSelected(selectedPayment, useWallet)
        EvveDexConfig.purchaseAction?.invoke(
            checkoutData,
            selectedPayment,
            useWallet,
            walletUsageAmount,
            lockId,
            callback
        )
    }
    
    /**
     * Gives the smaller of total and balance when the wallet is used, and 0 otherwise.
     */
    private fun calculateWalletAmount(totalValue: Long, availableBalance: Long, useWallet: Boolean) = when {
        !useWallet -> 0L
        totalValue >= availableBalance -> availableBalance
        else -> totalValue
    }
}
