/*
 * Binds promotions_appsflyer_max_accepted_items to PromotionsAppsflyerMaxAcceptedItemsValue. The
 * default instance comes from the no-argument constructor, and FALLBACK is the condition name
 * paired with its condition id.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsAppsflyerMaxAcceptedItemsValue

class PromotionsAppsflyerMaxAcceptedItemsAlviVia : TypedConfig<PromotionsAppsflyerMaxAcceptedItemsValue> {
    override val key = "promotions_appsflyer_max_accepted_items"
    override val defaultConditionId = "3374d324-4f1e-413c-bde9-7fcca2f02d2a"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-07-27T13:03:32.653Z"
    override val defaultValue = PromotionsAppsflyerMaxAcceptedItemsValue()
}
