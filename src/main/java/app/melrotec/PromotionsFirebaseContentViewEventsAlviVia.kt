/*
 * Binds promotions_firebase_content_view_events to PromotionsFirebaseContentViewEventsValue. It
 * defaults to a no-argument instance and reports FALLBACK as the condition name alongside a fixed
 * condition id.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirebaseContentViewEventsValue

class PromotionsFirebaseContentViewEventsAlviVia : TypedConfig<PromotionsFirebaseContentViewEventsValue> {
    override val key = "promotions_firebase_content_view_events"
    override val defaultConditionId = "55d06be9-2d40-4c24-a151-75df0589668c"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-04-12T14:43:22.622Z"
    override val defaultValue = PromotionsFirebaseContentViewEventsValue()
}
