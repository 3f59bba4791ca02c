/*
 * List row that bundles a restaurant, a menu category and a menu item with three nullable
 * configuration lists; getMenuItem returns the stored menuItemModel.
 */
package merchant.items

import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

data class MenuItem(
    val restaurantModel: RestaurantModel,
    val menuCategoryEntity: MenuCategoryEntity,
    val menuItemModel: MenuItemModel,
    val classificationConfigurationList: List<ClassificationConfigurationUiModel>?,
    val dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>?,
    val dishClassificationList: List<DishConfigurationUiModel>?
) : ListItem {

    /**
     * Starts at 0, where every other row here uses 1. Only this class can change it, and because
     * it sits in the body, it is left out of equals, hashCode and copy.
     */
    override var viewType: Int = 0
        private set

    fun getMenuItem(): MenuItemModel {
        return menuItemModel
    }

}
