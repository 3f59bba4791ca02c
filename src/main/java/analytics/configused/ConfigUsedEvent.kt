/*
 * Builds a revision-2 "config_used" analytics event whose string fields copy a config entry's key,
 * condition, timestamps and allocation data.
 */
package analytics.configused

import analytics.event2.EventBuilder
import app.config8.Config as ConfigEntry

internal class ConfigUsedEvent(config: ConfigEntry) : EventBuilder(type = "config_used", revision = 2) {

    private companion object {}

    init {
        putString(key = "key", value = config.key)
        putString(key = "conditionId", value = config.conditionId)
        putString(key = "conditionName", value = config.conditionName)
        putString(key = "updatedAt", value = config.updatedAt)
        putString(key = "fetchedAt", value = config.fetchedAt)
        // allocationKey is nullable, so putString receives null here when no allocation key is
        // set.
        putString(key = "allocationKey", value = config.allocationKey?.name)
        putString(key = "allocationId", value = config.allocationId)
    }
}
