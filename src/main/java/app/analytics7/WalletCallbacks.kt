/*
 * Declares the callbacks a wallet flow uses to report input-code results, open screens, links and
 * errors, and close. Two data classes bundle outcome fields: one holds a QR code result and the
 * other a payment result with HTTP, server and error details.
 */
package app.analytics7

import app.delivery.DeliveryType
import com.evvedex.movilepaysdk.model.Type
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import app.error5.PaymentErrorType

interface WalletCallbacks {
    /**
     * The default nulls let callers omit the merchant name and frnUUID, the same optional fields
     * as in QrCodeCallback.
     */
    fun walletCallbackInputCode(
        deliveryType: DeliveryType,
        didSucceed: Boolean,
        merchantName: String? = null,
        frnUUID: String? = null
    )
    fun openSuccessScreen(accessPoint: AccessPoint, transactionId: String)
    fun openQrCodeScan(accessPoint: AccessPoint, merchantName: String?)
    fun openQrPriceInput(accessPoint: AccessPoint, merchantName: String)
    fun openPaymentDetails(accessPoint: AccessPoint, transactionId: String, paymentDescription: String)
    fun openPaymentResult(transactionId: String, merchantName: String?, accessPoint: AccessPoint)
    /**
     * isCardVisible is false when omitted.
     */
    fun viewIfoodWallet(accessPoint: AccessPoint, isLoggedIn: Boolean, hasBalance: Boolean, isCardVisible: Boolean = false)
    fun openUrl(url: String)
    fun openDeepLink(deepLink: String)
    /**
     * httpCode is a plain Int here, whereas PaymentCallback allows null.
     */
    fun showErrorCode(errorCode: String, httpCode: Int)
    fun close()

    data class QrCodeCallback(
        val didSucceed: Boolean,
        val merchantName: String? = null,
        val frnUUID: String? = null
    )

    /**
     * Every field except didSucceed is nullable, so any detail may be absent; totalAmount and
     * balanceUsedAmount are Long values.
     */
    data class PaymentCallback(
        val didSucceed: Boolean,
        val httpCode: Int?,
        val serverCode: Int?,
        val errorType: PaymentErrorType?,
        val merchantName: String?,
        val transactionId: String?,
        val paymentDescription: String?,
        val cardType: Type?,
        val frnUUID: String?,
        val totalAmount: Long?,
        val balanceUsedAmount: Long?
    )
}
