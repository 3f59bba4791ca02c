/*
 * Registers the groceries_ordering_itens_tico_enabled entry as a TypedConfig. It gives the key,
 * fallback condition identity and timestamp, and the default is a
 * GroceriesOrderingItensTicoEnabledValue built with no arguments.
 */
package app.catalog.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.catalogitem.impl.config.alvivia.GroceriesOrderingItensTicoEnabledValue

class GroceriesOrderingItensTicoEnabledConfig : TypedConfig<GroceriesOrderingItensTicoEnabledValue> {
    override val key: String = "groceries_ordering_itens_tico_enabled"
    override val defaultConditionId: String = "812b32d6-682b-4d2b-986f-405507f43012"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-22T17:09:15.531Z"
    override val defaultValue = GroceriesOrderingItensTicoEnabledValue()

    /**
     * Relies on the TypedConfig implementation to build the AlviViaEntry from fetchedAt.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
