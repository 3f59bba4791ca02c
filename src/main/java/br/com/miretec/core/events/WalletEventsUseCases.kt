/*
 * Declares wallet event hooks: opening the wallet and QR scanner screens with their access point,
 * a payment attempt, and result callbacks for the QR code and payment steps. Both result models
 * share a success flag, nullable HTTP and server codes, an error type, a merchant name and
 * frnUUID.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.payment.data.Type
import br.com.miretec.wallet.view.QRCodeScannerFragment
import br.com.miretec.wallet.view.WalletFragment

import java.math.BigDecimal

interface WalletEventsUseCases {

    fun viewIfoodWallet(accessPoint: WalletFragment.AccessPoint)

    fun viewQRCode(accessPoint: QRCodeScannerFragment.AccessPoint)

    fun attemptPayment()

    /**
     * httpCode, serverCode and errorType have no defaults, so every CallbackQrCode must pass them,
     * even as null.
     */
    fun callbackQrCode(callbackQrCode: CallbackQrCode)

    /**
     * Besides the shared fields, paymentType, paymentOption and cardType have no defaults and must
     * always be passed, even as null.
     */
    fun callbackPayment(callbackPayment: CallbackPayment)

    /**
     * Callback model for the QR code step
     */
    data class CallbackQrCode(
        val didSucceed: Boolean,
        val httpCode: Int?,
        val serverCode: Int?,
        val errorType: CallbackErrorType?,
        val merchantName: String? = null,
        val frnUUID: String? = null
    )

    /**
     * Callback model for the payment step
     */
    data class CallbackPayment(
        val didSucceed: Boolean,
        val httpCode: Int?,
        val serverCode: Int?,
        val errorType: CallbackErrorType?,
        val merchantName: String? = null,
        val transactionId: String? = null,
        val paymentType: PaymentType?,
        val paymentOption: PaymentOption?,
        val paymentDescription: String? = null,
        val cardType: Type?,
        val frnUUID: String? = null,
        val price: BigDecimal? = null
    )
}
