package app.config.defaults2

import app.config13.TypedConfig
import br.com.miretec.merchant.menu.legacy.alvivia.GetRestaurantFromDbWithoutTransactionValue

/**
 * Remote config entry get_restaurant_from_db_without_transaction; its default value applies when nothing remote matches the key.
 */
class GetRestaurantFromDbWithoutTransactionConfig : TypedConfig<GetRestaurantFromDbWithoutTransactionValue> {
    override val key: String = "get_restaurant_from_db_without_transaction"
    override val defaultValue: GetRestaurantFromDbWithoutTransactionValue = GetRestaurantFromDbWithoutTransactionValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
