/*
 * Navigation contract for dish deeplinks: one call reports a dish outcome with its entry point;
 * the other reports a received link whose category, section and item ids are optional.
 */
package dish.navigation2

interface DeeplinkNavigator {
    fun deeplinkDishResult(
        merchantId: String,
        isEventAllowed: Boolean,
        result: DishNavigationResult,
        entryPoint: DishEntryPoint,
        dishId: String,
        categoryId: String,
        sectionId: String
    )

    fun deeplinkDishReceived(
        merchantId: String,
        dishId: String,
        isEventAllowed: Boolean,
        categoryId: String? = null,
        sectionId: String? = null,
        itemId: String? = null
    )
}
