/*
 * Carries a response's status code, optional body, latency and Moshi instance.
 */
package app.http

import com.squareup.moshi.Moshi

data class HttpResponse(
    val code: Int,
    val body: String?,
    val latency: Long? = null,
    val moshi: Moshi? = null
)
