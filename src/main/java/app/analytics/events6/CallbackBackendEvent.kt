package app.analytics.events6

/**
 * One HTTP call as the backend monitoring sees it (latency, host, path, status and the server's
 * own error code). Built by AppErrorReporter.sendBackendData; null values are sent as null.
 */
class CallbackBackendEvent(
    private val code: Int,
    private val msg: String? = null,
    private val latency: Long,
    private val cLen: Long? = null,
    private val method: String,
    private val host: String,
    private val path: String,
    private val query: String? = null,
    private val errorCode: String? = null,
    private val gz: Boolean? = null,
    private val svc: String? = null,
    private val reqId: String? = null,
    private val engine: String? = null,
    private val eventName: String
) : AnalyticsEvent {
    override val id: String = "callback_backend"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "code" to code,
            "msg" to msg,
            "latency" to latency,
            "cLen" to cLen,
            "method" to method,
            "host" to host,
            "path" to path,
            "query" to query,
            "errorCode" to errorCode,
            "gz" to gz,
            "svc" to svc,
            "reqId" to reqId,
            "engine" to engine,
            "eventName" to eventName
        )
    }
}
