/*
 * Declares the tip_screen_dynamic_content_v2 entry for TypedConfig, with its key, a default
 * condition named FALLBACK, an update timestamp and a no-argument TipScreenDynamicContentV2Value
 * as default.
 */
package app.tipconfig

import app.config13.TypedConfig
import br.com.miretec.tip.alvivia.TipScreenDynamicContentV2Value

internal class TipScreenDynamicContentV2Config : TypedConfig<TipScreenDynamicContentV2Value> {

    override val key: String = "tip_screen_dynamic_content_v2"
    override val defaultConditionId: String = "62888dfd-7ca7-43c1-889a-b3937e3eb027"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-03T17:43:39.818Z"
    override val defaultValue: TipScreenDynamicContentV2Value = TipScreenDynamicContentV2Value()
}
