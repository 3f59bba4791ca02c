/*
 * Runs the Google Pay flow: a readiness check, a payment sheet request and parsing of the returned
 * token. start saves the listener, model, card networks and a PaymentsClient, then asks
 * isReadyToPay; the answer reaches the listener through onComplete. requestPayment can open the
 * sheet only after that setup has been done. The Intent that comes back is passed to parseResult,
 * which copies the saved model with the new token.
 */
package app.payment.args

import android.app.Activity
import android.content.Intent
import android.util.Base64
import app.json.converter.JsonConverter
import app.payment.model.PaymentMethod3.GooglePayModel
import appinfo.AppInfoProvider
import br.com.miretec.payment.api.models.GooglePayResponse
import br.com.miretec.payment.domain.models.GooglePayAllowedPaymentMethod
import br.com.miretec.payment.domain.models.GooglePayAllowedPaymentParameters
import br.com.miretec.payment.domain.models.GooglePayMerchantInfo
import br.com.miretec.payment.domain.models.GooglePayRequest
import br.com.miretec.payment.domain.models.GooglePayTokenizationParameters
import br.com.miretec.payment.domain.models.GooglePayTokenizationSpecification
import br.com.miretec.payment.domain.models.GooglePayTransactionInfo
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import error.logging.ErrorLogDispatcher
import googlepay.GooglePayFlow
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import paylisteners.GooglePayListener
import payment.flow2.PaymentMethodAction

/**
 * Request code passed to AutoResolveHelper, so the sheet's result arrives in the activity's result
 * callback with this code.
 */
private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 327

