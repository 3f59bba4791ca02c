/*
 * Declares suspending menu lookups for a merchant: items by category and categories by filter
 * query, each returned as a Result that may hold an ErrorModel.
 */
package merchant.cache

import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import errors.ErrorModel
import result.Result

interface MenuDataSource {

    suspend fun getMenuItems(merchantUuid: String, categoryUuid: String): Result<List<MenuItemModel>, ErrorModel>

    suspend fun searchMenuCategories(merchantUuid: String, filterQuery: String): Result<List<MenuCategoryModel>, ErrorModel>
}
