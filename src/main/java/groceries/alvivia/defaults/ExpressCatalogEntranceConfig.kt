/*
 * Registers the fallback for the express catalog entrance remote setting. It is a
 * default-constructed value tagged with a FALLBACK condition id, a name and a timestamp.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.ExpressCatalogEntranceConfigurationValue

class ExpressCatalogEntranceConfig : TypedConfig<ExpressCatalogEntranceConfigurationValue> {
    override val key: String = "express_catalog_entrance_configuration"
    override val defaultConditionId: String = "904ef2c7-fcc5-4a99-86a2-2d25d6e0e156"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-19T19:34:22.386Z"
    override val defaultValue: ExpressCatalogEntranceConfigurationValue = ExpressCatalogEntranceConfigurationValue()

    /**
     * Only forwards the raw string to the TypedConfig implementation, so parsing is unchanged.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
