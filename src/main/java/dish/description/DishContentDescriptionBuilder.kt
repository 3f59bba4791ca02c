/*
 * Builds a dish's content description by joining three parts with no separator: the menu
 * description, the price text built for the restaurant's locale, and a fixed list-item string.
 */
package dish.description

import android.content.res.Resources
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import dishprice.DishPriceContentDescriptionBuilder
import strings.StringResources

class DishContentDescriptionBuilder(
    private val resources: Resources,
    private val menu: MenuItemEntity,
    private val restaurantEntity: RestaurantEntity,
    private val dishPriceContentDescriptionBuilder: DishPriceContentDescriptionBuilder
) {

    fun buildContentDescription() = descriptionOrEmpty() + dishPriceContentDescriptionBuilder.build(
        hasVariablePrice = menu.hasVariablePrice,
        isPromotion = menu.isPromotion,
        originalPrice = menu.originalPrice,
        realUnitPrice = menu.realUnitPrice,
        locale = restaurantEntity.localization.locale
    ) + listItemDescription()

    private fun listItemDescription() = resources.getString(StringResources.listItemDescription)

    /**
     * A null description adds nothing, so the text then starts with the price part.
     */
    private fun descriptionOrEmpty() = menu.description.orEmpty()
}
