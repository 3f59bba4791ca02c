package app.checkout.pix

import app.checkout8.BrCodeCheckoutRequestMapper
import app.checkout8.BrCodeCheckoutResponseMapper
import app.checkout8.CheckoutQrCodeContentInfoMapper
import app.checkout8.LegacyPixCheckoutPollingMapper
import app.checkout8.LegacyPixCheckoutRequestMapper
import app.checkout8.LegacyPixCheckoutResponseMapper
import app.checkout8.AvailablePaymentMethodMapper as EvveDexAvailablePaymentMethodMapper
import app.result.ApiResult
import app.result.AuthResult
import app.result.PaymentResult
import app.result2.Result2
import br.com.miretec.qrcode.checkout.data.api.QrCodeCheckoutApi
import brcode.checkout.model.CheckoutQrCodeContentInfoModel
import brcode.checkout.model.CustomerInfoModel
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import brcode.checkout.model.LegacyPixCheckoutPollingModel
import legacy.pix.checkout.LegacyPixCheckoutParametersModelWrapper
import errors.ErrorModel
import result.map
import webservice.toolkit.safeApiCall

/**
 * Implements LegacyPixCheckoutRepository over QrCodeCheckoutApi: each public method runs its API
 * call inside safeApiCall, converts a success with its matching mapper, and all but
 * fetchMerchantDetails turn failures into their own result type through errorToResultMapper.
 */
