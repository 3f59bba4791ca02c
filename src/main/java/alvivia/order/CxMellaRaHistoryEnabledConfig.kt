/*
 * Supplies constant metadata for the TypedConfig entry keyed cx_order_editing_history_enabled,
 * with a FALLBACK default condition.
 */
package alvivia.order

import app.config13.TypedConfig
import br.com.miretec.order.alvivia.CxMellaRaHistoryEnabledValue

class CxMellaRaHistoryEnabledConfig : TypedConfig<CxMellaRaHistoryEnabledValue> {

    override val key = "cx_order_editing_history_enabled"
    override val updatedAt = "2021-01-08T17:20:49.938Z"
    override val defaultConditionId = "1c42581f-04c7-43db-9bdb-47a53bb0435a"
    override val defaultConditionName = "FALLBACK"
    /**
     * The default comes from the value type's no-argument constructor.
     */
    override val defaultValue: CxMellaRaHistoryEnabledValue = CxMellaRaHistoryEnabledValue()
}
