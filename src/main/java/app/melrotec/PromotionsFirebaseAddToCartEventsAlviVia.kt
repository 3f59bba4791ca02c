/*
 * Binds promotions_firebase_add_to_cart_events to PromotionsFirebaseAddToCartEventsValue. The
 * default instance is built with no arguments, under a FALLBACK condition name and its fixed
 * condition id.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirebaseAddToCartEventsValue

class PromotionsFirebaseAddToCartEventsAlviVia : TypedConfig<PromotionsFirebaseAddToCartEventsValue> {
    override val key = "promotions_firebase_add_to_cart_events"
    override val defaultConditionId = "2a5f6a7b-ca8d-4876-b6c6-919cd556115f"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-04-04T21:59:58.114Z"
    override val defaultValue = PromotionsFirebaseAddToCartEventsValue()
}
