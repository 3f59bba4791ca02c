/*
 * Pairs a list of menu category models, empty by default, with a private filter string.
 */
package app.merchant

import br.com.miretec.database.model.MenuCategoryModel

class CategoryFilter(
    val categoriesModel: List<MenuCategoryModel> = emptyList(),
    private val filterText: String
)
