/*
 * Captures an outgoing request and converts it to a plain map.
 */
package br.com.miretec.stalker.model

import okhttp3.Headers
import okhttp3.HttpUrl

class StalkerRequest(
    val url: HttpUrl,
    val method: String,
    val headers: Headers,
    val body: String?
) {

    /**
     * Turning Headers into a map keeps one value per name, so "length" counts distinct names:
     * three headers, two sharing a name, give 2.
     */
    fun toMap() = mapOf(
        "url" to url.toString(),
        "method" to method,
        "headers" to headers.toMap(),
        "length" to headers.toMap().size,
        "body" to body
    )

}
