/*
 * TypedConfig default for quick_commerce_cardstack_catalog_enabled. It is a no-argument
 * LanviToCardstackCatalogEnabledValue under the FALLBACK condition, with its id and update stamp.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToCardstackCatalogEnabledValue

class LanviToCardstackCatalogEnabledConfig : TypedConfig<LanviToCardstackCatalogEnabledValue> {
    override val key: String = "quick_commerce_cardstack_catalog_enabled"
    override val defaultConditionId: String = "6d853d24-2875-4a9a-b6b7-dfee009dc940"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-15T19:18:43.985Z"
    override val defaultValue: LanviToCardstackCatalogEnabledValue = LanviToCardstackCatalogEnabledValue()

    /**
     * Calls super with the same string and returns its AlviViaEntry untouched.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
