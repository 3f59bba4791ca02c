/*
 * Declares the lookup key, default value and fallback-condition metadata for a typed shopping-list
 * setting. Raw strings are converted through the interface's inherited routine.
 */
package app.groceries.sharediscovery

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.shoppinglist.impl.config.alvivia.GroceriesShoppingListShareDiscoveryIdValue

class GroceriesShareDiscoveryIdConfig : TypedConfig<GroceriesShoppingListShareDiscoveryIdValue> {

    override val key = "groceries_shopping_list_share_discovery_id"

    override val defaultValue = GroceriesShoppingListShareDiscoveryIdValue()

    override val defaultConditionId = "7bdc3beb-a75c-4f3a-b33d-df055f6b9e55"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2022-07-11T13:11:02.153Z"

    /**
     * Adds nothing over the inherited conversion; the override only restates it.
     */
    override fun toConfig(value: String): AlviViaEntry =
        super.toConfig(value)
}
