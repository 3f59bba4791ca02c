/*
 * Declares the typed config entry for the key promotions_firebase_purchase_events, tagged with the
 * condition name FALLBACK.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirebasePurchaseEventsValue

class PromotionsFirebasePurchaseEventsFallback : TypedConfig<PromotionsFirebasePurchaseEventsValue> {
    override val key = "promotions_firebase_purchase_events"
    override val defaultConditionId = "27a2fdf3-4427-4d7a-a089-09de1ba3819e"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-04-26T18:11:41.957Z"
    /**
     * The content comes only from the value type's constructor defaults, because no arguments are
     * passed.
     */
    override val defaultValue = PromotionsFirebasePurchaseEventsValue()
}
