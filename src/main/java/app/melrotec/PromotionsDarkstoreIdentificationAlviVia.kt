/*
 * Binds promotions_darkstore_identification to PromotionsDarkstoreIdentificationValue. The default
 * is that type's no-argument instance, and the entry is tagged with a FALLBACK condition name and
 * its condition id.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsDarkstoreIdentificationValue

class PromotionsDarkstoreIdentificationAlviVia : TypedConfig<PromotionsDarkstoreIdentificationValue> {
    override val key = "promotions_darkstore_identification"
    override val defaultConditionId = "da96beb0-a4f9-471f-9940-946d9f6d9685"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-02-07T14:00:01.958Z"
    override val defaultValue = PromotionsDarkstoreIdentificationValue()
}
