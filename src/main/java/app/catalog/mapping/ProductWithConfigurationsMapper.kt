/*
 * Suspendable contract building a grocery item detail UI model from a catalog item, a low-stock
 * value, a multi-option flag and optional dish configuration lists that default to empty and null.
 */
package app.catalog.mapping

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.DishClassificationConfigurationModel
import alrenix.GroceriesItemDetailUiModel
import dish.ui.DishConfigurationUiModel

interface ProductWithConfigurationsMapper {
    suspend fun mapFrom(
        from: CatalogItemDetailsModel,
        lowStockModel: String,
        listDishConfiguration: List<DishClassificationConfigurationModel> = emptyList(),
        dishClassificationList: List<DishConfigurationUiModel>? = null,
        hasMultiSellingOptionsItems: Boolean,
    ): GroceriesItemDetailUiModel
}
