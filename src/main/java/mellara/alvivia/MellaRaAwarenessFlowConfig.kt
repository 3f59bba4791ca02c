/*
 * Remote config entry for the awareness-flow flag, giving its lookup key, fallback condition id
 * and name, an update timestamp and a default value.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaAwarenessFlowEnabledValue

class MellaRaAwarenessFlowConfig : TypedConfig<CxMellaRaAwarenessFlowEnabledValue> {

    override val key: String
        get() = "cx_order_editing_awareness_flow_enabled"

    override val defaultConditionId: String
        get() = "aa7f0c58-5506-4c9e-b678-0d1ab1cae127"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-02-18T17:48:37.739Z"

    /**
     * The default is built once for each config instance, while the getters above return the same
     * constant strings on every read.
     */
    override val defaultValue: CxMellaRaAwarenessFlowEnabledValue =
        CxMellaRaAwarenessFlowEnabledValue()
}
