/*
 * Send failures are either an HTTP error code with its body or a thrown exception, and both keep
 * the sent payload.
 */
package br.com.miretec.logzio.destination.remote

sealed class LogzioHttpClientError(val requestContent: String) {
    class NetworkError(val httpCode: Int, val httpResponse: String?, requestContent: String): LogzioHttpClientError(requestContent)
    class GenericError(val throwable: Throwable, requestContent: String): LogzioHttpClientError(requestContent)
}
