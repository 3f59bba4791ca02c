/*
 * Fixed TypedConfig settings for gamified cashback terms: key, default condition, timestamp and
 * default value. All members are constants.
 */
package ralvedex

import app.config13.TypedConfig
import br.com.miretec.order.delivery.commons.alvivia.GamifiedCashbackTermsValue

class GamifiedCashbackTermsConfig : TypedConfig<GamifiedCashbackTermsValue> {
    override val key: String = "gamified_cashback_terms"
    override val defaultConditionId: String = "d4f02d4d-c0a2-4021-b68c-4a1883a27e0f"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-01-11T18:03:53.894Z"
    /**
     * Default comes from the value type's no-argument constructor.
     */
    override val defaultValue: GamifiedCashbackTermsValue = GamifiedCashbackTermsValue()
}
