/*
 * Declares the local default entry for "groceries_home_tab_available", typed as
 * GroceriesHomeTabAvailableValue and tagged with the FALLBACK condition id and name.
 */
package remoteconfig.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.configuration.alvivia.GroceriesHomeTabAvailableValue

class GroceriesHomeTabAvailableConfig : TypedConfig<GroceriesHomeTabAvailableValue> {
    override val key: String = "groceries_home_tab_available"
    override val defaultValue: GroceriesHomeTabAvailableValue = GroceriesHomeTabAvailableValue()
    override val defaultConditionId: String = "82331c6f-31e7-4101-a6f1-1c562b36ccb0"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-02-16T13:36:11.261Z"
    /**
     * This forwards unchanged to TypedConfig's own toConfig. Any parsing difference for this key
     * would have to be added here.
     */
    override fun toConfig(json: String): AlviViaEntry = super.toConfig(json)
}
