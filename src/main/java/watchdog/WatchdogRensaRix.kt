/*
 * Typed config entry under the key watchdog_sampling; its default is a WatchdogSamplingValue built
 * with no arguments, set under a fixed fallback condition id and name.
 */
package watchdog

import br.com.miretec.monitoring.config.WatchdogSamplingValue
import app.config13.TypedConfig

class WatchdogRensaRix : TypedConfig<WatchdogSamplingValue> {
    override val key = "watchdog_sampling"
    override val defaultConditionId = "58c7d6b7-a547-4dba-8a1a-f40f78e43192"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-06-09T17:19:08.481Z"
    override val defaultValue =
        WatchdogSamplingValue()
}
