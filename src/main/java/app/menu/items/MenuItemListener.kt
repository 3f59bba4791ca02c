/*
 * Declares the callbacks a menu screen raises for restaurant changes and closing, restaurant info,
 * loading state, item clicks and impressions, previous-order section selection, category opening
 * and retry.
 */
package app.menu.items

import app.merchant.cart.PreviousOrder
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import merchant.profile3.AccessPoint2 as AccessPoint

interface MenuItemListener {

    fun onRestaurantChanged(restaurant: RestaurantEntity)

    fun onRestaurantClosed(restaurant: RestaurantEntity)

    fun onRestaurantInfo(restaurant: RestaurantEntity, accessPoint: AccessPoint)

    fun onLoadingChanged(isLoading: Boolean)

    /**
     * Callers may omit the last three parameters. Implementations inherit these defaults and
     * cannot declare their own.
     */
    fun onItemMenuClick(
        selectedEntity: MenuItemEntity,
        categoryEntity: MenuCategoryEntity,
        isRestaurantClosed: Boolean,
        isFreeDeliveryFee: Boolean,
        navigationOrigin: NavigationOrigin? = null,
        isReorder: Boolean = false,
        openedFrom: String? = null
    )

    fun onItemMenuShown(menuItemModel: MenuItemModel, position: Int)

    fun onSectionSelected(section: PreviousOrder, position: Int)

    /**
     * Unlike onItemMenuClick, this takes models instead of entities, puts the free-delivery flag
     * before the closed flag, adds a quick-add flag and requires a navigation origin.
     */
    fun onMenuItemSelected(
        retaurantModel: RestaurantModel,
        menuItemModel: MenuItemModel,
        categoryEntity: MenuCategoryEntity,
        isFreeDeliveryFee: Boolean,
        isRestaurantClosed: Boolean,
        fromQuickAdd: Boolean,
        navigationOrigin: NavigationOrigin
    )

    fun onCategoryOpened(category: MenuCategoryEntity, restaurantId: RestaurantEntity, sessionId: String)

    fun onRetry()
}
