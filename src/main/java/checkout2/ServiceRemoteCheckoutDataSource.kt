/*
 * Runs two checkout network calls for a cart and turns their responses into results. The cart is
 * always first mapped to a request; the delivery-fee path then rebuilds the cart's payment sources
 * with the returned total before mapping to a CheckoutResponse. The timed checkout path instead
 * returns the service's data, after saving any mapped order locally and attaching a purchase
 * status to it. Failures become CheckoutState values, each carrying a PurchaseRequestStatusModel
 * built from the network exception or from the API result, so callers get the status on both
 * paths.
 */
package checkout2

import api.result.ApiResult
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.MoshiDeliveryFeeResponse
import br.com.miretec.checkout.data.model.response.checkout.PurchaseRequestStatusResponse
import br.com.miretec.order.details.data.datasource.OrderLocalDataSource
import br.com.miretec.webservice.response.result.http.NetworkException
import app.order.extensions.skipBenefits
import app.cart.CartModel
import app.cart.PurchaseRequestStatusModel
import app.data.source.CheckoutConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.checkout.mapper2.CheckoutOrderMapper
import app.checkout.mapper2.CheckoutPaymentSourcesMapper
import app.checkout.mapper2.CheckoutRequestMapper
import app.checkout.mapper2.CheckoutResponseMapper
import br.com.miretec.webservice.TimeoutConfigs as TimeoutMetrics
import app.payment.action3.NextAction
import app.result2.Result2 as Result
import checkout.service.CheckoutService
import checkout2.CheckoutService as CheckoutRemoteSource

