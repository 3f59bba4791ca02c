/*
 * Describes where a restaurant was opened from, as a fixed origin label plus an optional list name
 * and list ID. It is passed to the event calls and written out by the origin fill. Parameterised
 * subclasses take the name and ID from the caller, while the objects use fixed values. The
 * companion builds list names in standard formats.
 */
package br.com.miretec.core.events

import java.io.Serializable

sealed class RestaurantOrigin(val listOrigin: String, val listName: String?, val listId: String?) : Serializable {
    // Origin Home
    class Home(name: String?, id: String?) : RestaurantOrigin("Home", name, id)

    // Origin See More Home
    class HomeSeeMore(name: String, id: String) : RestaurantOrigin("Home See More", name, id)

    // Origin Search
    class Search(name: String) : RestaurantOrigin("Search", name, null)

    // Origin Last Restaurants
    class LastRestaurants(name: String) : RestaurantOrigin("Last Restaurants", "Last Restaurants", null)

    // Origin Deep links
    class DeepLink(name: String, id: String?) : RestaurantOrigin("Deep Link", name, id)

    // Origin Pre Home
    class PreHome(name: String?) : RestaurantOrigin("Pre Home", name, null)

    // Origin Checkout
    object Checkout : RestaurantOrigin("Checkout", "Checkout", "Checkout")

    // Origin Filter
    object Filter : RestaurantOrigin("Filter", "Filter", "Filter")

    // Origin Ranking
    object Ranking : RestaurantOrigin("Ranking", "Ranking", "Ranking")

    // Origin Favorites
    object Favorite : RestaurantOrigin("User Area", "Favorites", "Favorites")

    // Origin Order Details
    object OrderDetails : RestaurantOrigin("User Area", "Order Details", "Order Details")

    companion object {
        /**
         * For example, "Burgers" becomes "Burgers See More". nameForHome returns its input
         * unchanged.
         */
        fun nameForHomeSeeMore(name: String) = "$name See More"

        fun nameForDeepLinkDiscovery(name: String) = "Deep Link $name"

        fun nameForDeepLinkRestaurant() = "Deep Link Restaurant"

        fun nameForHome(name: String) = name

        fun nameForSearchRestaurant() = "Featured Restaurant"

        fun nameForSearchSeeMoreRestaurant() = "See More Restaurant"
    }
}
