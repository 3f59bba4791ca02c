/*
 * Declares the fallback entry for the awareness_merchant_like_dislike_control configuration key: a
 * fallback condition id and name, a fixed updatedAt timestamp and a default-constructed value
 * object.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.AwarenessMerchantLikeDislikeControlValue

class AwarenessMerchantLikeDislikeControlConfig : TypedConfig<AwarenessMerchantLikeDislikeControlValue> {

    override val key = "awareness_merchant_like_dislike_control"
    override val defaultConditionId = "a1353464-f8c8-466a-9fec-3dc2ad3f1c8a"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-05-31T13:24:19.655Z"

    override val defaultValue = AwarenessMerchantLikeDislikeControlValue()
}
