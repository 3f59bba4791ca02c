/*
 * Remote config entry for the handshake warning times, supplying its key, fallback condition,
 * update timestamp and default value.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaHandshakeWarningTimesValue

class MellaRaHandshakeWarningTimesConfig : TypedConfig<CxMellaRaHandshakeWarningTimesValue> {

    override val key: String
        get() = "cx_order_editing_handshake_warning_times"

    override val defaultConditionId: String
        get() = "a3c64bce-e396-4edb-903d-16ea1b65e1fc"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-07-14T18:44:47.289Z"

    /**
     * The default warning times are whatever the value type's no-argument constructor produces,
     * since none are passed here.
     */
    override val defaultValue: CxMellaRaHandshakeWarningTimesValue =
        CxMellaRaHandshakeWarningTimesValue()
}
