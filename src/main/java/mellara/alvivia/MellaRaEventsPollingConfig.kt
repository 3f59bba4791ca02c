/*
 * Remote config entry for the events-polling flag, giving the key it is read under, its fallback
 * condition id and name, and a default.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaEventsPollingEnabledValue

class MellaRaEventsPollingConfig : TypedConfig<CxMellaRaEventsPollingEnabledValue> {

    override val key: String
        get() = "cx_order_editing_events_polling_enabled"

    override val defaultConditionId: String
        get() = "5e249157-1c05-4aca-b122-3477aef2a227"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-08-18T16:46:35.895Z"

    /**
     * Uses the value type's own no-argument defaults, so this class sets no flag state of its own.
     */
    override val defaultValue: CxMellaRaEventsPollingEnabledValue =
        CxMellaRaEventsPollingEnabledValue()
}
