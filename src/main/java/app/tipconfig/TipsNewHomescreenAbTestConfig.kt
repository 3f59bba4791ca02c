/*
 * Declares the tips_new_homescreen_ab_test entry through ValueConfig, not TypedConfig, giving its
 * key, a FALLBACK default condition, an update timestamp and a no-argument default value.
 */
package app.tipconfig

import app.config13.ValueConfig
import br.com.miretec.tip.alvivia.TipsNewHomescreenAbTestValue

internal class TipsNewHomescreenAbTestConfig : ValueConfig<TipsNewHomescreenAbTestValue> {
    override val key: String = "tips_new_homescreen_ab_test"
    override val defaultConditionId: String = "37aaaa4c-9802-4262-b7d0-69ffa62cbb72"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-10-15T17:48:52.786Z"
    override val defaultValue: TipsNewHomescreenAbTestValue = TipsNewHomescreenAbTestValue()
}
