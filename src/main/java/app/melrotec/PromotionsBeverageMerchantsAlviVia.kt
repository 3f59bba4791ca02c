/*
 * Declares the typed config entry for promotions_beverage_merchants. It uses a FALLBACK condition
 * and a default PromotionsBeverageMerchantsValue created without arguments.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsBeverageMerchantsValue

class PromotionsBeverageMerchantsAlviVia : TypedConfig<PromotionsBeverageMerchantsValue> {
    override val key = "promotions_beverage_merchants"
    override val defaultConditionId = "8ef00fac-37b1-4d30-8e4a-f1afd12cfd5e"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-07-12T13:49:25.874Z"
    override val defaultValue = PromotionsBeverageMerchantsValue()
}
