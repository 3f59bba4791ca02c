/*
 * Holds the measurements of one network call and flattens them into a string-keyed map through
 * toMap. That map mixes the constructor values with fixed flag values and a count taken from the
 * request headers.
 */
package br.com.miretec.stalker.model

import android.icu.util.DateInterval
import okhttp3.Headers

class StalkerMetrics(
    val taskInterval: DateInterval,
    val networkProtocolName: String?,
    val requestHeaders: Headers,
    val requestBodySizeBeforeEncoding: Long,
    val requestBodySizeSent: Long,
    val responseHeaderSize: Long,
    val responseBodySizeReceived: Long,
    val responseBodySizeAfterDecoding: Long,
    val secureTLSProtocolVersion: Short,
    val secureTLSCipherSuite: Short,
) {

    /**
     * Keys are emitted exactly as spelled here, so consumers must match them character for
     * character. The six is-flags are constants. requestHeaderSize counts header name/value pairs,
     * so two headers give 2 whatever their byte length.
     */
    fun toMap() = mapOf(
        "taskInterval" to taskInterval,
        "networkProtocolName" to networkProtocolName,
        "isProxyConnection" to false,
        "isReusedConenction" to true,
        "isCelular" to false,
        "isExpansive" to false,
        "isConstrained" to false,
        "isMultipath" to false,
        "requestHeaderSize" to requestHeaders.size.toLong(),
        "requestBodySizeBeforeEncoding" to requestBodySizeBeforeEncoding,
        "requestBodySizeSent" to requestBodySizeSent,
        "responseHeaderSize" to responseHeaderSize,
        "responseBodySizeReceived" to responseBodySizeReceived,
        "responseBodySizeAfterDecoding" to responseBodySizeAfterDecoding,
        "secureTLSProtocolVersion" to secureTLSProtocolVersion,
        "secureTLSCipherSuite" to secureTLSCipherSuite
    )


}
