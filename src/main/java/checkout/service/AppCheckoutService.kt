/*
 * Sends checkout API requests through a Moshi-based request executor and turns the responses into
 * the app's result types. fetchDeliveryFee executes the delivery-fee call and accepts the response
 * envelope only when its status code is Ok and data is present. checkout first stamps build and
 * platform details onto the request, then reads headers and body from the call. A body that
 * carries an expected payment action becomes a failure holding a NextAction, so the caller can
 * start that step. Both calls share one CheckoutApi instance made at construction, the same
 * version path and the same session token, and checkout logs each failure through ErrorLogger
 * before returning it.
 */
package checkout.service

import br.com.miretec.checkout.data.api.CheckoutApi
import br.com.miretec.checkout.data.model.request.checkout.CheckoutRequest
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.MoshiCheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.MoshiDeliveryFeeResponse
import br.com.miretec.payment.api.models.PaymentExpectedActionResponse
import br.com.miretec.payment.api.models.ProcessPaymentExpectedActionResponse
import br.com.miretec.payment.api.models.ProcessPaymentExpectedAdditionalData
import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.MoshiResponseStatus
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import api.result.ApiResult
import appinfo.AppInfoProvider
import error.logging.ErrorLogger
import errors.ErrorModel
import app.payment.action3.NextAction
import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper
import checkout.purchase.log.PurchaseLogScenario
import app.result2.Result2
import app.session7.SessionPrefs
import webservice.toolkit.safeApiCall
import app.webservice.MoshiRequestExecutor
import br.com.miretec.webservice.TimeoutConfigs as RequestTimeouts
import java.net.HttpURLConnection

