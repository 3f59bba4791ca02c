/*
 * Declares the typed config entry for the key promotions_firebase_first_order_events, with fixed
 * metadata strings and a default value built without arguments.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirebaseFirstOrderEventsValue

class PromotionsFirebaseFirstOrderEventsFallback : TypedConfig<PromotionsFirebaseFirstOrderEventsValue> {
    override val key = "promotions_firebase_first_order_events"
    override val defaultConditionId = "eb5eac5b-79dc-4255-81c9-cc8fce200565"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-03-02T20:21:52.307Z"
    /**
     * Created at construction, so each instance holds its own default object.
     */
    override val defaultValue = PromotionsFirebaseFirstOrderEventsValue()
}
