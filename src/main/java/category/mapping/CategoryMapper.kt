/*
 * Declares a mapping from catalog categories to groceries aisle category UI models.
 */
package category.mapping

import app.groceries.aisle2.GroceriesAisleCategoriesUiModel
import catalog2.Category

interface CategoryMapper {

    fun mapCategories(categoriesList: List<Category>): List<GroceriesAisleCategoriesUiModel>
}
