/*
 * Models merchant screen sections as a sealed hierarchy where each section carries ListItem rows
 * and an integer header view type. Most subclasses pass no rows and a fixed view type, and keep
 * their data in their own properties; MerchantHeader and MerchantCategoryHeader carry rows.
 * MerchantHeader also diffs its rows against a new list to decide on a header update, singling out
 * gamified discount and banner card items.
 */
package merchant.items

import app.merchant.cart.DeliveryResult
import app.merchant.cart.PreviousDish
import app.merchant.cart.PreviousOrder
import app.merchant.cart.SelectionRule
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import dish.ui.DishConfigurationUiModel

sealed class MerchantSection(
    val items: List<ListItem>,
    val headerViewType: Int
) {

    data class MerchantHeader(private val headerItems: List<ListItem>) :
        MerchantSection(headerItems, 12) {
        private fun hasCommonRestaurantItems(
            currentItems: Set<ListItem>,
            newItems: Set<ListItem>
        ): Boolean {
            // currentItems and newItems arrive as disjoint set differences, so this is true
            // whenever the removed side holds at least one gamified discount or banner card item.
            val currentRestaurants = currentItems.filter { isRestaurantOrReorderItem(it) }
            val newRestaurant = newItems.filter { isRestaurantOrReorderItem(it) }.toSet()
            return currentRestaurants.subtract(newRestaurant).isNotEmpty()
        }

        /**
         * True for no items and false for two or more; for exactly one item, true only if it is a
         * gamified discount or banner card item.
         */
        private fun isEmptyOrSingleMatch(currentItems: Set<ListItem>): Boolean {
            return if (currentItems.isEmpty()) {
                true
            } else if (currentItems.size != 1) {
                false
            } else {
                currentItems.any { isRestaurantOrReorderItem(it) }
            }
        }

        private fun isRestaurantOrReorderItem(item: ListItem): Boolean {
            return item is MerchantGamifiedDiscountItem || item is MerchantBannerCardItem
        }

        /**
         * Diffs by equality in both directions. With old rows [A, B] and new [A, C] where B and C
         * are banner cards, both sides are single matches and the result is true; if B were a
         * plain item and C a banner, the result is false. Identical lists give two empty sides and
         * also return true.
         */
        fun shouldUpdateHeader(headerItems: List<ListItem>): Boolean {
            val currentItems = this.items.subtract(headerItems)
            val newItems = headerItems.subtract(this.items)

            return (isEmptyOrSingleMatch(currentItems) && isEmptyOrSingleMatch(newItems))
                    || hasCommonRestaurantItems(currentItems, newItems)

        }

        /**
         * Find the position of the first [MerchantGamifiedDiscountItem] or [MerchantBannerCardItem] in the section,
         * or -1 if there is none
         */
        fun indexOfRestaurantOrReorderItem(): Int {
            // forEachIndexed is inline, so this return leaves the whole function at the first
            // match.
            items.forEachIndexed { index, listItem ->
                if (isRestaurantOrReorderItem(listItem)) {
                    return index
                }
            }
            return -1
        }
    }

    class MerchantOrdersHeader(
        val orders: List<PreviousDish>,
        val restaurantModel: RestaurantModel
    ) : MerchantSection(
        emptyList(), 7
    )

    data class MerchantRestaurantHeader(
        val restaurantModel: RestaurantModel,
        val deliveryMethodViewData: DeliveryResult? = null,
        val hasLoadedContent: Boolean,
        private val viewType: Int,
        val paymentMethodsDescription: String? = null,
        val natureFriendly: SelectionRule? = null
    ) : MerchantSection(
        emptyList(), viewType
    ) {
        /**
         * Prints under the name RestaurantHeader and includes viewType, a private constructor
         * field, alongside the public ones.
         */
        override fun toString(): String = "RestaurantHeader(" +
            "restaurantModel=$restaurantModel, " +
            "deliveryMethodViewData=$deliveryMethodViewData, " +
            "hasLoadedContent=$hasLoadedContent, " +
            "viewType=$viewType, " +
            "paymentMethodsDescription=$paymentMethodsDescription, " +
            "natureFriendly=$natureFriendly" +
            ")"
    }

    class MerchantMenuCategoryHeader(
        val restaurantModel: RestaurantModel,
        val menuCategoryModel: MenuCategoryModel
    ) :
        MerchantSection(emptyList(), 2)

    class MerchantDishClassificationHeader(
        val restaurantModel: RestaurantModel,
        val menuCategoryModel: MenuCategoryModel,
        val dishClassificationList: List<DishConfigurationUiModel>?
    ) :
        MerchantSection(emptyList(), 8)

    /**
     * Passes its menu rows through as section items; the view type is 6 with a sticky header and 3
     * otherwise.
     */
    class MerchantCategoryHeader(
        val menuCategoryEntity: MenuCategoryEntity,
        items: List<MenuItem>,
        hasStickyHeader: Boolean
    ) : MerchantSection(
        items,
        if (hasStickyHeader) 6 else 3
    )

    class MerchantReorderHeader(
        val reorderItems: List<MenuItemModel>,
        val restaurantModel: RestaurantModel
    ) :
        MerchantSection(emptyList(), 10)

    class MerchantMenuCategoriesHeader(
        val menuCategoriesModel: List<MenuCategoryModel>,
        val restaurantModel: RestaurantModel
    ) :
        MerchantSection(emptyList(), 11)

    class MerchantPlaceholderHeader protected constructor() :
        MerchantSection(
            emptyList(),
            0
        ) {
        var placeholderItems: List<PreviousOrder>? = null
            private set
    }

    object MerchantDividerHeader : MerchantSection(
        emptyList(),
        4
    )

    object MerchantSpacerHeader : MerchantSection(
        emptyList(),
        5
    )

    object MerchantFooterHeader :
        MerchantSection(emptyList(), 6)
}
