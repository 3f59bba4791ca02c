/*
 * Reads a merchant's menu from the local database on the IO dispatcher and wraps it in Result
 * values. Looking up items by category fails when nothing is found, while a category search always
 * succeeds, filtering categories and items by a case-insensitive text match.
 */
package app.merchantmenu3

import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import app.database.dao.MenuDao
import dispatchers.DispatcherProvider
import errors.ErrorModel
import kotlinx.coroutines.withContext
import merchant.cache.MenuDataSource
import result.Result

class MerchantMenuDatabaseDataSource(
    private val categoryMenuDao: MenuDao,
    private val dispatcherProvider: DispatcherProvider
) : MenuDataSource {

    override suspend fun getMenuItems(
        merchantUuid: String,
        categoryUuid: String
    ): Result<List<MenuItemModel>, ErrorModel> = withContext(dispatcherProvider.ioDispatcher) {
        val result = categoryMenuDao.getMenuItemsByCategory(
            restaurantUuid = merchantUuid,
            categoryUuid = categoryUuid
        )

        // An empty list is reported as a Failure with the default error, not as an empty Success.
        when {
            result.isNotEmpty() -> Result.Success(result)

            else -> Result.Failure(ErrorModel.Default())
        }
    }

    override suspend fun searchMenuCategories(
        merchantUuid: String,
        filterQuery: String
    ): Result<List<MenuCategoryModel>, ErrorModel> = withContext(dispatcherProvider.ioDispatcher) {
        val result = categoryMenuDao.getRestaurantMenuByUuid(merchantUuid)

        // The query is used as given; an empty query matches every category name, so only
        // categories without items are dropped.
        val filteredResult = filterMenuCategories(result, filterQuery)

        Result.Success(filteredResult)
    }

    /**
     * This method filters menu categories and menu items based on a text.
     *
     * Categories matching the text will be displayed entirely.
     * Otherwise items matching the text will be displayed.
     * Categories with no items will be hidden.
     */
    private fun filterMenuCategories(
        menuCategoriesModel: List<MenuCategoryModel>,
        filterQuery: String
    ): List<MenuCategoryModel> {
        val filteredCategories = mutableListOf<MenuCategoryModel>()

        menuCategoriesModel.forEach { menuCategoryModel ->
            val filteredMenuItems = when {
                // Example: the query "piz" keeps every item of a category named "Pizzas", while in
                // a category named "Drinks" only items whose description or details contain "piz"
                // remain.
                menuCategoryModel.menuCategoryEntity.name.contains(filterQuery, true) -> {
                    menuCategoryModel.menuItems
                }
                else -> menuCategoryModel.menuItems.filter { menuItemModel ->
                    menuItemModel.menuItemEntity.description
                        ?.contains(filterQuery, true) == true ||
                        menuItemModel.menuItemEntity.details
                            ?.contains(filterQuery, true) == true
                }
            }

            if (filteredMenuItems.isNotEmpty()) {
                // A new category object is built, so the item list of the loaded category is left
                // unchanged.
                filteredCategories.add(
                    MenuCategoryModel().apply {
                        this.menuCategoryEntity = menuCategoryModel.menuCategoryEntity
                        this.menuItems = filteredMenuItems
                    }
                )
            }
        }

        return filteredCategories
    }
}
