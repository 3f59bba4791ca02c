/*
 * Declares the typed config entry for promotions_cache_app_opened. It gives a FALLBACK condition
 * id and name and a no-argument PromotionsCacheAppOpenedValue as the default.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsCacheAppOpenedValue

class PromotionsCacheAppOpenedAlviVia : TypedConfig<PromotionsCacheAppOpenedValue> {
    override val key = "promotions_cache_app_opened"
    override val defaultConditionId = "45894f4f-b5df-4216-bbb4-042450a0d828"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-06-20T13:12:25.576Z"
    override val defaultValue = PromotionsCacheAppOpenedValue()
}
