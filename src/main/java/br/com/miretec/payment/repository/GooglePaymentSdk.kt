/*
 * Connects a fragment's checkout to the Google Play services Wallet API. Construction splits the
 * given payments into one model per option, keeps those whose option reports Google Pay
 * availability, and takes gateway settings from the first one kept. start builds a
 * PaymentDataRequest from those options and the order total, then launches it through
 * AutoResolveHelper under a request code. The host must forward its onActivityResult here, where
 * the code is matched and the returned token and card details reach the listener as a
 * GoogleWallet. handleReadyToPay separately asks the client whether the device can pay.
 */
package br.com.miretec.payment.repository

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.arch.lifecycle.LiveData
import android.content.Intent
import android.support.v4.app.Fragment
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.order.business.totalPrice
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

class GooglePaymentSdk private constructor(
        private val targetFragment: Fragment,
        private var order: LiveData<OrderModel>,
        private var payments: List<OrderPaymentModel>,
        private var paymentsClient: PaymentsClient)
    : SdkWallet<GoogleWallet> {

    private var listener: SdkWalletPayment<in GoogleWallet>? = null

    /**
     * Holds the code given to start; onActivityResult rejects any other code, so a result seen
     * before start goes to onError unless its code is also -1.
     */
    private var requestCode: Int = -1

    /**
     * Each element has exactly one option, and that option supports Google Pay.
     */
    private val googlePayments: List<OrderPaymentModel>

    /**
     * Empty when no Google Pay option or gateway key exists, which makes createPaymentDataRequest
     * return null.
     */
    private val gateway: String

    private val gatewayMerchantId: String

    companion object {
        /**
         * Parameter names sent in the tokenization parameters; their values come from the two
         * gateway option keys below.
         */
        const val KEY_GATEWAY = "gateway"
        const val KEY_GATEWAY_MERCHANT_ID = "gatewayMerchantId"

        /**
         * Keys under which GoogleWallet hands back the token and last digits.
         */
        const val GPY_ADYEN_PAY_TOKEN = "ifood.gateway.adyen_google_pay_token"
        const val GPY_ADYEN_PAY_LAST_DIGITS = "ifood.gateway.adyen_google_pay_last_digits"

        /**
         * Keys read from an option's gatewayOptions map.
         */
        const val GPY_GATEWAY = "ifood.gateway.gpy.gateway"
        const val GPY_GATEWAY_MERCHANT_ID = "ifood.gateway.gpy.gateway_merchant_id"

        fun newInstance(targetFragment: Fragment,
                        order: LiveData<OrderModel>,
                        payments: List<OrderPaymentModel>): GooglePaymentSdk {
            // The fragment must be attached, or context!! throws; the client always targets the
            // production environment.
            return GooglePaymentSdk(targetFragment, order, payments,
                    Wallet.getPaymentsClient(
                    targetFragment.context!!,
                    Wallet.WalletOptions.Builder()
                            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                            .build()))
        }
    }

    /**
     * getResult rethrows an API failure as ApiException, which becomes onReadyToPayError with its
     * message; failures of other types are not caught here.
     */
    private inner class GooglePaymentWalletReadyCallback(private var listener: SdkWalletReadyToPay) : OnCompleteListener<Boolean> {

        override fun onComplete(task: Task<Boolean>) {
            try {
                listener.onReadyToPaySuccess(task.getResult(ApiException::class.java))
            } catch (e: ApiException) {
                listener.onReadyToPayError(e.message)
            }
        }
    }

    /**
     * For example, a payment with options VISA (Google Pay) and CASH becomes two single-option
     * models, and only the VISA one is kept.
     */
    init {
        // One payment model per option, keeping only the ones that support Google Pay
        this.googlePayments = payments
                .flatMap { payment -> payment.options.map { paymentOptionsEntity ->
                    OrderPaymentModel().apply {
                        entity = payment.entity
                        options = listOf(paymentOptionsEntity)
                    }
                }}
                .filter { payment -> payment.options.any { it.isGooglePaymentAvailable() }}

        // googlePayments was already filtered, so this is its first element, or null when it is
        // empty.
        val googlePayment = googlePayments.firstOrNull { payment ->
            payment.options.any { it.isGooglePaymentAvailable() }
        }

        // The first Google Pay option's gateway settings serve every network; a missing option or
        // key yields an empty string.
        gateway = googlePayment?.options?.get(0)?.gatewayOptions?.get(GPY_GATEWAY) ?: ""
        gatewayMerchantId = googlePayment?.options?.get(0)?.gatewayOptions?.get(GPY_GATEWAY_MERCHANT_ID) ?: ""
    }

    /**
     * The fragment must have an activity. When no request can be built, nothing is launched and
     * the listener is never called.
     */
    override fun start(requestCode: Int) {
        this.requestCode = requestCode

        createPaymentDataRequest(order)?.let { request ->
            AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(request),
                    targetFragment.activity!!,
                    requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?,
                                  listener: SdkWalletPayment<in GoogleWallet>) {

        this.listener = listener

        // A foreign request code or missing data is reported as an error with an empty message.
        if (requestCode != this.requestCode || data == null) {
            return listener.onError("")
        }

        return when (resultCode) {
            RESULT_OK -> {
                // If no PaymentData can be read, orEmpty turns every field below into an empty
                // string.
                val paymentData = PaymentData.getFromIntent(data)

                val nonce = paymentData?.paymentMethodToken?.token
                // cardDetails carries the card's last digits.
                val lastFourDigits = paymentData?.cardInfo?.cardDetails
                val network = paymentData?.cardInfo?.cardNetwork

                listener.onSuccess(GoogleWallet(
                        type = GoogleWallet.Type.GPY,
                        paymentToken = nonce.orEmpty(),
                        network = network.orEmpty(),
                        lastFourDigits = lastFourDigits.orEmpty()
                ))
            }
            RESULT_CANCELED -> listener.onCancel()
            AutoResolveHelper.RESULT_ERROR -> {
                val status = AutoResolveHelper.getStatusFromIntent(data)
                // The status or its message may be null, so the listener can receive null.
                listener.onError(status?.statusMessage)
            }
            else -> listener.onError("")
        }
    }

    /**
     * Called from start with the order field, so the parameter holds the same LiveData.
     */
    private fun createPaymentDataRequest(order: LiveData<OrderModel>): PaymentDataRequest? {
        // Built from googlePayments, so only brands from options with Google Pay are allowed.
        val networks = getAcceptedCardBrands(googlePayments)

        if (networks.isEmpty() || gateway.isEmpty() || gatewayMerchantId.isEmpty()) {
            return null
        }

        // The price is the current order value's totalPrice as text, always in BRL and marked
        // final.
        val transactionInfo = TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setTotalPrice(order.value?.totalPrice().toString())
                .setCurrencyCode("BRL")
                .build()

        // Left unbuilt so the tokenization parameters can be attached before build at the end.
        val request = PaymentDataRequest.newBuilder()
                .setTransactionInfo(transactionInfo)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .setCardRequirements(CardRequirements.newBuilder()
                        .addAllowedCardNetworks(networks)
                        .build())

        // Gateway tokenization makes the wallet return a token for the named gateway and merchant
        // id.
        val tokenizationParameters = PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(
                        WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter(KEY_GATEWAY, gateway)
                .addParameter(KEY_GATEWAY_MERCHANT_ID, gatewayMerchantId)
                .build()


        request.setPaymentMethodTokenizationParameters(tokenizationParameters)

        return request.build()
    }

    /**
     * One entry per option, duplicates kept: options VISA, ELO and DINERS give [VISA, OTHER,
     * OTHER].
     */
    private fun getAcceptedCardBrands(payments: List<OrderPaymentModel>): List<Int> {
        val networks = mutableListOf<Int>()

        val options = payments.flatMap { payment -> payment.options }

        options.forEach { option ->
            networks.add(cardBrandCode(option.po_description))
        }

        return networks
    }

    private fun cardBrandCode(brand: String): Int {
        // Matching is exact and case-sensitive, so "visa" maps to CARD_NETWORK_OTHER.
        return when (brand) {
            "MASTERCARD" -> WalletConstants.CARD_NETWORK_MASTERCARD
            "VISA" -> WalletConstants.CARD_NETWORK_VISA
            "AMEX" -> WalletConstants.CARD_NETWORK_AMEX
            "ELO" -> WalletConstants.CARD_NETWORK_OTHER
            else -> WalletConstants.CARD_NETWORK_OTHER
        }
    }

    /**
     * The check uses only the two payment method types, not the filtered options or the gateway,
     * so it can report ready when start would launch nothing.
     */
    fun handleReadyToPay(listener: SdkWalletReadyToPay) {
        val request = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build()

        // The answer arrives asynchronously through the callback, not as a return value.
        paymentsClient.isReadyToPay(request)
                .addOnCompleteListener(GooglePaymentWalletReadyCallback(listener))
    }
}
