package br.com.miretec.webservice.response.result.http

/**
 * A failed network call: code tells which HTTP status (or local 9xx failure) it was, and carries
 * the parsed error body; causeName and causeMessage name the throwable behind it, if any.
 */
class NetworkException(
    val code: HttpCode,
    val causeName: String? = null,
    val causeMessage: String? = null
) : Exception(causeMessage) {

    /**
     * True when the call never got an HTTP response.
     */
    val isConnectionError: Boolean
        get() = code is HttpCode.NetworkError

    /**
     * True when the call failed on the way, in network I/O (socket, timeout, end of stream,
     * interrupted read or no connection), rather than with an HTTP status or a parsing failure.
     */
    fun isNetworkError(): Boolean = code is HttpCode.Socket || code is HttpCode.SocketTimeout ||
        code is HttpCode.EndOfFile || code is HttpCode.InterruptedOperation || code is HttpCode.NetworkError

    /**
     * The name of the exception behind the failure, or the error body's code when there is none.
     */
    fun getErrorDomain(): String? = causeName ?: code.body?.code

    /**
     * The exception's message (for an HTTP failure, the response message), or the error body's
     * message when there is none.
     */
    fun getErrorDescription(): String? = causeMessage ?: code.body?.message

    companion object {
        /**
         * Picks the HttpCode case from httpErrorCode; any code without a case of its own is
         * Unknown.
         */
        fun newInstance(
            httpErrorCode: Int?,
            errorBodyResponse: ErrorBodyResponse,
            causeName: String? = null,
            causeMessage: String? = null
        ): NetworkException {
            val code = when (httpErrorCode) {
                400 -> HttpCode.On400(errorBodyResponse)
                401 -> HttpCode.On401(errorBodyResponse)
                403 -> HttpCode.On403(errorBodyResponse)
                404 -> HttpCode.On404(errorBodyResponse)
                408 -> HttpCode.On408(errorBodyResponse)
                412 -> HttpCode.On412(errorBodyResponse)
                429 -> HttpCode.On429(errorBodyResponse)
                500 -> HttpCode.On500(errorBodyResponse)
                501 -> HttpCode.On501(errorBodyResponse)
                502 -> HttpCode.On502(errorBodyResponse)
                503 -> HttpCode.On503(errorBodyResponse)
                504 -> HttpCode.On504(errorBodyResponse)
                900 -> HttpCode.Socket(errorBodyResponse)
                901 -> HttpCode.SocketTimeout(errorBodyResponse)
                902 -> HttpCode.MalformedJson(errorBodyResponse)
                903 -> HttpCode.EndOfFile(errorBodyResponse)
                904 -> HttpCode.InterruptedOperation(errorBodyResponse)
                905 -> HttpCode.IllegalState(errorBodyResponse)
                906 -> HttpCode.JsonParsing(errorBodyResponse)
                999 -> HttpCode.NetworkError(errorBodyResponse)
                else -> HttpCode.Unknown(httpErrorCode ?: -1, errorBodyResponse)
            }
            return NetworkException(code, causeName, causeMessage)
        }
    }
}
