/*
 * Carries nullable details of one HTTP service call (request id, request, HTTP and server response
 * codes as strings, and method), with a "service."-prefixed key name per field.
 */
package br.com.miretec.logzio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpServiceLogzioData(
    val requestId: String?,
    val request: String?,
    val responseHttpCode: String?,
    val responseServerCode: String?,
    val method: String?
) {
    companion object {
        const val KEY_REQUEST_ID = "service.requestId"
        const val KEY_REQUEST = "service.request"
        const val KEY_RESPONSE_HTTP_CODE = "service.responseHttpCode"
        const val KEY_RESPONSE_SERVER_CODE = "service.responseServerCode"
        const val KEY_METHOD = "service.method"
    }
}
