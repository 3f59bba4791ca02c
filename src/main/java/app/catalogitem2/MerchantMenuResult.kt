/*
 * Carries a restaurant, a menu item and its list of dietary restriction configuration UI models
 * together as one immutable value.
 */
package app.catalogitem2

import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

data class MerchantMenuResult(
    val restaurantModel: RestaurantModel,
    val menuItemModel: MenuItemModel,
    val dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>
)
