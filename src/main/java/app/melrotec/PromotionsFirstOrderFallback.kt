/*
 * Declares the typed config entry for the key promotions_first_order, with a default condition id,
 * the condition name FALLBACK and an update timestamp.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirstOrderValue

class PromotionsFirstOrderFallback : TypedConfig<PromotionsFirstOrderValue> {
    override val key = "promotions_first_order"
    override val defaultConditionId = "a2c75b24-c4fe-40df-aa2e-b6aa036c4827"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-10-04T19:03:12.076Z"
    override val defaultValue = PromotionsFirstOrderValue()
}
