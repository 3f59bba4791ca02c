package app.merchantmenu3

import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import app.database.dao.MenuDao
import dispatchers.DispatcherProvider
import errors.ErrorModel
import kotlinx.coroutines.withContext
import merchant.cache.MenuDataSource
import app.result2.Result2

class MerchantMenuDatabaseDataSource(
    private val categoryMenuDao: MenuDao,
    private val dispatcherProvider: DispatcherProvider
) : MenuDataSource {

    override suspend fun getMerchantItemFilteredByCategory(
        categoryId: String,
        merchantId: String
    ): Result2<List<MenuItemModel>, ErrorModel.Default> = withContext(dispatcherProvider.ioDispatcher) {
        val result = categoryMenuDao.getMenuItemsByCategory(
            restaurantUuid = merchantId,
            categoryUuid = categoryId
        )

        // An empty category is reported as Failure, not as an empty Success.
        when {
            result.isNotEmpty() -> Result2.Success(result)

            else -> Result2.Failure(ErrorModel.Default())
        }
    }

    override suspend fun getFilteredRestaurantMenu(
        merchantId: String,
        query: String
    ): Result2<List<MenuCategoryModel>, ErrorModel> = withContext(dispatcherProvider.ioDispatcher) {
        // Always Success, even when nothing matches; the result is then an empty list.
        val result = categoryMenuDao.getRestaurantMenuByUuid(merchantId)

        val filteredResult = filterMenuCategories(result, query)

        Result2.Success(filteredResult)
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
                // Case-insensitive; an empty query matches every category name, so the full menu
                // is returned.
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

            // Categories left with no items are omitted, including those whose name matched but
            // hold no items.
            if (filteredMenuItems.isNotEmpty()) {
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
