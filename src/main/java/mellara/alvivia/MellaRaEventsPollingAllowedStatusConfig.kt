/*
 * Remote config entry for the list of statuses in which events polling is allowed, with key,
 * fallback condition, update timestamp and default value.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaEventsPollingAllowedStatusValue

class MellaRaEventsPollingAllowedStatusConfig : TypedConfig<CxMellaRaEventsPollingAllowedStatusValue> {

    override val key: String
        get() = "cx_order_editing_events_polling_allowed_status"

    override val defaultConditionId: String
        get() = "5848217c-1e52-4120-8900-fb631445de77"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-08-18T16:56:35.416Z"

    /**
     * Created once when the config object is constructed, and the same instance is returned on
     * every read.
     */
    override val defaultValue: CxMellaRaEventsPollingAllowedStatusValue =
        CxMellaRaEventsPollingAllowedStatusValue()
}