class GooglePayManager(
        private val moshiConverter: JsonConverter,
        private val appInfoProvider: AppInfoProvider
): OnCompleteListener<Boolean>, GooglePayFlow {
    /**
     * These fields are filled by startReadyCheck and never cleared; isReady checks the client, the
     * tokenization spec and the listener.
     */
    private var paymentsClient: PaymentsClient? = null
    private var tokenizationSpecification: GooglePayTokenizationSpecification? = null
    private var listener: GooglePayListener? = null
    private var googlePaymentMethod: GooglePayModel? = null
    private var allowedCardNetworks = emptyList<String>()

    private val allowedAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /**
     * Debug builds get a test Wallet environment, and all other builds get production (see
     * getEnvironment).
     */
    private fun createPaymentsClient(activity: Activity): PaymentsClient {
        return Wallet.getPaymentsClient(
                activity,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(getEnvironment())
                    .build()
        )
    }

    private fun createAllowedPaymentMethod(): GooglePayAllowedPaymentMethod {
        val parameters = GooglePayAllowedPaymentParameters(allowedAuthMethods, allowedCardNetworks)
        // Falls back to empty gateway values when no spec has been stored yet.
        val tokenization = tokenizationSpecification ?: createDefaultTokenizationSpecification()
        return GooglePayAllowedPaymentMethod(parameters, tokenization, "CARD")
    }

    private fun createTokenizationSpecification(googlePayment: GooglePayModel): GooglePayTokenizationSpecification {
        // Gateway and merchant come only from the first item's additional data, and default to
        // empty strings when it is missing.
        val gateway = googlePayment.items.firstOrNull()?.additionalData?.googlePayGateway.orEmpty()
        val merchant = googlePayment.items.firstOrNull()?.additionalData?.googlePayMerchant.orEmpty()
        val parameters = GooglePayTokenizationParameters(gateway, merchant)
        return GooglePayTokenizationSpecification(parameters, "PAYMENT_GATEWAY")
    }

    private fun createDefaultTokenizationSpecification(): GooglePayTokenizationSpecification {
        val parameters = GooglePayTokenizationParameters("", "")
        return GooglePayTokenizationSpecification(parameters, "PAYMENT_GATEWAY")
    }

    /**
     * Locale.ROOT always gives a dot separator, and the pattern has no grouping. For example,
     * 1234.5 becomes "1234.50" and 7 becomes "7.00".
     */
    private fun formatPrice(totalPrice: BigDecimal): String {
        val pattern = "#0.00"
        val format = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ROOT))
        return format.format(totalPrice)
    }

    private fun createPaymentDataRequest(
            allowedPaymentMethods: List<GooglePayAllowedPaymentMethod>,
            merchantInfo: GooglePayMerchantInfo,
            formatedPrice: String
    ): PaymentDataRequest? {
        // Currency and country are fixed to BRL and BR, and the total is marked final.
        val transationInfo = GooglePayTransactionInfo(
                currencyCode = "BRL",
                totalPrice = formatedPrice,
                totalPriceStatus = "FINAL",
                countryCode = "BR"
        )

        val googlePayRequest = GooglePayRequest(
            allowedPaymentMethods,
            2,
            0,
            merchantInfo = merchantInfo,
            transactionInfo = transationInfo
        )

        // The request model is turned into a JSON object by the converter and then handed to the
        // Wallet library.
        return PaymentDataRequest.fromJson(
            moshiConverter.toJsonObject(googlePayRequest, GooglePayRequest::class.java)
        )
    }

    /**
     * Returns null when the Intent carries no payment data. Otherwise the Wallet JSON is mapped
     * into the response model.
     */
    private fun parseGooglePayResponse(data: Intent): GooglePayResponse? {
        return PaymentData.getFromIntent(data)
            ?.toJson()
            ?.let {
                moshiConverter.fromJsonObject(it, GooglePayResponse::class.java)
            }
    }

    /**
     * Both false and null count as unavailable; that case is logged before the listener is told.
     */
    private fun handleReadyResult(isAvailable: Boolean?) {
        when {
            true == isAvailable -> listener?.onGooglePayAvailable()
            else -> {
                ErrorLogDispatcher.dispatch(
                    logName = PaymentMethodAction.UnavailableGooglePayOptionAction.value,
                    logMessage = "isAvailable false"
                )
                listener?.onGooglePayUnavailable()
            }
        }
    }

    /**
     * Saves all state before checking readiness, because checkReadyToPay and later calls read
     * these fields.
     */
    private fun startReadyCheck(
        listener: GooglePayListener,
        googlePaymentMethod: GooglePayModel,
        allowedCardNetworks: List<String>,
        activity: Activity
    ) {
        this.listener = listener
        this.googlePaymentMethod = googlePaymentMethod
        this.allowedCardNetworks = allowedCardNetworks
        this.tokenizationSpecification = createTokenizationSpecification(googlePaymentMethod)
        this.paymentsClient = createPaymentsClient(activity)
        checkReadyToPay()
    }

    /**
     * If paymentsClient is null, the chain yields null and the elvis reports unavailable at once.
     * Otherwise the answer arrives later in onComplete.
     */
    private fun checkReadyToPay() = createAllowedPaymentMethod()
        .let { listOf(it) }
        .let { GooglePayRequest(it, 2, 0) }
        .let {
            moshiConverter.toJsonObject(it, GooglePayRequest::class.java)
        }
        .let {
            IsReadyToPayRequest.fromJson(it)
        }
        .let {
            paymentsClient?.isReadyToPay(it)?.addOnCompleteListener(this)
        } ?: handleReadyResult(false)

    /**
     * The first call sets everything up. Once ready, later calls only recheck readiness, and their
     * activity, model, networks and listener are ignored.
     */
    override fun start(
        activity: Activity,
        googlePaymentMethod: GooglePayModel,
        allowedCardNetworks: List<String>,
        listener: GooglePayListener
    ) {
        when {
            !isReady() -> startReadyCheck(listener, googlePaymentMethod, allowedCardNetworks, activity)
            else -> checkReadyToPay()
        }
    }

    /**
     * Returns null unless the response has a non-empty token. The token's UTF-8 bytes are
     * Base64-encoded without line breaks and saved together with the card network and description.
     * The result is null if no model was saved, and its digitalWallet stays null if the model had
     * none.
     */
    override fun parseResult(data: Intent): GooglePayModel? {
        val response = parseGooglePayResponse(data)
        val tokenizationToken = response
            ?.paymentMethodData
            ?.tokenizationData
            ?.token
        val network = response
            ?.paymentMethodData
            ?.info
            ?.cardNetwork
            .orEmpty()

        val description = response
            ?.paymentMethodData
            ?.description
            .orEmpty()

        return when {
            !tokenizationToken.isNullOrEmpty() -> googlePaymentMethod?.copy(
                digitalWallet = googlePaymentMethod
                    ?.digitalWallet
                    ?.copy(
                        network = network,
                        description = description,
                        token = tokenizationToken
                            .toByteArray()
                            .let { Base64.encodeToString(it, Base64.NO_WRAP) }
                            .orEmpty()
                    )
            )
            else -> {
                // The card network is logged as the message when the token is missing.
                ErrorLogDispatcher.dispatch(
                    logName = PaymentMethodAction.InvalidGooglePayTokenAction.value,
                    logMessage = network
                )
                null
            }
        }
    }

    /**
     * Does nothing when start has not completed setup. The Intent from the sheet is expected to be
     * passed to parseResult.
     */
    override fun requestPayment(activity: Activity, totalPrice: BigDecimal) {
        if (isReady()) {
            val allowedPaymentMethods = listOf(createAllowedPaymentMethod())
            val formattedPrice = formatPrice(totalPrice)
            // Merchant info is sent with an empty merchant name.
            val merchantInfo = GooglePayMerchantInfo("")

            createPaymentDataRequest(allowedPaymentMethods, merchantInfo, formattedPrice)?.let {
                val task = paymentsClient?.loadPaymentData(it)
                task?.let {
                    AutoResolveHelper.resolveTask(task, activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Only an ApiException raised by getResult is caught and reported as unavailable; other
     * failures are not handled here.
     */
    override fun onComplete(completed: Task<Boolean>) {
        try {
            completed.getResult(ApiException::class.java).also {
                handleReadyResult(it)
            }

        } catch (exception: ApiException) {
            ErrorLogDispatcher.dispatch(
                logName = PaymentMethodAction.UnavailableGooglePayOptionAction.value,
                exception.localizedMessage ?: exception.message
            )
            listener?.onGooglePayUnavailable()
        }
    }

    private fun getEnvironment() = when {
        appInfoProvider.isDebug() -> WalletConstants.ENVIRONMENT_TEST
        else -> WalletConstants.ENVIRONMENT_PRODUCTION
    }

    /**
     * googlePaymentMethod is not part of this check, so parseResult can still return null after a
     * ready state.
     */
    private fun isReady() = paymentsClient != null
            && tokenizationSpecification != null
            && listener != null

}
