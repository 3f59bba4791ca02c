/*
 * Implements the remote order source over OrderApi. Each call runs the request through
 * safeApiCall, or safeApiRetry for a single order, to get a Result2. A success is turned into a
 * domain model by the matching mapper, and a failure is converted into an
 * OrderRemoteDataSource.Error. Only the order list also reports its outcome: failures go to the
 * error reporter, and both failures and successes go to the list callbacks. Fetching by uuid can
 * poll, retrying every 1000 ms for up to 11000 ms until a request succeeds.
 */
package br.com.miretec.order.details.data.datasource

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import errors.ErrorModel
import app.factory3.SessionDataHolder
import app.order2.OrderDetailResponseMapper
import app.order2.TrackDetailMapper
import app.result2.Result2
import analytics4.OrderListCallbacks
import br.com.miretec.order.delivery.commons.data.api.OrderDetailResponse
import br.com.miretec.order.delivery.commons.data.api.OrderEventsResponse
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsMapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import br.com.miretec.order.details.data.api.OrderApi
import br.com.miretec.order.details.data.api.request.ConfirmOrderRequest
import br.com.miretec.order.details.data.api.request.TakeawayAtParkRequest
import br.com.miretec.order.details.data.api.response.OrderTrackingResponse
import kotlinx.coroutines.delay
import webservice.toolkit.safeApiCall

/**
 * When retrieving individual order information, timeout that will be used to stop
 * polling, after a period of time.
 */
private const val ORDER_BY_UUID_TIMEOUT = 11000L

/**
 * After retrieving individual order information, a delay we spend until calling again.
 */
private const val ORDER_BY_UUID_DELAY = 1000L

