/*
 * Remote config entry for the handshake-flow flag, giving its lookup key, fallback condition id
 * and name, an update timestamp and a default.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaHandshakeFlowEnabledValue

class MellaRaHandshakeFlowConfig : TypedConfig<CxMellaRaHandshakeFlowEnabledValue> {

    override val key: String
        get() = "cx_order_editing_handshake_flow_enabled"

    override val defaultConditionId: String
        get() = "bc5cf20c-ad5f-4ae0-be0b-1529dc110f08"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-07-29T17:50:31.689Z"

    /**
     * Held as a stored value, unlike the getter-backed strings above, which are re-evaluated on
     * each access.
     */
    override val defaultValue: CxMellaRaHandshakeFlowEnabledValue =
        CxMellaRaHandshakeFlowEnabledValue()
}
