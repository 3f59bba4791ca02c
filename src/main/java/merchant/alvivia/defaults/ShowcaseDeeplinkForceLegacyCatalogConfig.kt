/*
 * Supplies the TypedConfig entry read under the showcase_deeplink_force_legacy_catalog key, whose
 * defaultValue is a ShowcaseDeeplinkForceLegacyCatalogValue built with its own defaults and tied
 * to the FALLBACK condition's id, name and timestamp.
 */
package merchant.alvivia.defaults

import app.config13.TypedConfig
import br.com.miretec.merchant.alvivia.ShowcaseDeeplinkForceLegacyCatalogValue

class ShowcaseDeeplinkForceLegacyCatalogConfig :
    TypedConfig<ShowcaseDeeplinkForceLegacyCatalogValue> {
    override val key = "showcase_deeplink_force_legacy_catalog"
    override val defaultConditionId = "4955b135-31c3-4969-ac31-769ebaa3b1e8"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-05-10T14:02:41.614Z"
    override val defaultValue = ShowcaseDeeplinkForceLegacyCatalogValue()
}
