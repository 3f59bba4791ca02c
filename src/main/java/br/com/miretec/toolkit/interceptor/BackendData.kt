/*
 * Holds one call's measurements; fields are null when the call threw before a response.
 */
package br.com.miretec.toolkit.interceptor

data class BackendData(
    val latency: Long,
    val host: String,
    val path: String,
    val queryString: String?,
    val method: String,
    val code: Int,
    val ifoodErrorCode: String?,
    val contentLength: Long?,
    val useGzip: Boolean?,
    val message: String?
)
