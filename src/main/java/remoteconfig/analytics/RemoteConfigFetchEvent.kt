package remoteconfig.analytics

import analytics.event2.EventBuilder

/**
 * Builds a "remote_config_fetch" event for one remote config request: its latency in
 * milliseconds and response size in bytes when known, and whether it succeeded.
 */
internal class RemoteConfigFetchEvent(
    latency: Long?,
    contentLength: Int?,
    success: Boolean
) : EventBuilder(type = "remote_config_fetch", revision = 1) {

    init {
        putNumber(key = "latency", value = latency)
        putNumber(key = "contentLength", value = contentLength)
        putBoolean(key = "success", value = success)
    }
}