internal class QrCodeCheckoutServiceDataSource(
    private val qrCodeCheckoutApi: QrCodeCheckoutApi,
    private val legacyPixCheckoutParametersToLegacyPixCheckoutRequestMapper: LegacyPixCheckoutRequestMapper,
    private val legacyPixCheckoutResponseToLegacyPixCheckoutInvoiceMapper: LegacyPixCheckoutResponseMapper,
    private val legacyPixCheckoutPollingResponseToLegacyPixCheckoutPollingModelMapper: LegacyPixCheckoutPollingMapper,
    private val evveDexAvailablePaymentMethodResponseToQrCodeCheckoutPaymentMethodModelMapper: EvveDexAvailablePaymentMethodMapper,
    private val brCodeCheckoutParamModelToBrCodeCheckoutRequestMapper: BrCodeCheckoutRequestMapper,
    private val brCodeCheckoutResponseToBrCodeCheckoutModelMapper: BrCodeCheckoutResponseMapper,
    private val checkoutQrCodeContentMapper: CheckoutQrCodeContentInfoMapper
) : LegacyPixCheckoutRepository {

    /**
     * Wraps parameters and customerInfo into one LegacyPixCheckoutParametersModelWrapper so the
     * request mapper can build the request from both; the response becomes the invoice model. A
     * failure becomes ApiResult: a connection error without a message gives CancelledResult, any
     * other error without a message gives PendingResult, and a message such as "x" gives
     * ApiResult.BusinessError("x").
     */
    override suspend fun submitLegacyPixCheckout(
        parameters: LegacyPixCheckoutParametersModel,
        customerInfo: CustomerInfoModel
    ): Result2<LegacyPixCheckoutInvoiceModel, ApiResult> =
        safeApiCall(
            apiCall = {
                qrCodeCheckoutApi.executeLegacyPixCheckout(
                    legacyPixCheckoutParametersToLegacyPixCheckoutRequestMapper.mapFrom(
                        LegacyPixCheckoutParametersModelWrapper(
                            parameters = parameters,
                            customerInfo = customerInfo
                        )
                    )
                )
            }
        )
            .map { legacyPixCheckoutResponseToLegacyPixCheckoutInvoiceMapper.mapFrom(it) }
            .mapFailure(errorToResultMapper(
                unknownErrorResult = ApiResult.PendingResult,
                connectionErrorResult = ApiResult.CancelledResult,
                businessErrorMessageMapper = BusinessErrorMessageMapper
            ))

    /**
     * No mapFailure step, so the caller gets the network error itself rather than a result type.
     */
    override suspend fun fetchMerchantDetails(qrCode: String): Result2<CheckoutQrCodeContentInfoModel, ErrorModel.NetworkError> =
        safeApiCall(apiCall = { qrCodeCheckoutApi.decodeCheckoutQrCodeContent(qrCode) })
            .map { checkoutQrCodeContentMapper.mapFrom(it) }

    /**
     * Polls with the same qrCode. On failure, a connection error with no message yields
     * PaymentCancelledResult, other message-less errors yield PaymentPendingResult, and a server
     * message becomes PaymentResult.BusinessError.
     */
    override suspend fun executeLegacyPixCheckoutPolling(qrCode: String): Result2<LegacyPixCheckoutPollingModel, PaymentResult> =
        safeApiCall(apiCall = { qrCodeCheckoutApi.executeLegacyPixCheckoutPolling(qrCode) })
            .map { legacyPixCheckoutPollingResponseToLegacyPixCheckoutPollingModelMapper.mapFrom(it) }
            .mapFailure(
                errorToResultMapper(
                    unknownErrorResult = PaymentResult.PaymentPendingResult,
                    connectionErrorResult = PaymentResult.PaymentCancelledResult,
                    businessErrorMessageMapper = PollingBusinessErrorMessageMapper
                )
            )

    /**
     * Only the balance field of the response is kept, as a Long. Failures map to AuthTimeoutResult
     * for a message-less connection error, AuthCancelledResult for other message-less errors, and
     * AuthResult.BusinessError for a server message.
     */
    override suspend fun getEvveDexWalletBalance(): Result2<Long, AuthResult> =
        safeApiCall(apiCall = { qrCodeCheckoutApi.getEvveDexWalletBalance() })
            .map { walletBalanceResult ->
                walletBalanceResult.balance
            }
            .mapFailure(
                errorToResultMapper(
                    unknownErrorResult = AuthResult.AuthCancelledResult,
                    connectionErrorResult = AuthResult.AuthTimeoutResult,
                    businessErrorMessageMapper = WalletBusinessErrorMessageMapper
                )
            )

    // A blank message means no business error was reported by the server.
    private fun <T> resolveError(
        error: ErrorModel.NetworkError,
        unknownErrorResult: T,
        connectionErrorResult: T,
        businessErrorMessageMapper: (String) -> T
    ) = when {
        // A null or blank message is decided by isConnectionError alone. For example, a polling
        // error with no message and isConnectionError true gives PaymentCancelledResult. A message
        // of "limit" gives businessErrorMessageMapper("limit"), whatever isConnectionError says.
        error.message.isNullOrBlank() -> if (error.isConnectionError) connectionErrorResult else unknownErrorResult
        else -> businessErrorMessageMapper(error.message ?: "")
    }

    /**
     * Returns a new lambda on each call, suited to mapFailure, that fixes the three outcomes for
     * one result type T. It takes any ErrorModel, not just network errors.
     */
    private fun <T> errorToResultMapper(
        unknownErrorResult: T,
        connectionErrorResult: T,
        businessErrorMessageMapper: (String) -> T
    ): (error: ErrorModel) -> T =
        { error ->
            if (error is ErrorModel.NetworkError) {
                // Only a NetworkError has a message and connection flag to inspect, so only this
                // branch can produce a connection or business result.
                resolveError(error, unknownErrorResult, connectionErrorResult, businessErrorMessageMapper)
            } else {
                // Any other ErrorModel subtype becomes the unknown result, whether or not it
                // carries information.
                unknownErrorResult
            }
        }

    /**
     * Named singletons that implement the function type (String) -> T, so each can be passed
     * directly as businessErrorMessageMapper; this one serves the wallet balance call.
     */
    private object WalletBusinessErrorMessageMapper : (String) -> AuthResult {
        override fun invoke(errorMessage: String): AuthResult = AuthResult.BusinessError(errorMessage)
    }

    /**
     * Used only by executeLegacyPixCheckoutPolling.
     */
    private object PollingBusinessErrorMessageMapper : (String) -> PaymentResult {
        override fun invoke(errorMessage: String): PaymentResult = PaymentResult.BusinessError(errorMessage)
    }

    /**
     * Used only by submitLegacyPixCheckout.
     */
    private object BusinessErrorMessageMapper : (String) -> ApiResult {
        override fun invoke(errorMessage: String): ApiResult = ApiResult.BusinessError(errorMessage)
    }
}
