/*
 * Contract for reducing a list of menu categories for a target date to the ones to show.
 */
package app.menu.mapper

import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import java.util.Calendar

interface MenuCategoryFilter {

    fun filterCategories(
        targetDate: Calendar,
        categoryList: List<MenuCategoryResponse>
    ): List<MenuCategoryResponse>
}
