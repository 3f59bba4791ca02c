/*
 * Declares the wallet analytics hooks that screens call, with default values that let callers omit
 * most optional fields. WalletAnalyticsTracker implements it by building and sending one analytics
 * event per call. The defaults live only here, because a Kotlin override cannot redeclare them, so
 * changing a default here changes what every caller that omits the argument reports.
 */
package app.wallet.analytics2

import app.payment.VoucherType

import java.math.BigDecimal

interface WalletEventTracker {
    /**
     * availableBalance defaults to 0, so a caller that omits it reports a zero balance.
     */
    fun walletViewCheckout(
        price: BigDecimal,
        acceptedCards: String,
        isCardAvailable: Boolean,
        merchantName: String,
        availableBalance: Number = 0
    )

    fun walletTransactionEvent(
        ewalletOrigin: String?,
        ewalletDestination: String?,
        value: Number?,
        didSucceed: String?,
    )

    fun walletPageView(
        didSucceed: String?,
    )

    /**
     * balanceValueUsed defaults to 0, but it sits before required parameters, so a caller that
     * omits it must name the arguments that follow it.
     */
    fun walletAttemptPayment(
        frnUuid: String,
        merchantName: String,
        balanceValueUsed: Number = 0,
        cardType: String,
        paymentDescription: String,
        totalAmount: Number
    )

    fun walletVoucherSelected(voucherType: VoucherType)

    fun walletVoucherUsed(voucherType: VoucherType, didSucceed: String, holderId: String)

    fun walletCardAdded(
        ewallet: String?,
        action: String?,
        ewalletId: String?
    )

    fun walletBalanceRefresh(
        ewalletOrigin: String?,
        ewalletDestination: String?,
        value: Number?,
    )

    /**
     * The defaults describe a successful scan, with didSucceed true and httpCode 200, so a caller
     * reporting a failure must set both explicitly.
     */
    fun walletCallbackQrCode(
        screenReaderEnabled: Boolean,
        serverCode: String? = null,
        didSucceed: Boolean = true,
        httpCode: String? = "200",
        errorType: String? = null,
        merchantCity: String? = null,
        frnUuid: String? = null,
        merchantCategory: String? = null,
        merchantNeighborhood: String? = null,
        merchantState: String? = null,
        merchantName: String? = null,
    )

    /**
     * transactionId defaults to the string none, not null, while every other optional field
     * defaults to null; didSucceed has no default and must always be given.
     */
    fun walletCallbackPayment(
        didSucceed: Boolean,
        merchantName: String? = null,
        merchantCity: String? = null,
        frnUuid: String? = null,
        merchantState: String? = null,
        errorType: String? = null,
        cardType: String? = null,
        merchantNeighborhood: String? = null,
        balanceValueUsed: Number? = null,
        transactionId: String? = "none",
        paymentDescription: String? = null,
        totalAmount: Number? = null,
        httpCode: String? = null,
        errorDescription: String? = null,
        errorDetails: String? = null,
    )
}
