/*
 * Declares the is_tip_on_waiting_enabled config entry for TypedConfig: its key, a default
 * condition named FALLBACK, an update timestamp and a default value built with no arguments.
 */
package app.tipconfig

import app.config13.TypedConfig
import br.com.miretec.tip.alvivia.IsTipOnWaitingEnabledValue

internal class IsTipOnWaitingEnabledConfig : TypedConfig<IsTipOnWaitingEnabledValue> {
    override val key: String = "is_tip_on_waiting_enabled"
    override val defaultConditionId: String = "f63faf9b-2612-4d80-a891-78989557d4d3"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-11-26T17:16:14.160Z"
    override val defaultValue: IsTipOnWaitingEnabledValue = IsTipOnWaitingEnabledValue()
}
