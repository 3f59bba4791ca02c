/*
 * Captures a response as a plain map. Headers collapse to one value per name, while length is
 * passed through as given.
 */
package br.com.miretec.stalker.model

import okhttp3.Headers

class StalkerResponse(
    val status: Int,
    val headers: Headers,
    val length: Long,
    val body: String?
) {

    fun toMap() = mapOf(
        "status" to status,
        "headers" to headers.toMap(),
        "length" to length,
        "body" to body
    )
}
