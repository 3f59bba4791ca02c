package tracking

import java.math.BigDecimal

/**
 * Reports the payment selector's events: leaving the screen, the method the user picked, the
 * method shown with the wallet balance, and the wallet balance switch.
 */
interface TalleNorEventsRouter {
    fun route()

    fun trackPaymentSelected(
        paymentName: String,
        paymentType: String,
        paymentMethod: String,
        paymentBrandId: String,
        isPaymentSelected: Boolean
    )

    fun trackPaymentEvent(
        accessPoint: String?,
        paymentType: String?,
        paymentMethod: String?,
        paymentBrand: String?,
        balance: BigDecimal?,
        walletEnabled: Boolean
    )

    fun trackWalletBalance(
        walletEnable: Boolean,
        isWalletBalanceEnabled: Boolean,
        balance: BigDecimal,
        paymentTypeCode: String,
        paymentName: String
    )
}
