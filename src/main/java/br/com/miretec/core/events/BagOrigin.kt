package br.com.miretec.core.events

import java.io.Serializable

/**
 * Class that represents where the bag was created.
 *
 * It's composed by two parameters.
 * First (listType) represents what screen the bag was created.
 * Second (listName) represents what kind of item the bag was created.
 * For examples:
 *  1. BagOrigin(HOME, nameForHome("restaurants")) the bag was created in the Home with a restaurant offer
 *  2. BagOrigin(SEARCH, nameForSearchDish()) the bag was created in the Search with a dish found
 */
data class BagOrigin(val listType: BagOriginListType, val listName: String?) : Serializable {
    companion object {
        /**
         * Home, deep link discovery and quick filter pass their value through unchanged, so
         * listName depends on the caller's text.
         */
        inline fun nameForHome(value: String) = value
        /**
         * Appends " See More", so "Offers" becomes "Offers See More".
         */
        inline fun nameForHomeSeeMore(value: String) = "$value See More"
        inline fun nameForDeepLinkDiscovery(value: String) = value
        inline fun nameForFilter() = "Filter"
        inline fun nameForSearchSeeMoreRestaurant() = "See More Restaurant"
        inline fun nameForSearchSeeMoreDish() = "See More Dish"
        inline fun nameForSearchRestaurant() = "Featured Restaurant"
        inline fun nameForSearchDish() = "Featured Dish"
        inline fun nameForDeepLinkDish() = "Deep Link Dish"
        inline fun nameForDeepLinkRestaurant() = "Deep Link Restaurant"
        inline fun nameForQuickFilter(value: String) = value
        inline fun nameForReorder() = "Reorder"
        /**
         * Purchase again reports the same name as reorder, so the two origins cannot be told apart
         * by listName.
         */
        inline fun nameForPurchaseAgain() = "Reorder"
        inline fun nameForFavorites() = "Favorites"
        inline fun nameForScheduleDelivery() = "Schedule Delivery"
        inline fun nameForOrderDetails() = "Order Details"
        inline fun nameForRanking() = "Ranking"
        inline fun nameForNone() = "None"
    }
}
