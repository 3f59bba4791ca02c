/*
 * Reports wallet and in-store payment events to Amplitude. Each method builds an EventParams,
 * fills it from its argument and sends it through the injected Analytics. Enum inputs are
 * translated into display labels from the companion. The two callback events also record whether
 * touch exploration is on, read from the AccessibilityManager at send time. Every event here goes
 * to the Amplitude provider alone.
 */
package br.com.miretec.core.events

import android.view.accessibility.AccessibilityManager

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.Callback.Companion.fillErrorAttributes
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.payment.data.Type
import br.com.miretec.wallet.view.QRCodeScannerFragment
import br.com.miretec.wallet.view.WalletFragment

import javax.inject.Inject

class AppWalletEventsUseCases @Inject constructor(
    private val analytics: Analytics,
    private val accessibilityManager: AccessibilityManager
) : WalletEventsUseCases {

    override fun viewIfoodWallet(accessPoint: WalletFragment.AccessPoint) {

        val attributes = EventParams()

        // The when is a statement with only the USER_AREA branch, so any other access point sends
        // no event at all.
        when (accessPoint) {
            WalletFragment.AccessPoint.USER_AREA -> {
                analytics.sendEvent(
                    EVENT_VIEW_IFOOD_WALLET,
                    attributes.put(ATTRIBUTE_ACCESS_POINT, VALUE_USER_AREA),
                    listOf(AppAnalytics.Providers.AMPLITUDE)
                )
            }
        }
    }

    override fun viewQRCode(accessPoint: QRCodeScannerFragment.AccessPoint) {

        val attributes = EventParams()

        // Exhaustive when expression: adding an access point to the enum forces a new branch here;
        // for example, DEEP_LINK yields "Deep Link".
        val accessPointParam = when (accessPoint) {
            QRCodeScannerFragment.AccessPoint.IFOOD_WALLET -> VALUE_IFOOD_WALLET
            QRCodeScannerFragment.AccessPoint.DEEP_LINK -> VALUE_WALLET_DEEP_LINK
        }

        analytics.sendEvent(
            EVENT_VIEW_QR_CODE,
            attributes.put(ATTRIBUTE_ACCESS_POINT, accessPointParam),
            listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    override fun callbackQrCode(callbackQrCode: WalletEventsUseCases.CallbackQrCode) {

        val attributes = EventParams()

        // The success flag, error type, HTTP code and server code go to the shared Callback helper
        // first; the QR-specific fields are added after it.
        attributes.fillErrorAttributes(
            callbackQrCode.didSucceed, callbackQrCode.errorType,
            callbackQrCode.httpCode, callbackQrCode.serverCode
        )
        attributes.put(ATTRIBUTE_SCREEN_READER, fillScreenReader())
        attributes.put(ATTRIBUTE_MERCHANT_NAME, callbackQrCode.merchantName)
        attributes.put(ATTRIBUTE_FRN_UUID, callbackQrCode.frnUUID)

        analytics.sendEvent(EVENT_CALLBACK_QR_CODE, attributes,
            listOf(AppAnalytics.Providers.AMPLITUDE))
    }

    /**
     * Starts with the same error and screen-reader fields as callbackQrCode, then adds
     * transaction, payment, card and price details.
     */
    override fun callbackPayment(callbackPayment: WalletEventsUseCases.CallbackPayment) {

        val attributes = EventParams()

        attributes.fillErrorAttributes(
            callbackPayment.didSucceed,
            callbackPayment.errorType, callbackPayment.httpCode, callbackPayment.serverCode
        )
        attributes.put(ATTRIBUTE_SCREEN_READER, fillScreenReader())
        attributes.put(ATTRIBUTE_MERCHANT_NAME, callbackPayment.merchantName)
        attributes.put(ATTRIBUTE_TRANSACTION_ID, callbackPayment.transactionId)

        // An unmatched payment type puts null rather than a placeholder, and so does the option
        // below, where only QR_CODE is mapped.
        attributes.put(ATTRIBUTE_PAYMENT_TYPE, when (callbackPayment.paymentType) {
            PaymentType.ONLINE -> VALUE_ONLINE
            PaymentType.OFFLINE -> VALUE_OFFLINE
            else -> null
        })

        attributes.put(ATTRIBUTE_PAYMENT_OPTION, when (callbackPayment.paymentOption) {
            PaymentOption.QR_CODE -> VALUE_QR_CODE
            else -> null
        })

        attributes.put(ATTRIBUTE_PAYMENT_DESCRIPTION, callbackPayment.paymentDescription)

        // Unlike the two fields above, card type falls back to the "None" label for anything not
        // listed.
        attributes.put(ATTRIBUTE_CARD_TYPE, when (callbackPayment.cardType) {
            Type.DEBIT -> VALUE_DEBIT
            Type.CREDIT -> VALUE_CREDIT
            Type.MULTI -> VALUE_MULTI
            Type.MEAL -> VALUE_MEAL_CARD
            Type.UNKNOWN -> VALUE_UNKNOWN
            else -> VALUE_NONE
        })

        attributes.put(ATTRIBUTE_FRN_UUID, callbackPayment.frnUUID)
        attributes.put(ATTRIBUTE_PRICE, callbackPayment.price)

        analytics.sendEvent(EVENT_CALLBACK_PAYMENT, attributes,
            listOf(AppAnalytics.Providers.AMPLITUDE))
    }

    /**
     * Sent with empty attributes; it records only that a payment was attempted.
     */
    override fun attemptPayment() {

        analytics.sendEvent(EVENT_ATTEMPT_PAYMENT, EventParams(), listOf(AppAnalytics.Providers.AMPLITUDE))
    }

    /**
     * Touch exploration is on while a screen reader drives the device; it is read on each call, so
     * the value reflects the moment the event is built.
     */
    private fun fillScreenReader(): String {
        return if (accessibilityManager.isTouchExplorationEnabled) VALUE_ON else VALUE_OFF
    }

    /**
     * Keys and value labels here are the literal strings sent to the provider; VALUE_NONE serves
     * only as the card type fallback.
     */
    companion object {

        private const val EVENT_VIEW_IFOOD_WALLET = "View Ifood Wallet"
        private const val EVENT_VIEW_QR_CODE = "View Qr Code"
        private const val EVENT_CALLBACK_QR_CODE = "Callback Qr Code"
        private const val EVENT_CALLBACK_PAYMENT = "Callback Payment"
        private const val EVENT_ATTEMPT_PAYMENT = "Attempt Payment"

        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_SCREEN_READER = "Screen Reader"
        private const val ATTRIBUTE_MERCHANT_NAME = "Merchant Name"
        private const val ATTRIBUTE_FRN_UUID = "Frn UUID"
        private const val ATTRIBUTE_PAYMENT_TYPE = "Payment Type"
        private const val ATTRIBUTE_TRANSACTION_ID = "Transaction Id"
        private const val ATTRIBUTE_PAYMENT_OPTION = "Payment Option"
        private const val ATTRIBUTE_PAYMENT_DESCRIPTION = "Payment Description"
        private const val ATTRIBUTE_CARD_TYPE = "Card Type"
        private const val ATTRIBUTE_PRICE = "$/price"

        private const val VALUE_IFOOD_WALLET = "Ifood Wallet"
        private const val VALUE_WALLET_DEEP_LINK = "Deep Link"
        private const val VALUE_USER_AREA = "User Area"
        private const val VALUE_ON = "On"
        private const val VALUE_OFF = "Off"
        private const val VALUE_ONLINE = "Online"
        private const val VALUE_OFFLINE = "Offline"
        private const val VALUE_QR_CODE = "Qr Code"
        private const val VALUE_CREDIT = "Credit Card"
        private const val VALUE_DEBIT = "Debit Card"
        private const val VALUE_MULTI = "Multiple Card"
        private const val VALUE_MEAL_CARD = "Meal Card"
        private const val VALUE_UNKNOWN = "Unknown"
        private const val VALUE_NONE = "None"
    }
}
