package tracking

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AnalyticsEvent
import app.analytics8.ClickChangePaymentMethod
import java.math.BigDecimal

/**
 * The payment selector's events (its view models call it talleNorEventsRouter), sent to the app's analytics: leaving
 * the selector for the payment list as a change of payment method, the method the user picked, the method shown with
 * the wallet balance, and the wallet balance switch.
 */
class TalleNorDefaultEventsRouter(private val analytics: AnalyticsTracker) : TalleNorEventsRouter {

    private class SelectorEvent(override val id: String, override val params: Map<String, Any?>) : AnalyticsEvent {
        override val version: Int = 0
    }

    private val providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)

    private fun send(id: String, params: Map<String, Any?>) = analytics.sendEvent(SelectorEvent(id, params), providers)

    override fun route() = analytics.sendEvent(ClickChangePaymentMethod(), providers)

    override fun trackPaymentSelected(
        paymentName: String,
        paymentType: String,
        paymentMethod: String,
        paymentBrandId: String,
        isPaymentSelected: Boolean
    ) = send(
        "payment_selector_select_payment",
        mapOf(
            "paymentName" to paymentName,
            "paymentType" to paymentType,
            "paymentMethod" to paymentMethod,
            "paymentBrandId" to paymentBrandId,
            "isPaymentSelected" to isPaymentSelected
        )
    )

    override fun trackPaymentEvent(
        accessPoint: String?,
        paymentType: String?,
        paymentMethod: String?,
        paymentBrand: String?,
        balance: BigDecimal?,
        walletEnabled: Boolean
    ) = send(
        "payment_selector_payment",
        mapOf(
            "accessPoint" to accessPoint,
            "paymentType" to paymentType,
            "paymentMethod" to paymentMethod,
            "paymentBrand" to paymentBrand,
            "balance" to balance,
            "walletEnabled" to walletEnabled
        )
    )

    override fun trackWalletBalance(
        walletEnable: Boolean,
        isWalletBalanceEnabled: Boolean,
        balance: BigDecimal,
        paymentTypeCode: String,
        paymentName: String
    ) = send(
        "payment_selector_wallet_balance",
        mapOf(
            "walletEnable" to walletEnable,
            "isWalletBalanceEnabled" to isWalletBalanceEnabled,
            "balance" to balance,
            "paymentTypeCode" to paymentTypeCode,
            "paymentName" to paymentName
        )
    )
}
