/*
 * Fixed TypedConfig settings for gamified cashback rules: key, default condition, timestamp and
 * default value. It uses the same FALLBACK condition name as the other configs in this package.
 */
package ralvedex

import app.config13.TypedConfig
import br.com.miretec.order.delivery.commons.alvivia.GamifiedCashbackRulesValue

class GamifiedCashbackRulesConfig : TypedConfig<GamifiedCashbackRulesValue> {
    override val key: String = "gamified_cashback_rules"
    override val defaultConditionId: String = "98dbef49-4f46-4e19-94ce-5594c96687c0"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-12-01T18:48:09.073Z"
    /**
     * Default comes from the value type's no-argument constructor.
     */
    override val defaultValue: GamifiedCashbackRulesValue = GamifiedCashbackRulesValue()
}
