/*
 * Wraps one web service outcome as a success flag with an optional message, payload, error code
 * and HTTP code. The companion builders fill in the flag and leave the fields of the other outcome
 * null.
 */
package br.com.miretec.webservice.response.web

class WebServiceResponse<T>(
    val isSuccessful: Boolean,
    val message: String? = null,
    val data: T? = null,
    val errorCode: Int? = null,
    val httpCode: Int? = null
) {

    /**
     * Function form of isSuccessful, for the callers that call it.
     */
    @JvmName("isSuccessfulCall")
    fun isSuccessful(): Boolean = isSuccessful

    companion object {
        /**
         * success never sets message, and error never sets data.
         */
        fun <T> success(data: T? = null, errorCode: Int? = null, httpCode: Int? = null) = WebServiceResponse(
            isSuccessful = true,
            data = data,
            errorCode = errorCode,
            httpCode = httpCode
        )

        /**
         * The type argument must be given at the call, since no data argument lets the compiler
         * infer T.
         */
        fun <T> error(message: String? = null, errorCode: Int? = null, httpCode: Int? = null) = WebServiceResponse<T>(
            isSuccessful = false,
            message = message,
            errorCode = errorCode,
            httpCode = httpCode
        )
    }
}
