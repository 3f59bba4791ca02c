/*
 * Defines what a checkout screen reads about a payment: the receiver, the requested value and the
 * wallet state, plus the actions it can trigger. getAvailablePayments and processPayment suspend,
 * and updateCheckoutData returns whether the content was replaced. paymentSummary is typed as the
 * general PaymentState, so implementations may return a narrower subtype.
 */
package app.checkout.delivery

import app.checkout14.PaymentState
import app.checkout14.SuccessType
import com.evvedex.movilepaysdk.model.CheckoutData
import com.evvedex.movilepaysdk.model.DiscountInfo
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentModel
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.model.EvveDexSelectedPayment
import com.evvedex.movilepaysdk.toolkit.EvveDexResult
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint

interface EvveDexCheckoutConfiguration {
    val paymentMode: SuccessType
    val isWalletAvailable: Boolean
    val receiverName: String
    fun navigateToPaymentOptions(accessPoint: AccessPoint)
    val accessPoint: AccessPoint
    val requestValue: Long
    val isCreditCardSupported: Boolean
    val receiverId: String?
    val walletBalance: Long
    val discounts: List<DiscountInfo>
    val isWalletUsable: Boolean
    
    /**
     * Get available payments for the restaurant
     * This is a suspend function that should be called from a coroutine
     */
    suspend fun getAvailablePayments(restaurantUuid: String): List<EvveDexOrderPaymentModel>
    
    /**
     * Get the payment summary header
     */
    val paymentSummary: PaymentState
    
    fun isPaymentMethodSelectable(paymentMethod: EvveDexSelectedPayment?): Boolean
    /**
     * The outcome arrives through the callback rather than a return value. walletUsageAmount and
     * lockId are passed along with useWallet.
     */
    suspend fun processPayment(
        selectedPayment: EvveDexSelectedPayment,
        useWallet: Boolean,
        walletUsageAmount: Long,
        lockId: String,
        callback: (EvveDexResult<EvveDexPurchaseResult>) -> Unit
    )
    
    /**
     * Update checkout data
     */
    fun updateCheckoutData(checkoutData: CheckoutData): Boolean
}
