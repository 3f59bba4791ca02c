/*
 * Reports one backend call as the "callback_backend" event at version 10 with seventeen details in
 * params. Only code, method, path and host are required; every other value defaults to null and
 * still appears in params as a null entry.
 */
package app.analytics.events6

/**
 * Equality, hashCode and toString cover only the constructor values, not eventName or version.
 */
data class CallbackBackend(

  private val msg: String? = null,
  private val svc: String? = null,
  private val code: Number,
  private val method: String,
  private val latency: Number? = null,
  private val query: String? = null,
  private val errorCode: String? = null,
  private val path: String,
  private val gz: Boolean? = null,
  private val host: String,
  private val cLen: Number? = null,
  private val reqId: String? = null,
  private val appState: String? = null,
  private val engine: String? = null,
  private val isCellular: Boolean? = null,
  private val groupId: String? = null,
  private val appVersion: String? = null

) : TrackingEvent {

  private val eventName = "callback_backend"

  override val version: Int = 10

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "msg" to msg,
      "svc" to svc,
      "code" to code,
      "method" to method,
      "latency" to latency,
      "query" to query,
      "errorCode" to errorCode,
      "path" to path,
      "gz" to gz,
      "host" to host,
      "cLen" to cLen,
      "reqId" to reqId,
      "appState" to appState,
      "engine" to engine,
      "isCellular" to isCellular,
      "groupId" to groupId,
      "appVersion" to appVersion,
    )
}