class OrderServiceDataSource(
    private val orderApi: OrderApi,
    private val orderDetailMapper: OrderDetailResponseMapper,
    private val orderEventsMapper: OrderEventsMapper,
    private val orderTrackingMapper: TrackDetailMapper,
    private val backendEventsUseCases: ErrorReporter,
    private val orderListEventRouter: OrderListCallbacks,
    private val sessionDataHolder: SessionDataHolder
) : OrderRemoteDataSource {
    override suspend fun getOrdersList(page: Int, pageSize: Int?) =
        safeApiCall {
            // A missing session address sends null latitude and longitude.
            val address = sessionDataHolder.address
            orderApi.getOrderList(
                page = page,
                size = pageSize,
                latitude = address?.latitude,
                longitude = address?.longitude
            )
        }.let { result ->
            when (result) {
                is Result2.Failure -> {
                    // Failures are reported to monitoring under a fixed backend code before the
                    // list callback fires.
                    backendEventsUseCases.appErrorReport(
                        BackendErrorCode.BBX_OL,
                        result.value.errorDomain,
                        result.value.errorDescription
                    )

                    // size is sent as the literal "10" whatever pageSize was requested. The
                    // message falls back to causeMessage when message is null.
                    orderListEventRouter.callbackOrderList(
                        msg = result.value.message ?: result.value.causeMessage,
                        size = "10",
                        success = false,
                        httpStatus = result.value.statusCode().toString(),
                        page = page
                    )
                    // The failure is mapped only after both reports, so the caller receives the
                    // converted error.
                    result.value.transformResultErrorToDataSourceError<List<OrderDetail>>()
                }
                is Result2.Success -> {
                    orderListEventRouter.callbackOrderList(
                        msg = null,
                        size = "10",
                        success = true,
                        page = page
                    )
                    result.value.transformOrderListResponseToOrderDetail()
                }
            }
        }

    /**
     * The response body is ignored, and success is reduced to Unit.
     */
    override suspend fun confirmOrderReceived(orderUuid: String) =
        safeApiCall {
            orderApi.confirmOrderReceived(
                body = ConfirmOrderRequest(
                    orderUuid = orderUuid
                )
            )
        }.let { result ->
            when (result) {
                is Result2.Failure -> result.value.transformResultErrorToDataSourceError<Unit>()
                is Result2.Success -> Result2.Success(Unit)
            }
        }

    /**
     * With polling off, exactly one attempt is made, with no delay. With polling on, failed
     * attempts repeat until one succeeds or the 11000 ms deadline passes.
     */
    override suspend fun getOrderByUuid(
        orderUuid: String,
        pollForResult: Boolean
    ) =
        safeApiRetry(
            timeout = ORDER_BY_UUID_TIMEOUT,
            delayDuration = ORDER_BY_UUID_DELAY,
            pollForResult = pollForResult
        ) {
            orderApi.getOrderByUuid(orderUuid = orderUuid)
        }.let { result ->
            when (result) {
                is Result2.Success -> result.value.transformOrderDetailResponseToOrderDetail()
                is Result2.Failure -> result.value.transformResultErrorToDataSourceError<OrderDetail>()
            }
        }

    /**
     * A successful tracking response can still end as a Failure if it has no coordinates; see
     * transformTrackingResponseToTrackDetail.
     */
    override suspend fun getOrderTracking(orderUuid: String) =
        safeApiCall {
            orderApi.getOrderTracking(orderUuid = orderUuid)
        }.let { result ->
            when (result) {
                is Result2.Success -> result.value.transformTrackingResponseToTrackDetail()
                is Result2.Failure -> result.value.transformResultErrorToDataSourceError<TrackDetail>()
            }
        }

    override suspend fun getOrderEvents(orderUuid: String) =
        safeApiCall {
            orderApi.getOrderEvents(orderUuid = orderUuid)
        }.let { result ->
            when (result) {
                is Result2.Success -> result.value.transformOrderEventsResponseToOrderEvents()
                is Result2.Failure -> result.value.transformResultErrorToDataSourceError<List<OrderEvent>>()
            }
        }

    /**
     * The slot number is sent as areaCode, and only success or failure is kept.
     */
    override suspend fun validateParkingSlot(parkingSlotNumber: String, orderUuid: String) =
        safeApiCall {
            orderApi.validateParkingSlot(
                body = TakeawayAtParkRequest(
                    areaCode = parkingSlotNumber,
                    orderId = orderUuid
                )
            )
        }.let { result ->
            when (result) {
                is Result2.Success -> Result2.Success(Unit)
                is Result2.Failure -> result.value.transformResultErrorToDataSourceError<Unit>()
            }
        }

    // When polling, waits delayDuration after each failed attempt and retries until success or until the timeout has passed.
    private suspend fun <T : Any> safeApiRetry(
        timeout: Long,
        delayDuration: Long,
        pollForResult: Boolean,
        block: suspend () -> T,
    ): Result2<T, ErrorModel.NetworkError> {
        // The deadline is fixed once, before the first attempt, so slow requests use up the same
        // time budget.
        val timestamp = System.currentTimeMillis() + timeout
        while (true) {
            // The first successful response returns at once. Otherwise the latest failed response
            // is what the method will return.
            val apiResponse = safeApiCall { block() }
            if (apiResponse is Result2.Success) {
                return apiResponse
            }
            // The delay comes before the deadline check, so even the final failure waits one
            // delay. For example, with 11000 ms and 1000 ms and instantly failing calls, attempts
            // run at about 0, 1000 … 10000 ms, which is 11 attempts. The method returns at about
            // 11000 ms.
            if (pollForResult) {
                delay(delayDuration)
            }
            if (!pollForResult || System.currentTimeMillis() >= timestamp) {
                return apiResponse
            }
        }
    }

    /**
     * Each element is mapped on its own, so an empty list gives an empty Success.
     */
    private fun List<OrderDetailResponse>.transformOrderListResponseToOrderDetail(): Result2<List<OrderDetail>, OrderRemoteDataSource.Error> =
        Result2.Success(map(orderDetailMapper::mapFrom))

    private fun OrderDetailResponse.transformOrderDetailResponseToOrderDetail(): Result2<OrderDetail, OrderRemoteDataSource.Error> =
        Result2.Success(orderDetailMapper.mapFrom(this))

    /**
     * Both latitude and longitude must be present. Otherwise an UnknownError with a fixed message
     * is returned, even though the request itself succeeded.
     */
    private fun OrderTrackingResponse.transformTrackingResponseToTrackDetail(): Result2<TrackDetail, OrderRemoteDataSource.Error> {
        if (latitude != null && longitude != null) {
            return Result2.Success(
                orderTrackingMapper.mapFrom(
                    TrackDetailMapper.CheckedCoordinates(
                        latitude = latitude.toDouble(),
                        longitude = longitude.toDouble(),
                        eta = deliveryEtaEnd,
                        trackDate = trackDate,
                    )
                )
            )
        }
        return Result2.Failure(
            OrderRemoteDataSource.Error.UnknownError(
                optionalMessage = "Latitude e/ou Longitude não podem ser nulos"
            )
        )
    }

    private fun List<OrderEventsResponse>.transformOrderEventsResponseToOrderEvents(): Result2<List<OrderEvent>, OrderRemoteDataSource.Error> =
        Result2.Success(orderEventsMapper.mapFrom(this))

    /**
     * A NetworkError is copied field by field, and a missing code becomes 0. Any other ErrorModel
     * becomes an UnknownError with no message, so getErrorMessage and getHttpCode both return null
     * for it.
     */
    private fun <T> ErrorModel.transformResultErrorToDataSourceError(): Result2<T, OrderRemoteDataSource.Error> =
        Result2.Failure(
            value = when (this) {
                is ErrorModel.NetworkError -> OrderRemoteDataSource.Error.NetworkError(
                    httpCode = code ?: 0,
                    httpMessage = message,
                    serverCode = localizedCode,
                    serverMessage = localizedMessage,
                    isConnectionError = connectionError
                )
                else -> OrderRemoteDataSource.Error.UnknownError()
            }
        )
}
