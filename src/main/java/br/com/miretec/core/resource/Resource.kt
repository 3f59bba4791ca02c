package br.com.miretec.core.resource

import webservice.toolkit.isConnectionError

/**
 * The successful result of asynchronous data hitting, or an error description upon failure.
 * @property data An optional placeholder of predetermined type signalling the result of the request
 * @property message Message describing a successful or failed operation
 */
data class Resource<DataType>(
    val status: Status,
    val message: String? = null,
    val errorCode: Int? = -1,
    val httpCode: Int? = -1,
    val data: DataType? = null,
    val maxQuantity: Int? = null,
    val requestId: String? = null,
    val exception: Exception? = null
) {
    val isLoading
        get() = status == Status.LOADING || status == Status.LOADING_NEXT_PAGE

    val isSuccess
        get() = status == Status.SUCCESS || status == Status.SUCCESS_NEXT_PAGE

    val isError
        get() = status == Status.ERROR || status == Status.ERROR_NEXT_PAGE

    /**
     * The value 999 in either the HTTP code or the error code marks the quota as exceeded.
     */
    val isQuotaExceeded
        get() = httpCode == 999 || errorCode == 999

    /**
     * Errors count as retryable unless the quota was exceeded.
     */
    val isRetryable
        get() = isError && !isQuotaExceeded

    val isFinished
        get() = isSuccess || isError

    fun isSuccessOrError() = isFinished

    /** The server answered with a 5xx code. */
    fun isServerError() = httpCode in 500..599

    /** The call never reached the server (refused connection, unknown host). */
    fun isConnectionError() = exception?.isConnectionError() == true

    fun toNextPage(page: Int?, isMarketplace: Boolean = false): Resource<DataType> {
        // Page 1 counts as a next page only for marketplace requests; page 0, negatives and null
        // leave the resource unchanged. Example: page 1 maps only with isMarketplace, page 2 maps
        // either way.
        return if (page == null || (page < 1 && isMarketplace) || (page <= 1 && !isMarketplace)) {
            this
        } else {
            // Statuses that are already next-page ones are returned as they are.
            when (status) {
                Status.LOADING -> copy(status = Status.LOADING_NEXT_PAGE)
                Status.SUCCESS -> copy(status = Status.SUCCESS_NEXT_PAGE)
                Status.ERROR -> copy(status = Status.ERROR_NEXT_PAGE)
                else -> this
            }
        }
    }

    /**
     * The exception is not carried over, so the mapped resource has a null exception even when
     * this one had one.
     */
    fun <NewDataType> map(block: (DataType?) -> NewDataType) = Resource(
        status = status,
        message = message,
        errorCode = errorCode,
        httpCode = httpCode,
        data = block(data),
        maxQuantity = maxQuantity,
        requestId = requestId
    )

    /**
     * As [map], for a block that may give no data: the mapped resource keeps a non-null data type.
     */
    fun <NewDataType> mapData(block: (DataType?) -> NewDataType?) = Resource<NewDataType>(
        status = status,
        message = message,
        errorCode = errorCode,
        httpCode = httpCode,
        data = block(data),
        maxQuantity = maxQuantity,
        requestId = requestId
    )

    companion object {

        // Success defaults both codes to 0, unlike the constructor default of -1.
        fun <DataType : Any?> success(
            data: DataType? = null,
            maxQuantity: Int? = null,
            requestId: String? = null,
            errorCode: Int? = 0,
            httpCode: Int? = 0,
            message: String? = null
        ) = Resource(
            status = Status.SUCCESS,
            data = data,
            maxQuantity = maxQuantity,
            requestId = requestId,
            errorCode = errorCode,
            httpCode = httpCode,
            message = message
        )

        inline fun <DataType> error(
            message: String? = null,
            errorCode: Int? = -1,
            httpCode: Int? = -1,
            requestId: String? = null,
            errorData: DataType? = null,
            exception: Exception? = null
        ) = Resource<DataType>(
            status = Status.ERROR,
            data = errorData,
            message = message,
            errorCode = errorCode,
            httpCode = httpCode,
            requestId = requestId,
            exception = exception
        )

        // A loading resource keeps the constructor defaults of -1 for both codes.
        inline fun <DataType> loading(
            data: DataType? = null
        ) = Resource<DataType>(
            status = Status.LOADING,
            data = data
        )
    }
}
