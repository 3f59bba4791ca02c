/*
 * Remote config entry for the available-time fraction of the flow, with its key, fallback
 * condition id and name, update timestamp and default value.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaFlowAvailableTimeFractionValue

class MellaRaFlowAvailableTimeFractionConfig : TypedConfig<CxMellaRaFlowAvailableTimeFractionValue> {

    override val key: String
        get() = "cx_order_editing_flow_available_time_fraction"

    override val defaultConditionId: String
        get() = "1293ff54-0785-46d6-b1fd-2dadef262760"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-08-19T14:06:17.165Z"

    /**
     * Built once per config instance, with no arguments, so any default fraction is whatever that
     * value type defines.
     */
    override val defaultValue: CxMellaRaFlowAvailableTimeFractionValue =
        CxMellaRaFlowAvailableTimeFractionValue()
}
