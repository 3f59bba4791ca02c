/*
 * Narrows a menu to items that can be ordered. An item is dropped when its availability reads
 * UNAVAILABLE in any letter case, or when the opening-hours policy reports it closed. Categories
 * left with no items are removed.
 */
package app.menu.mapper

import app.openinghours.OpeningHoursPolicy
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.menu.OpeningHourRawResponse
import java.util.Calendar

class MenuAvailabilityFilter(
    private val openingHoursAvailabilityService: OpeningHoursPolicy
) : MenuCategoryFilter {

    /**
     * Converts raw opening-hour records into the policy's own type before each check; a null list
     * stays null instead of becoming empty.
     */
    private fun mapOpeningHours(openingHours: List<OpeningHourRawResponse>?): List<OpeningHoursPolicy.ItemOpeningHours>? {
        return openingHours?.map {
            OpeningHoursPolicy.ItemOpeningHours(
                it.dayOfWeek,
                it.openingTime,
                it.closingTime
            )
        }
    }

    override fun filterCategories(
        targetDate: Calendar,
        categoryList: List<MenuCategoryResponse>
    ): List<MenuCategoryResponse> {
        return categoryList.mapNotNull { category ->
            val availableItems = category.items.filter { item ->
                !item.availability.equals("UNAVAILABLE", ignoreCase = true) &&
                    openingHoursAvailabilityService.isOpen(mapOpeningHours(item.openingHours))
            }
            // A surviving category is copied with its reduced item list; a category with zero
            // remaining items yields null, which mapNotNull discards.
            if (!availableItems.isEmpty()) category.copy(items = availableItems) else null
        }.filter {
            !categoryList.isEmpty()
        }
    }
}
