/*
 * One backend call's measurements. AppErrorReporter destructures it by position, so the property
 * order must stay fixed.
 */
package app.di.monitoring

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
    val message: String?,
    val service: String?,
    val requestIdHeader: String?,
    val engine: String?,
    val appVersion: String
)
