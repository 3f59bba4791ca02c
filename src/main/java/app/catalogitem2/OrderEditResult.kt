/*
 * Carries the restaurant, menu item and dietary restriction configurations, plus an optional cart
 * item and a flag telling whether the item is being edited.
 */
package app.catalogitem2

import app.cart.ItemsModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

data class OrderEditResult(
    val restaurantModel: RestaurantModel,
    val menuItemModel: MenuItemModel,
    val itemModel: ItemsModel.ItemModel?,
    val isEditMode: Boolean,
    val dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>
)
