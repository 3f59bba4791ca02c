/*
 * Wraps the outcome of a purchase request: a status, optional payload or error payload, HTTP and
 * server codes, a request id, a maximum quantity and a duration. The companion builders produce
 * the three common states, and the computed flags group next-page statuses with their base status.
 */
package br.com.miretec.checkout.data

import br.com.miretec.core.resource.Status

data class PurchaseResource<DataType, ErrorDataType>(
    val status: Status,
    val message: String? = null,
    val httpCode: Int? = null,
    val serverCode: Int? = null,
    val data: DataType? = null,
    val maxQuantity: Int? = null,
    val requestId: String? = null,
    val errorData: ErrorDataType? = null,
    val duration: Double? = null
) {
    /**
     * SUCCESS_NEXT_PAGE also counts as success; LOADING is neither success nor error.
     */
    val isSuccess: Boolean
        get() = status == Status.SUCCESS || status == Status.SUCCESS_NEXT_PAGE

    val isError: Boolean
        get() = status == Status.ERROR || status == Status.ERROR_NEXT_PAGE

    val isSuccessOrError: Boolean
        get() = isSuccess || isError

    companion object {

        /**
         * Can carry earlier data so it stays available while loading.
         */
        fun <DataType, ErrorDataType> loading(data: DataType? = null) = PurchaseResource<DataType, ErrorDataType>(
            status = Status.LOADING,
            data = data
        )

        /**
         * httpCode defaults to 0 rather than null, and serverCode has no default, so callers must
         * pass it even if null.
         */
        fun <DataType, ErrorDataType> success(
            data: DataType? = null,
            maxQuantity: Int? = null,
            requestId: String? = null,
            httpCode: Int? = 0,
            serverCode: Int?,
            duration: Double? = null
        ) = PurchaseResource<DataType, ErrorDataType>(
            status = Status.SUCCESS,
            data = data,
            maxQuantity = maxQuantity,
            httpCode = httpCode,
            serverCode = serverCode,
            requestId = requestId,
            duration = duration
        )

        /**
         * errorCode is stored as httpCode and errorDataType as errorData; data stays null and the
         * status is ERROR, never ERROR_NEXT_PAGE.
         */
        fun <DataType, ErrorDataType> error(
            message: String? = null,
            errorCode: Int?,
            serverCode: Int?,
            errorDataType: ErrorDataType? = null,
            duration: Double? = null
        ) = PurchaseResource<DataType, ErrorDataType>(
            status = Status.ERROR,
            message = message,
            httpCode = errorCode,
            serverCode = serverCode,
            errorData = errorDataType,
            duration = duration
        )
    }
}
