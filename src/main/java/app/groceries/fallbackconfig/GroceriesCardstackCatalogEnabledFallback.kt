/*
 * Supplies a local fallback for the config key groceries_cardstack_catalog_enabled, meeting the
 * TypedConfig contract with constant condition metadata and a default value.
 */
package app.groceries.fallbackconfig

import app.config13.TypedConfig
import br.com.miretec.ixreto.config.alvivia.GroceriesCardstackCatalogEnabledValue

class GroceriesCardstackCatalogEnabledFallback : TypedConfig<GroceriesCardstackCatalogEnabledValue> {
    override val key: String = "groceries_cardstack_catalog_enabled"
    override val defaultConditionId: String = "950f29e9-f36f-4101-9934-8dd70010e8b7"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-04-26T18:14:53.046Z"
    /**
     * Built once per fallback instance, from the value type's no-argument constructor.
     */
    override val defaultValue: GroceriesCardstackCatalogEnabledValue = GroceriesCardstackCatalogEnabledValue()
}
