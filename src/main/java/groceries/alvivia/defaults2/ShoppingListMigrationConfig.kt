package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.ShoppingListMigrationEnabledValue

/**
 * Remote config entry shopping_list_migration; its default value applies when nothing remote matches the key.
 */
class ShoppingListMigrationConfig : TypedConfig<ShoppingListMigrationEnabledValue> {
    override val key: String = "shopping_list_migration"
    override val defaultValue: ShoppingListMigrationEnabledValue = ShoppingListMigrationEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
