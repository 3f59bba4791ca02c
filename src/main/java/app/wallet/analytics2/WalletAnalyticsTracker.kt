/*
 * Translates wallet screen and payment events into analytics event objects and sends them through
 * AnalyticsTracker. Each override builds one event type from its arguments and adds fixed values
 * such as the context string where the event has them. All overrides but walletPageView go through
 * trackEvent to the same three providers. The voucher events map the payment VoucherType to a
 * WalletVoucherType label, and that label stays null for unmapped types.
 */
package app.wallet.analytics2

import app.benefits.callback.CallbackBenefitsAccountLink
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.AttemptEwalletTransfer
import app.analytics.events6.CallbackEnterpriseActivation
import app.analytics.events6.CallbackEwalletTransfer
import app.analytics.events6.ClickEwalletAction
import app.analytics.events6.ViewEnterpriseActivation
import app.analytics.events6.WalletAttemptPayment
import app.analytics.events6.WalletCallbackPayment
import app.analytics.events6.WalletCallbackQrCodeEvent
import app.analytics.events6.WalletViewCheckout
import app.payment.VoucherType

import analytics11.AnalyticsTracker
import analytics11.ProviderType

import java.math.BigDecimal

internal class WalletAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : WalletEventTracker {
    /**
     * This is the provider set used by trackEvent; walletPageView passes its own shorter list
     * instead.
     */
    private val trackingProviders = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE, ProviderType.APPSFLYER)

    /**
     * Only the two meal and food voucher types map to a label; any other VoucherType returns null,
     * so the event's enterpriseType goes out as null.
     */
    private fun VoucherType.mapVoucherType(): WalletVoucherType? = when (this) {
        VoucherType.IFOOD_MEAL_VOUCHER -> {
            WalletVoucherType.MEAL_VOUCHER
        }

        VoucherType.IFOOD_FOOD_VOUCHER -> {
            WalletVoucherType.FOOD_VOUCHER
        }

        else -> null
    }

    /**
     * Every event sent through here reaches all three providers in trackingProviders.
     */
    private fun trackEvent(event: AnalyticsEvent) {
        analytics.sendEvent(event = event, providers = trackingProviders)
    }

    override fun walletViewCheckout(
        price: BigDecimal,
        acceptedCards: String,
        isCardAvailable: Boolean,
        merchantName: String,
        availableBalance: Number,
    ) {
        // QR code type, access point and context are fixed values, so this event never tells one
        // checkout entry point from another.
        trackEvent(
            WalletViewCheckout(
                price = price,
                acceptedCards = acceptedCards,
                isCardAvailable = isCardAvailable,
                qrCodeType = "dynamic",
                accessPoint = "qr code scan",
                merchantName = merchantName,
                availableBalance = availableBalance,
                context = "Acme Perks"
            )
        )
    }

    /**
     * Reports a transfer outcome as CallbackEwalletTransfer, passing all four nullable values
     * through unchanged; didSucceed stays a string here, unlike the Boolean used by the callback
     * events below.
     */
    override fun walletTransactionEvent(
        ewalletOrigin: String?,
        ewalletDestination: String?,
        value: Number?,
        didSucceed: String?,
    ) {
        trackEvent(
            CallbackEwalletTransfer(
                ewalletOrigin = ewalletOrigin,
                ewalletDestination = ewalletDestination,
                value = value,
                didSucceed = didSucceed
            )
        )
    }

    /**
     * This call bypasses trackEvent, so the account link callback reaches Faster and Amplitude but
     * not AppsFlyer.
     */
    override fun walletPageView(didSucceed: String?) {
        analytics.sendEvent(
            CallbackBenefitsAccountLink(didSucceed = didSucceed),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * Every argument is passed by name, so the differing order of cardType and paymentDescription
     * cannot swap them; context is added as a fixed value.
     */
    override fun walletAttemptPayment(
        frnUuid: String,
        merchantName: String,
        balanceValueUsed: Number,
        cardType: String,
        paymentDescription: String,
        totalAmount: Number
    ) {
        trackEvent(
            WalletAttemptPayment(
                frnUuid = frnUuid,
                merchantName = merchantName,
                balanceValueUsed = balanceValueUsed,
                paymentDescription = paymentDescription,
                cardType = cardType,
                totalAmount = totalAmount,
                context = "Acme Perks"
            )
        )
    }

    /**
     * For example, IFOOD_MEAL_VOUCHER sends the meal voucher label, while an unmapped type sends
     * the event with a null enterpriseType.
     */
    override fun walletVoucherSelected(voucherType: VoucherType) {
        trackEvent(ViewEnterpriseActivation(enterpriseType = voucherType.mapVoucherType()?.label))
    }

    /**
     * This uses the same mapping as walletVoucherSelected, so the selection and activation events
     * carry the same label for a given voucher.
     */
    override fun walletVoucherUsed(voucherType: VoucherType, didSucceed: String, holderId: String) {
        trackEvent(
            CallbackEnterpriseActivation(
                enterpriseType = voucherType.mapVoucherType()?.label,
                didSucceed = didSucceed,
                holderId = holderId
            )
        )
    }

    /**
     * Passes the three nullable card action values to ClickEwalletAction unchanged.
     */
    override fun walletCardAdded(ewallet: String?, action: String?, ewalletId: String?) {
        trackEvent(
            ClickEwalletAction(
                ewallet = ewallet,
                action = action,
                ewalletId = ewalletId
            )
        )
    }

    /**
     * Reports a balance refresh as an AttemptEwalletTransfer with the same origin, destination and
     * value fields as walletTransactionEvent, but without a success flag.
     */
    override fun walletBalanceRefresh(ewalletOrigin: String?, ewalletDestination: String?, value: Number?) {
        trackEvent(
            AttemptEwalletTransfer(
                ewalletOrigin = ewalletOrigin,
                ewalletDestination = ewalletDestination,
                value = value
            )
        )
    }

    /**
     * All arguments are forwarded by name except screenReaderEnabled, which becomes a string: true
     * sends on and false sends off.
     */
    override fun walletCallbackQrCode(
        screenReaderEnabled: Boolean,
        serverCode: String?,
        didSucceed: Boolean,
        httpCode: String?,
        errorType: String?,
        merchantCity: String?,
        frnUuid: String?,
        merchantCategory: String?,
        merchantNeighborhood: String?,
        merchantState: String?,
        merchantName: String?,
    ) {
        trackEvent(
            WalletCallbackQrCodeEvent(
                serverCode = serverCode,
                merchantCity = merchantCity,
                didSucceed = didSucceed,
                errorType = errorType,
                frnUuid = frnUuid,
                merchantCategory = merchantCategory,
                httpCode = httpCode,
                merchantNeighborhood = merchantNeighborhood,
                merchantState = merchantState,
                screenReader = if (screenReaderEnabled) "on" else "off",
                merchantName = merchantName,
                context = "Acme Perks"
            )
        )
    }

    /**
     * The arguments are passed on unchanged except errorDescription, which the event has no field
     * for; errorDetails goes out as serverCode, and the context value is fixed.
     */
    override fun walletCallbackPayment(
        didSucceed: Boolean,
        merchantName: String?,
        merchantCity: String?,
        frnUuid: String?,
        merchantState: String?,
        errorType: String?,
        cardType: String?,
        merchantNeighborhood: String?,
        balanceValueUsed: Number?,
        transactionId: String?,
        paymentDescription: String?,
        totalAmount: Number?,
        httpCode: String?,
        errorDescription: String?,
        errorDetails: String?
    ) {
        // merchantCategory is always sent as null here, whereas the QR code callback passes the
        // caller's value through.
        trackEvent(
            WalletCallbackPayment(
                frnUuid = frnUuid,
                didSucceed = didSucceed,
                errorType = errorType,
                cardType = cardType,
                merchantNeighborhood = merchantNeighborhood,
                merchantCity = merchantCity,
                balanceValueUsed = balanceValueUsed,
                merchantState = merchantState,
                transactionId = transactionId,
                merchantName = merchantName,
                paymentDescription = paymentDescription,
                totalAmount = totalAmount,
                // The event has no description field; errorDetails carries the server's error code.
                serverCode = errorDetails,
                merchantCategory = null,
                httpCode = httpCode,
                context = "Acme Perks"
            )
        )
    }
}
