/*
 * Declares the typed config entry for promotions_adtech_user_profile. A FALLBACK condition id and
 * name go with it, and the default is PromotionsAdtechUserProfileValue built with no arguments.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsAdtechUserProfileValue

class PromotionsAdtechUserProfileAlviVia : TypedConfig<PromotionsAdtechUserProfileValue> {
    override val key = "promotions_adtech_user_profile"
    override val defaultConditionId = "233a2ec3-7f5b-4c68-8572-0a1e90868384"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-07-12T16:54:32.590Z"
    override val defaultValue = PromotionsAdtechUserProfileValue()
}
