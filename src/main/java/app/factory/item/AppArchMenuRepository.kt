package app.factory.item

import app.database.dao.MenuDao
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.webservice.response.result.OldResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the menu items of a category of a restaurant and wraps them in an [OldResult],
 * failing when none are found.
 */
class AppArchMenuRepository(private val categoryMenuDao: MenuDao) {

    /**
     * A null result from the DAO is handled the same as an empty list, so callers get a failure
     * instead of an empty success.
     */
    suspend fun getMenuItemsByRestaurantUuidAndCategoryUuid(restaurantId: String, categoryUuid: String) : OldResult<List<MenuItemModel>> =
        withContext(Dispatchers.IO) {
            // The DAO query is run inside withContext, so the database read does not block the
            // caller's dispatcher.
            val menuItems = categoryMenuDao.getMenuItemsByCategory(categoryUuid = categoryUuid, restaurantUuid = restaurantId)
            when {
                menuItems?.isNotEmpty() == true -> OldResult(menuItems)
                else -> OldResult(OldResult.Failure(Exception("menu Itens not found")))
            }
        }
}
