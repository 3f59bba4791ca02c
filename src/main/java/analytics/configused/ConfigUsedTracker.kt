/*
 * Reports a config as used only when the marker stored under its key differs from one built from
 * the current session id, condition id and update time. On a mismatch it stores the new marker,
 * tracks a ConfigUsedEvent and notifies the optional listener with the key and condition name.
 * trackRequest separately tracks a remote config fetch event.
 */
package analytics.configused

import analytics.facade.EventTracker
import analytics.facade.SessionFacade
import app.config8.Config as ConfigEntry
import app.listener2.PairListener
import remoteconfig.analytics.RemoteConfigFetchEvent
import remoteconfig.cache.KeyValueStore

internal class ConfigUsedTracker(
    private val event: EventTracker,
    private val session: SessionFacade,
    private val sharedPreferencesService: KeyValueStore,
    private val configUsedListener: PairListener?,
) {

    fun reportConfig(config: ConfigEntry) {
        // Example: session "s1", conditionId "c" and updatedAt "u" give the marker "s1cu", so a
        // repeat call with the same values reports nothing.
        if (sharedPreferencesService[config.key] != buildKey(config = config)) {
            recordConfig(config = config)
        }
    }

    private fun recordConfig(config: ConfigEntry) {
        saveKey(config = config)

        event.track(event = ConfigUsedEvent(config = config).build())

        configUsedListener?.onPair(first = config.key, second = config.conditionName)
    }

    fun trackRequest(latency: Long?, contentLength: Int?, success: Boolean) {
        event.track(event = RemoteConfigFetchEvent(latency = latency, contentLength = contentLength, success = success).build())
    }

    private fun buildKey(config: ConfigEntry): String {
        // With no current session, the template renders the null id as the text "null".
        return "${session.currentSessionId()}${config.conditionId}${config.updatedAt}"
    }

    private fun SessionFacade.currentSessionId(): String? {
        return current()?.id?.toString()
    }

    // Salva a chave que foi usada por último
    private fun saveKey(config: ConfigEntry) {
        sharedPreferencesService.put(key = config.key, data = buildKey(config = config))
    }
}
