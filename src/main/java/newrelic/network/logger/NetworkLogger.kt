/*
 * Declares how network calls are recorded: init starts whatever delivers the recorded data,
 * sendRequest reports a finished call with its sizes, timing and status, and sendError reports a
 * failed call with an optional body and exception.
 */
package newrelic.network.logger

interface NetworkLogger {

    fun init()

    suspend fun sendRequest(
        contentType: String?,
        requestMethod: String?,
        requestPath: String?,
        requestUrl: String?,
        requestDomain: String?,
        requestUuid: String?,
        responseTime: Long,
        statusCode: Int,
        bytesReceived: Long,
        bytesSent: Long,
    )

    suspend fun sendError(
        contentType: String?,
        requestMethod: String?,
        requestPath: String?,
        requestUrl: String?,
        requestDomain: String?,
        requestUuid: String?,
        errorBody: String? = null,
        responseTime: Long,
        statusCode: Int?,
        bytesReceived: Long,
        bytesSent: Long,
        isHttpFailure: Boolean,
        exception: Exception? = null
    )
}