internal class ServiceRemoteCheckoutDataSource(
    private val checkoutService: CheckoutService,
    private val checkoutResponseToOrderResponseMapper: CheckoutOrderMapper,
    private val cartModelToCheckoutRequestMapper: CheckoutRequestMapper,
    private val moshiDeliveryFeeMapper: CheckoutResponseMapper,
    private val orderLocalDataSource: OrderLocalDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val cartModelToPaymentSourcesResponseMapper: CheckoutPaymentSourcesMapper,
    private val checkoutRemoteConfigService: CheckoutConfig
) : CheckoutRemoteSource {

    /**
     * Builds a failed status from a transport exception; code is null when the exception has no
     * body or the body has no code, and the fields it does not set keep the model's defaults.
     */
    private fun networkErrorResult(exception: NetworkException): PurchaseRequestStatusModel {
        return PurchaseRequestStatusModel(
            isSuccessful = false,
            message = exception.causeMessage,
            httpCode = exception.code.httpCode,
            code = exception.code.body?.code?.toInt()
        )
    }

    /**
     * Copies the status fields of the API result into the model that failure states carry.
     */
    private fun ApiResult<CheckoutResponse, NextAction>.toCheckoutResult():
        PurchaseRequestStatusModel =
        PurchaseRequestStatusModel(
            isSuccessful = this.isSuccessful,
            title = this.title,
            message = this.message,
            httpCode = this.httpCode,
            code = this.code,
            orderStatus = this.orderStatus,
            isAsyncProcess = this.isAsyncProcess,
            isDuplicatedOrder = this.isDuplicatedOrder
        )

    /**
     * Same fields as toCheckoutResult but into the response type, so the status can be attached to
     * returned data.
     */
    private fun ApiResult<CheckoutResponse, NextAction>.toPurchaseRequestStatus():
        PurchaseRequestStatusResponse =
        PurchaseRequestStatusResponse(
            isSuccessful = this.isSuccessful,
            title = this.title,
            message = this.message,
            httpCode = this.httpCode,
            code = this.code,
            orderStatus = this.orderStatus,
            isDuplicatedOrder = this.isDuplicatedOrder,
            isAsyncProcess = this.isAsyncProcess
        )

    private fun ApiResult<CheckoutResponse, NextAction>.toCheckoutOutcome(): CheckoutState {
        val purchaseRequestStatusModel: PurchaseRequestStatusModel = this.toCheckoutResult()

        // A non-null errorData means the server asked for a payment action, so that wins over a
        // plain ServerError; both get the same status model.
        return this.errorData?.let {
            CheckoutState.PaymentActionError(
                paymentActionModel = it,
                requestStatus = purchaseRequestStatusModel
            )
        } ?: CheckoutState.ServerError(
            message = this.getServiceMessage(),
            requestStatus = purchaseRequestStatusModel
        )
    }

    // Recomputes the payment sources for the cart using the total returned with the delivery fee.
    private fun applyDeliveryFee(
        cart: CartModel,
        moshiDeliveryFeeResponse: MoshiDeliveryFeeResponse
    ): MoshiDeliveryFeeResponse {

        // Only the summary total changes: with a cart total of 50 and a totalOrder of 57, the new
        // cart total is 57, while a null totalOrder keeps 50.
        val newCart = cart.copy(
            onlineCart = cart.onlineCart.copy(
                summary = cart.onlineCart.summary.copy(
                    total = moshiDeliveryFeeResponse.checkoutResponse.totalOrder
                        ?: cart.onlineCart.summary.total
                )
            )
        )
        val paymentSources = cartModelToPaymentSourcesResponseMapper.mapFrom(newCart)?.sources
        // The recomputed sources replace only the existing ones; if the response has no
        // paymentSources object, the safe call leaves it null and the sources are dropped.
        return moshiDeliveryFeeResponse.copy(
            checkoutResponse = moshiDeliveryFeeResponse.checkoutResponse.copy(
                paymentSources = moshiDeliveryFeeResponse.checkoutResponse.paymentSources?.copy(
                    sources = paymentSources
                )
            )
        )
    }

    /**
     * Runs on the IO dispatcher, and a failure is always a ServerError built from the fetch
     * exception.
     */
    override suspend fun checkout(
        cart: CartModel
    ): Result<CheckoutResponse, CheckoutState.ServerError> =
        withContext(dispatcherProvider.ioDispatcher) {
            val request = cartModelToCheckoutRequestMapper.mapFrom(cart)
            // The fake-door test type is sent only when the flag is enabled and the type is not
            // blank; otherwise null is passed.
            val feeFakeDoor = with(checkoutRemoteConfigService) {
                if (serviceFeeFakeDoor.enabled)
                    serviceFeeFakeDoor.testType?.takeIf { it.isNotBlank() }
                else
                    null
            }
            when (val deliveryFee =
                checkoutService.fetchDeliveryFee(
                    checkoutRequest = request,
                    skipBenefits = cart.skipBenefits,
                    serviceFeeFakeDoor = feeFakeDoor
                )) {
                is Result.Success -> {
                    // Sources must be recomputed before mapping, because the mapper reads them
                    // from the adjusted response.
                    val fakeCart = applyDeliveryFee(cart, deliveryFee.value)
                    val result = moshiDeliveryFeeMapper.mapFrom(fakeCart)
                    Result.Success(result)
                }
                is Result.Failure -> {
                    // The exception's causeMessage is used twice: as the state message and inside
                    // the status model.
                    val exception = deliveryFee.value
                    Result.Failure(
                        CheckoutState.ServerError(
                            message = exception.causeMessage,
                            requestStatus = networkErrorResult(exception)
                        )
                    )
                }
            }
        }

    override suspend fun checkoutWithTimeouts(
        cart: CartModel,
        timeouts: TimeoutMetrics,
        ifoodPaymentSecret: String,
        shouldSkipDuplicatedOrder: Boolean
    ): Result<CheckoutResponse, CheckoutState> = withContext(dispatcherProvider.ioDispatcher) {

        // Unlike checkout, this path uses the caller's timeouts and duplicate-order flag and never
        // reads the fake-door config.
        val request = cartModelToCheckoutRequestMapper.mapFrom(cart)

        val response = checkoutService.checkout(
            checkoutRequest = request,
            timeouts = timeouts,
            skipBenefits = cart.skipBenefits,
            skipDuplicatedOrder = shouldSkipDuplicatedOrder,
            ifoodPaymentSecret = ifoodPaymentSecret
        )

        val responseData = response.data
        // Null data means the call failed, so the outcome is chosen from errorData and no order is
        // saved.
        if (responseData == null) return@withContext (
            Result.Failure(
                response.toCheckoutOutcome()
            )
        )
        else {
            // The mapper may return null, in which case nothing is stored but the response is
            // still returned as a success.
            val orderEntity = checkoutResponseToOrderResponseMapper.mapFrom(responseData)

            if (orderEntity != null) {
                orderLocalDataSource.saveOrder(orderEntity)
            }

            // This mutates the returned data, so the status is set only after the order entity was
            // mapped from it.
            responseData.purchaseRequestStatus = response.toPurchaseRequestStatus()
        }
        return@withContext Result.Success(responseData)
    }
}
