/*
 * Wraps the outcome of a service call in one object: success flag, payload or error data, HTTP and
 * service codes, order status, and async and duplicate-order flags. The companion factories fix
 * isSuccessful and fill only the fields each case uses. getServiceMessage filters message against
 * a fixed code list.
 */
package api.result

/**
 * @param isSuccessful - Permite identificar si la llamada al servicio fué exitosa o NO.
 */
class ApiResult<T, E>(
    val isSuccessful: Boolean,
    val isDuplicatedOrder: Boolean,
    val title: String? = null,
    val message: String? = null,
    val data: T? = null,
    val httpCode: Int?,
    val code: Int? = null,
    val orderStatus: String?,
    val isAsyncProcess: Boolean,
    val errorData: E? = null
) {

    /**
     * getServiceMessage passes the message on only for these codes. Any other code, or a null
     * code, yields null.
     */
    private val knownCodes = listOf(100, 101, 102, 103, 104, 202, 409, 1000, 1573, 721, 722, 999, 0)

    // Message is only exposed for known codes and when it has content
    fun getServiceMessage(): String? {
        // For example, code 409 with a non-blank message returns that message, while code 500, or
        // code 409 with a blank or null message, returns null.
        if (code in knownCodes && !message.isNullOrBlank()) {
            return message
        }
        return null
    }

    companion object {

        /**
         * Success results never carry title, message or errorData, so getServiceMessage on them
         * always returns null.
         */
        @Suppress("LongParameterList")
        fun <T, E> success(
            data: T?,
            httpCode: Int?,
            code: Int?,
            orderStatus: String?,
            isAsyncProcess: Boolean,
            isDuplicatedOrder: Boolean
        ) = ApiResult<T, E>(
            isSuccessful = true,
            isDuplicatedOrder = isDuplicatedOrder,
            data = data,
            httpCode = httpCode,
            code = code,
            orderStatus = orderStatus,
            isAsyncProcess = isAsyncProcess
        )

        /**
         * Every argument is optional. With none given, the result is unsuccessful, not async and
         * not a duplicate order, with all other fields null.
         */
        @Suppress("LongParameterList")
        fun <T, E> failure(
            title: String? = null,
            message: String? = null,
            httpCode: Int? = null,
            code: Int? = null,
            errorData: E? = null,
            orderStatus: String? = null,
            isAsyncProcess: Boolean = false,
            isDuplicatedOrder: Boolean = false
        ) = ApiResult<T, E>(
            isSuccessful = false,
            isDuplicatedOrder = isDuplicatedOrder,
            title = title,
            message = message,
            httpCode = httpCode,
            code = code,
            orderStatus = orderStatus,
            isAsyncProcess = isAsyncProcess,
            errorData = errorData
        )
    }

}
