/*
 * Fetches a re-order from the API and turns the outcome into a checkout result. The request runs
 * inside apiCall, which yields a result holding either the response or an ErrorModel. On success,
 * ReOrderMapper builds the OrderModel. On failure, the error is mapped to a CheckoutFailure.
 */
package reorder.service

import app.reorder.OrderModel
import app.result2.Result2
import br.com.miretec.reorder.data.api.ReOrderApi
import br.com.miretec.reorder.data.model.response.ReOrderResponse
import checkout.result.CheckoutFailure
import errors.ErrorModel
import reorder.service.mapper.ReOrderMapper
import webservice.toolkit.apiCall

class ReOrderRemoteDataSource(
    private val orderApi: ReOrderApi,
    private val reOrderMapper: ReOrderMapper
) : ReOrderService {

    override suspend fun getReOrder(orderUuid: String, latitude: Double?, longitude: Double?): Result2<OrderModel, CheckoutFailure> {
        val response = apiCall {
            orderApi.getReOrder(
                orderUuid, latitude, longitude
            )
        }

        return response.mapSuccess(::mapResponse).mapFailure(::mapError)
    }

    private fun mapResponse(reorderResponse: ReOrderResponse): OrderModel {
        return reOrderMapper.mapFrom(reorderResponse)
    }

    private fun mapError(errorModel: ErrorModel): CheckoutFailure {
        // Only NetworkError carries details worth mapping; any other ErrorModel becomes
        // ServiceUnavailableFailure.
        return when (errorModel) {
            is ErrorModel.NetworkError -> {
                mapApiError(errorModel)
            }
            else -> {
                CheckoutFailure.ServiceUnavailableFailure
            }
        }
    }

    private fun mapApiError(error: ErrorModel.NetworkError): CheckoutFailure {
        // Without a localized code, the connection flag alone decides between NoConnectionFailure
        // and ServiceUnavailableFailure.
        val errorCode = error.localizedCode ?: return if (error.isConnectionError) {
            CheckoutFailure.NoConnectionFailure
        } else {
            CheckoutFailure.ServiceUnavailableFailure
        }

        // For example, "SCO-4001" gives ItemsUnavailableError with the server message. An unknown
        // code with a non-blank message gives GenericServerError; with a null or blank message it
        // falls back to ServiceUnavailableFailure.
        return when (errorCode) {
            NOT_FOUND_ERROR_CODE -> CheckoutFailure.NotFoundFailure
            ITEMS_UNAVAILABLE_ERROR_CODE -> CheckoutFailure.ItemsUnavailableError(error.message)
            UNAUTHORIZED_ERROR_CODE -> CheckoutFailure.UnauthorizedFailure
            else -> error.message?.takeIf { it.isNotBlank() }?.let { message ->
                CheckoutFailure.GenericServerError(message)
            } ?: CheckoutFailure.ServiceUnavailableFailure
        }
    }

    companion object {
        /**
         * These are compared exactly against the error's localizedCode.
         */
        private const val ITEMS_UNAVAILABLE_ERROR_CODE = "SCO-4001"
        private const val UNAUTHORIZED_ERROR_CODE = "SCO-4002"
        private const val NOT_FOUND_ERROR_CODE = "SCO-4003"

    }

}
