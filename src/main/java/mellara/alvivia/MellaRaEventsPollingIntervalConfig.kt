/*
 * Remote config entry for the events-polling interval, supplying its lookup key, fallback
 * condition, update timestamp and default interval value.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaEventsPollingIntervalValue

class MellaRaEventsPollingIntervalConfig : TypedConfig<CxMellaRaEventsPollingIntervalValue> {

    override val key: String
        get() = "cx_order_editing_events_polling_interval"

    override val defaultConditionId: String
        get() = "14af1a9c-af29-4db3-94ac-1cb3c2b784c2"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-08-27T19:37:35.377Z"

    /**
     * The default interval comes from the value type's no-argument constructor, which is not set
     * here.
     */
    override val defaultValue: CxMellaRaEventsPollingIntervalValue =
        CxMellaRaEventsPollingIntervalValue()
}
