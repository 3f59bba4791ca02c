package br.com.miretec.order.details.data.datasource

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import app.result2.Result2

/**
 * Remote access to orders. Each call returns a Result2 that carries either data or an Error, so
 * failures are reported as values and not thrown.
 */
interface OrderRemoteDataSource {

    /**
     * Requests the service for the latest loaded list of orders.
     */
    suspend fun getOrdersList(
        page: Int = 0,
        pageSize: Int? = null
    ): Result2<List<OrderDetail>, Error>

    /**
     * Gets the order associated with the provided [orderUuid]. The retrieval
     * will be attempted on a polled way, requesting the latest version available.
     * Polling can be disabled by providing the [pollForResult] property as false.
     */
    suspend fun getOrderByUuid(
        orderUuid: String,
        pollForResult: Boolean = true
    ): Result2<OrderDetail, Error>

    /**
     * Gets a list of recent events associated with the provided [orderUuid]
     */
    suspend fun getOrderEvents(orderUuid: String): Result2<List<OrderEvent>, Error>

    /**
     * Validates the requested [parkingSlotNumber] value for the order
     * associated with the provided [orderUuid].
     */
    suspend fun validateParkingSlot(parkingSlotNumber: String, orderUuid: String): Result2<Unit, Error>

    /**
     * Requests an action of confirmation to the server related to the receipt of
     * the order associated with the provided [orderUuid]
     */
    suspend fun confirmOrderReceived(orderUuid: String): Result2<Unit, Error>

    /**
     * Requests the latest tracking information related to the order associated
     * with the provided [orderUuid]
     */
    suspend fun getOrderTracking(orderUuid: String): Result2<TrackDetail, Error>

    /**
     * Sealed class defining the errors that might occur when requesting information
     * through [OrderRemoteDataSource]
     */
    sealed class Error {
        /**
         * Defines an unknown error that might have occurred.
         * [optionalMessage] is available as an optional message
         * that might describe the error.
         */
        data class UnknownError(
            val optionalMessage: String? = null
        ) : Error()

        /**
         * Defines a network error that might have occurred
         * when communicating with the servers.
         */
        data class NetworkError(
            val httpCode: Int,
            val httpMessage: String? = null,
            val serverCode: String? = null,
            val serverMessage: String? = null,
            val isConnectionError: Boolean = false
        ) : Error()

        // Describes a parameter that was rejected; [message] is returned by getErrorMessage.
        data class InvalidParameter(val message: String) : Error()

        /**
         * Gets the error message. If it's a network error, it will return the error
         * message as described by the http error.
         */
        fun getErrorMessage() = when (this) {
            is NetworkError -> httpMessage
            is InvalidParameter -> message
            else -> null
        }

        /**
         * Gets the http error code for the error. If it's a network error, it will
         * return the http error code. Otherwise, it will return null.
         */
        fun getHttpCode() = when (this) {
            is NetworkError -> httpCode
            else -> null
        }

        // True only for a NetworkError that was flagged as a connection failure; every other error
        // gives false.
        fun isConnectionFailed() = when (this) {
            is NetworkError -> isConnectionError
            else -> false
        }
    }
}
