/*
 * Sends Pix and standard card purchases to the remote API and turns the outcome into a Result2.
 * Each method builds a one-item payment request through PaymentRequestFactory and wraps it with
 * DralaTecRequestFactory. It then calls the API on the IO dispatcher. Caught HTTP errors have
 * their error body parsed into a StatusMessage, with a payment action when the mapper produces
 * one. Any other exception becomes a PlainMessage with no arguments.
 */
package dralatec.data

import app.factories.singletons.DralaTecRequestFactory
import app.json.converter.JsonConverter
import app.payment.mapper.PaymentRequestFactory
import app.payment.model.PaymentMethodGroup
import app.payment.model.ProcessPaymentPaymentMethod
import app.result2.Result2
import br.com.miretec.payment.api.models.PaymentExpectedActionResponse
import br.com.miretec.purchaseifoodcard.api.DralaTecApi
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecResponse
import dispatchers.DispatcherProvider
import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper
import java.math.BigDecimal
import payment.process.ProcessPaymentParamModel
import payment.state.StatusMessage
import retrofit2.HttpException
import kotlinx.coroutines.withContext

internal class DralaTecRemoteDataSource internal constructor(
    private val dralaTecApi: DralaTecApi,
    private val processPaymentRequestMapper: PaymentRequestFactory,
    private val processPaymentParamModelToRequestMapper: DralaTecRequestFactory,
    private val processPaymentResponseToPaymentActionModel: ProcessPaymentResponseToPaymentActionModelMapper,
    private val dispatchers: DispatcherProvider,
    private val moshiConverter: JsonConverter
) : DralaTecPaymentDataSource {

    override suspend fun processDralaTecPixPayment(processParams: ProcessPaymentParamModel): Result2<DralaTecPixResponse, StatusMessage> {
        // Request building runs before withContext, so it happens on the caller's dispatcher; only
        // the network call moves to IO.
        val processPaymentRequest = processPaymentRequestMapper.mapFrom(
            buildPaymentRequestItems(processParams.paymentMethodModel, processParams.amount),
            additionalData = processParams.additionalData,
            contextInfo = processParams.securityParameters
        )

        val dralaTecPixRequest = processPaymentParamModelToRequestMapper.createDralaTecRequest(
            processPaymentParam = processParams,
            processPaymentRequest = processPaymentRequest
        )

        // withContext returns whatever Result2 the block builds, so success and failure both come
        // back from the IO dispatcher.
        return withContext(dispatchers.ioDispatcher) {
            try {
                val response = dralaTecApi.purchasePixDralaTec(
                    ifoodPaymentSecret = processParams.devicePaymentSecret, dralaTecRequest = dralaTecPixRequest
                )

                Result2.Success(
                    value = response
                )
            } catch (error: Exception) {
                // Only HttpException carries an error body worth parsing; any other Exception gets
                // a PlainMessage with no arguments.
                val result = if (error is HttpException) {
                    toPaymentErrorResult(error)
                } else {
                    StatusMessage.PlainMessage()
                }

                Result2.Failure(result)
            }
        }
    }

    /**
     * Same flow as the Pix method, but it calls purchaseDralaTec and yields a DralaTecResponse.
     */
    override suspend fun processDralaTecPayment(processParams: ProcessPaymentParamModel): Result2<DralaTecResponse, StatusMessage> {
        val processPaymentRequest = processPaymentRequestMapper.mapFrom(
            buildPaymentRequestItems(processParams.paymentMethodModel, processParams.amount),
            additionalData = processParams.additionalData,
            contextInfo = processParams.securityParameters
        )

        val dralaTecRequest = processPaymentParamModelToRequestMapper.createDralaTecRequest(
            processPaymentParam = processParams,
            processPaymentRequest = processPaymentRequest
        )

        return withContext(dispatchers.ioDispatcher) {
            try {
                val response = dralaTecApi.purchaseDralaTec(
                    ifoodPaymentSecret = processParams.devicePaymentSecret, dralaTecRequest = dralaTecRequest
                )

                Result2.Success(
                    value = response
                )
            } catch (error: Exception) {
                val result = if (error is HttpException) {
                    toPaymentErrorResult(error)
                } else {
                    StatusMessage.PlainMessage()
                }

                Result2.Failure(result)
            }
        }
    }

    /**
     * Any exception thrown while reading, parsing or mapping the body is caught, so this method
     * returns a PlainMessage with no arguments instead of throwing.
     */
    private fun toPaymentErrorResult(exception: HttpException): StatusMessage {
        return try {
            // A missing response or body becomes an empty string here; reading the body with
            // string() consumes it, so it can be read only once.
            val errorResponse = exception.response()?.errorBody()?.string().orEmpty()
            val payErrorResponse = moshiConverter.fromJsonObject(
                errorResponse,
                PaymentExpectedActionResponse::class.java
            )
            // Falls back to aditionalData when additionalData is missing
            val additionalData =
                payErrorResponse?.expectedAction?.additionalData ?: payErrorResponse?.expectedAction?.aditionalData
            // Copies the parsed response with the resolved additionalData, so the mapper reads the
            // value from one field whichever spelling the server sent; a null parse stays null and
            // is passed on.
            val normalizedResponse = payErrorResponse?.copy(
                expectedAction = payErrorResponse.expectedAction?.copy(
                    additionalData = additionalData
                )
            )
            val paymentAction =
                processPaymentResponseToPaymentActionModel.map(normalizedResponse)
            // The message comes from the unnormalized parse; the copy changes only expectedAction,
            // so it would be the same either way.
            val message = payErrorResponse?.localizedMessage

            // A null action from the mapper gives a message-only status; otherwise the action and
            // message travel together as ActionStatus.
            if (paymentAction == null) {
                StatusMessage.PlainMessage(message)
            } else {
                StatusMessage.ActionStatus(paymentAction, message)
            }
        } catch (error: Exception) {
            StatusMessage.PlainMessage()
        }
    }

    /**
     * Puts the whole amount on a single method, giving a one-element list such as [(method,
     * 50.00)] for an amount of 50.00.
     */
    private fun buildPaymentRequestItems(
        paymentMethod: PaymentMethodGroup, amount: BigDecimal
    ): List<ProcessPaymentPaymentMethod> {
        return listOf(ProcessPaymentPaymentMethod(paymentMethod, amount))
    }
}
