/*
 * Registers the tip_other_value key with TypedConfig, pairing it with a FALLBACK default
 * condition, an update timestamp and a TipOtherValueValue built with no arguments.
 */
package app.tipconfig

import app.config13.TypedConfig
import br.com.miretec.tip.alvivia.TipOtherValueValue

internal class TipOtherValueConfig : TypedConfig<TipOtherValueValue> {
    override val key: String = "tip_other_value"
    override val defaultConditionId: String = "31cf3c53-ce13-4ee8-8e4d-64b030fd68cc"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-04-12T13:57:04.926Z"
    override val defaultValue: TipOtherValueValue = TipOtherValueValue()
}
