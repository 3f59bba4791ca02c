/*
 * Wraps the repository's lookup of menu items for one restaurant and category in Result2. Any
 * Exception becomes Failure instead of propagating, including one thrown by getOrThrow on a failed
 * repository result.
 */
package app.menu3

import br.com.miretec.database.model.MenuItemModel
import app.factory.item.AppArchMenuRepository
import app.result2.Result2

class MenuInteractor(private val menuRepository: AppArchMenuRepository){

    suspend fun getMenuItemsByRestaurantUuidAndCategoryUuid(restaurantUuid: String, categoryUuid: String): Result2<List<MenuItemModel>, Exception> {
        return try {
                val menuList = menuRepository.getMenuItemsByRestaurantUuidAndCategoryUuid(restaurantUuid, categoryUuid).getOrThrow()
                Result2.Success(menuList)
            } catch (e: Exception) {
                Result2.Failure(e)
            }
    }

}
