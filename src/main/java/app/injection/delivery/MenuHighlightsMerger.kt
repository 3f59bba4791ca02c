/*
 * Declares how a category menu and highlight categories are combined into one list, given the
 * market flag.
 */
package app.injection.delivery

import br.com.miretec.database.model.MenuCategoryModel

interface MenuHighlightsMerger {
    suspend fun mergeHighlights(
        menu: List<MenuCategoryModel>,
        highlights: List<MenuCategoryModel>,
        isMarket: Boolean
    ): List<MenuCategoryModel>
}