class AppCheckoutService(
    private val appInfoProvider: AppInfoProvider,
    private val moshiWebService: MoshiRequestExecutor,
    private val commonErrorLogger: ErrorLogger,
    private val sessionPrefs: SessionPrefs,
    private val processPaymentResponseToPaymentActionModel: ProcessPaymentResponseToPaymentActionModelMapper
) : CheckoutService {

    /**
     * Created once when the service is built and reused by both calls, so every request goes
     * through the same executor configuration.
     */
    private val checkoutApi: CheckoutApi = moshiWebService.createRequests(CheckoutApi::class.java)

    override suspend fun fetchDeliveryFee(
        checkoutRequest: CheckoutRequest,
        skipBenefits: Boolean,
        serviceFeeFakeDoor: String?
    ): Result2<MoshiDeliveryFeeResponse, NetworkException> {
        // A false skipBenefits turns into null through takeIf, so the benefits tag carries "SKIP"
        // only when the flag is true.
        val deliveryFee = checkoutApi.callDeliveryFee(
            version = CHECKOUT_V6_ENDPOINT,
            skipBenefitsTag = skipBenefits.takeIf { it }?.toSkipBenefits(),
            ifoodClientTokenIdHeader = getSessionUuid(),
            ifoodServiceFeeFakeDoorHeader = serviceFeeFakeDoor,
            checkoutRequest = checkoutRequest
        )
        // A transport failure passes its NetworkException through as it is. A successful exchange
        // can still end as a Failure in toDeliveryFeeResult when the envelope status is not Ok.
        val result = moshiWebService.executeV3ForMoshiResponse(deliveryFee)
        return when (result) {
            is Result2.Success -> result.value.toDeliveryFeeResult()
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }

    override suspend fun checkout(
        checkoutRequest: CheckoutRequest,
        timeouts: RequestTimeouts,
        skipBenefits: Boolean,
        skipDuplicatedOrder: Boolean,
        ifoodPaymentSecret: String?
    ): ApiResult<CheckoutResponse, NextAction> {
        // Only version, browser and source are overridden on a copy; every other field comes from
        // the caller's request. For example, platform "Android" with app version "9.1.0" gives the
        // source "Android 9.1.0".
        val body = checkoutRequest.copy(
            version = appInfoProvider.buildNumber(),
            browser = appInfoProvider.platformName(),
            source = "${appInfoProvider.platformName()} ${appInfoProvider.appVersion()}"
        )

        // Only the callCheckout call is inside the try. Any exception it throws is logged and ends
        // the method with an ApiResult.failure() that has no message or code.
        val checkoutResponse = try {
            checkoutApi.callCheckout(
                version = CHECKOUT_V6_ENDPOINT,
                connectTimeout = timeouts.connectTimeout,
                readTimeout = timeouts.readTimeout,
                writeTimeout = timeouts.writeTimeout,
                skipBenefitsTag = skipBenefits.takeIf { it }?.toSkipBenefits(),
                skipDuplicatedOrderTag = skipDuplicatedOrder.takeIf { it }?.toSkipBenefits(),
                ifoodClientTokenIdHeader = getSessionUuid(),
                ifoodPaymentSecret = ifoodPaymentSecret,
                checkoutRequest = body
            )
        } catch (exception: Exception) {
            // When the exception has no message, the full stack trace text is logged instead, so
            // the log entry is never empty.
            val error = exception.message ?: exception.stackTraceToString()
            commonErrorLogger.log(PurchaseLogScenario.CreateMoshiCheckoutResponseError(error))
            return ApiResult.failure()
        }

        // The Failure value is read below as ErrorModel.NetworkError for its message and httpCode.
        // The Success value exposes the headers() and body() of the raw response.
        val result = safeApiCall { checkoutResponse }
        return when (result) {
            is Result2.Failure -> {
                val error = result.value as ErrorModel.NetworkError

                commonErrorLogger.log(
                    PurchaseLogScenario.ExecutePurchaseNetworkError(
                        error = error.message.orEmpty()
                    )
                )

                // errorData is null here because a network failure carries no payment action.
                ApiResult.failure(
                    message = error.message,
                    httpCode = error.httpCode,
                    errorData = null
                )
            }
            is Result2.Success -> {
                with(result.value) {
                    // The order status header is passed to the success result as it is, or as null
                    // when the header is missing.
                    val orderStatus = headers()["x-ifood-order-status"]
                    // String?.toBoolean() is true only for "true", ignoring case. A missing header
                    // or any other text, such as "1", gives false.
                    val processingAsync =
                        headers()["X-Ifood-Processing-Async"].toBoolean()

                    val duplicatedOrder = headers()["X-Ifood-Duplicated-Order"].toBoolean()

                    val resultBody = body()
                    val paymentActionResponse = resultBody?.data?.expectedAction

                    // An expected action takes precedence over checkout data. A body that has both
                    // returns this failure carrying the NextAction, and never the success branch.
                    if (resultBody != null && paymentActionResponse != null) {
                        val action = resultBody.toPaymentAction()
                        return@with ApiResult.failure(
                            title = resultBody.title,
                            message = resultBody.message,
                            code = resultBody.code,
                            errorData = action
                        )
                    }

                    val checkout = resultBody?.data?.checkoutResponse
                    if (checkout != null) {
                        // httpCode is fixed at HTTP_OK (200) because this branch is reached only
                        // after a successful exchange with checkout data present.
                        ApiResult.success(
                            data = checkout,
                            httpCode = HttpURLConnection.HTTP_OK,
                            code = resultBody?.code,
                            orderStatus = orderStatus,
                            isAsyncProcess = processingAsync,
                            isDuplicatedOrder = duplicatedOrder
                        )
                    } else {
                        // Reached when the body is null or holds neither an expected action nor
                        // checkout data. Null values appear literally in the log, for example
                        // "purchase result not found (null: null)".
                        val code = resultBody?.code
                        val message = resultBody?.message
                        commonErrorLogger.log(
                            PurchaseLogScenario.PurchaseResultError(
                                error = "purchase result not found ($code: $message)"
                            )
                        )

                        ApiResult.failure(
                            title = resultBody?.title,
                            message = message,
                            code = code
                        )
                    }
                }
            }
        }
    }

    // Builds the expected payment action of a checkout response and maps it to a NextAction.
    private fun MoshiCheckoutResponse.toPaymentAction(): NextAction? =
        with(data) {
            // The first two arguments are left null. The body's message is used for both message
            // and localizedMessage. When data is null, every additional field and the action
            // become null through the ?. calls.
            val response = PaymentExpectedActionResponse(
                null,
                null,
                message = this@toPaymentAction.message,
                localizedMessage = this@toPaymentAction.message,
                expectedAction = ProcessPaymentExpectedActionResponse(
                    action = this?.expectedAction,
                    null,
                    null,
                    additionalData = ProcessPaymentExpectedAdditionalData(
                        directoryServerId = this?.directoryServerId,
                        publicKey = this?.publicKey,
                        paymentId = this?.paymentId,
                        serverTransId = this?.serverTransId,
                        acsTransID = this?.acsTransID,
                        acsReferenceNumber = this?.acsReferenceNumber,
                        identifier = this?.identifier,
                        signedContent = this?.signedContent,
                        messageVersion = this?.messageVersion,
                        reviewAuthenticationUrl = this?.reviewAuthenticationUrl,
                        ticketAuthUrl = this?.reviewAuthUrl,
                        cardTokenId = this?.cardTokenId,
                        paymentMethodId = this?.paymentMethodId,
                        braintreePaymentId = this?.braintreePaymentId,
                        braintreeClientToken = this?.braintreeClientToken,
                        braintreeNonce = this?.braintreePaymentNonce,
                        braintreeDataOnlyEnabled = this?.braintreeDataOnlyEnabled
                    )
                )
            )
            // The mapping is left to the injected mapper, and its result, which may be null,
            // becomes the errorData of the failure.
            processPaymentResponseToPaymentActionModel.map(response)
        }

    /**
     * Used for both the benefits and the duplicated-order tags, so either one is sent as "SKIP"
     * when its flag is true and as null otherwise.
     */
    private fun Boolean.toSkipBenefits() = if (this) "SKIP" else null

    /**
     * Looks up the voucher client token stored for the current account's uuid. Both calls send it
     * as the client token header.
     */
    private fun getSessionUuid(): String = sessionPrefs.getVoucherClientToken(sessionPrefs.getAccountValue().uuid)

    companion object {
        // Path version segment passed as the version argument to both API calls.
        private const val CHECKOUT_V6_ENDPOINT = "v6/"
    }
}

// Successful only when the response code is OK and data is present; otherwise wraps the message in a V3 error.
private fun MoshiResponse<MoshiDeliveryFeeResponse>.toDeliveryFeeResult(): Result2<MoshiDeliveryFeeResponse, NetworkException> {
    // Copied into a local so that the null check below smart-casts it for the copy call.
    val data = this.data
    return if (code == MoshiResponseStatus.Ok.code && data != null) {
        // The envelope's message is copied onto the returned data. A response with an Ok code but
        // null data still goes to the failure branch.
        Result2.Success(data.copy(message = message))
    } else {
        Result2.Failure(
            NetworkException(
                code = HttpCode.OnV3Error(
                    errorBody = ErrorBodyResponse(
                        code = code,
                        message = message
                    )
                ),
                causeName = "OnV3Error",
                causeMessage = message
            )
        )
    }
}
