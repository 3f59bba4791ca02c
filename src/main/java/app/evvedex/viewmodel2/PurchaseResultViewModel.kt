/*
 * Reports a completed purchase to analytics and marks in shared preferences that the user has
 * paid, and it also navigates home and stores the last successful transaction id. The paid flag is
 * read for firstPayment before being set to true, so the current purchase is judged by the state
 * stored before it.
 */
package app.evvedex.viewmodel2

import app.analytics7.AnalyticsEventLogger
import app.checkout14.SuccessType
import app.checkout14.toAccessPoint
import com.evvedex.movilepaysdk.domain.sharedpreferences.EvveDexSharedPreferences
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator

class PurchaseResultViewModel(
    override val navigator: Navigator,
    private val evveDexEventsUseCases: AnalyticsEventLogger,
    private val evveDexSharedPreferences: EvveDexSharedPreferences
) : BaseEvveDexViewModel(navigator) {

    fun handlePurchaseResult(
        result: EvveDexPurchaseResult,
        origin: String?,
        accessPoint: AccessPoint,
        context: SuccessType
    ) {
        // A null purchase tracks nothing and leaves the paid flag unchanged.
        result.purchase?.run {
            val merchantName = receiverName
            val merchantId = receiverId
            val amount = totalValue
            val cardValue = cardValue
            // Null cashback or wallet become 0L, and cashback > 0 becomes the has-cashback flag,
            // so a null cashback reports false with a value of 0.
            val cashback = cashbackValue ?: 0L
            val wallet = walletValue ?: 0L
            val firstPayment = !evveDexSharedPreferences.hasPayedBefore()
            evveDexEventsUseCases.trackPaymentSuccess(
                merchantName,
                merchantId,
                amount,
                cashback > 0,
                cashback,
                firstPayment,
                wallet,
                cardValue,
                origin ?: "",
                accessPoint,
                context
            )
            evveDexSharedPreferences.updateHasPayedBefore(true)
        }
    }

    /**
     * The SuccessType is turned into an AccessPoint by toAccessPoint before navigating.
     */
    fun goHome(context: SuccessType) = navigateToHome(context.toAccessPoint())
    fun saveLastTransactionId(transactionId: String) {
        evveDexSharedPreferences.updateLastSuccessfullTransactionId(transactionId)
    }
}
