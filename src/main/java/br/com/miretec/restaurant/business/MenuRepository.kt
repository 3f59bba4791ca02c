/*
 * Contract for menu data: whole menus and query-filtered menus as category lists, and single
 * items, each wrapped in Resource, plus a batch lookup of item models by id that returns them
 * without a status.
 */
package br.com.miretec.restaurant.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.restaurant.data.MenuItemData

interface MenuRepository {

    fun getRestaurantMenu(restaurantUuid: String): LiveData<Resource<List<MenuCategoryModel>>>

    fun getRestaurantMenuWithFilter(
        restaurantUuid: String,
        filterQuery: String
    ): LiveData<Resource<Pair<String, List<MenuCategoryModel>>>>

    /**
     * Omitting cameFromRestaurantMenu passes true; promotionId may be null.
     */
    fun getItemMenuById(
        itemMenuId: String,
        restaurantUuid: String,
        promotionId: String?,
        cameFromRestaurantMenu: Boolean = true
    ): LiveData<Resource<MenuItemData>>

    fun getItemsMenuByIdFromDb(
        listMenuItems: List<String>,
        restaurantUuid: String
    ): LiveData<List<MenuItemModel>>
}
