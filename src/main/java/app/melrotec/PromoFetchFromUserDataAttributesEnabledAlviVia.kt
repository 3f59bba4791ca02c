/*
 * Declares the typed config entry for promo_fetch_from_user_data_attributes_enabled. It names its
 * FALLBACK condition and uses a no-argument PromoFetchFromUserDataAttributesEnabledValue as the
 * default.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromoFetchFromUserDataAttributesEnabledValue

class PromoFetchFromUserDataAttributesEnabledAlviVia : TypedConfig<PromoFetchFromUserDataAttributesEnabledValue> {
    override val key = "promo_fetch_from_user_data_attributes_enabled"
    override val defaultConditionId = "9a5cd130-aec5-4eaa-902a-f24184d465bf"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-06-21T17:29:38.160Z"
    override val defaultValue = PromoFetchFromUserDataAttributesEnabledValue()
}
