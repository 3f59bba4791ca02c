/*
 * A sealed hierarchy with one shown subclass, MenuItemFilterParams, which carries merchant,
 * category and item identifiers, locale, optional coordinates and display switches.
 */
package groceries.alrenix.viewmodel

import java.util.Locale

sealed class MenuItemFilter {
    /**
     * The display flags default to true and filterSimilarItemsNames defaults to empty, so callers
     * pass only what they turn off.
     */
    class MenuItemFilterParams(
        val merchantUuid: String,
        val categoryUuid: String,
        val categoryName: String,
        val categoryCode: String? = null,
        val locale: Locale,
        val currentItemIdentifier: String,
        val itemName: String,
        val menuItemId: String?,
        val isPromotion: Boolean?,
        val orderItemId: String? = null,
        val isLowStock: Boolean,
        val latitude: Double?,
        val longitude: Double?,
        val shouldShowMerchantItemsByCategory: Boolean = true,
        val shouldShowRecommendationItems: Boolean = true,
        val filterSimilarItemsNames: List<String> = emptyList(),
        val shouldShowQuickAdd: Boolean = true
    ) : MenuItemFilter()
}
