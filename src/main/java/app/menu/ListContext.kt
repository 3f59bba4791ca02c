/*
 * Describes which list a screen showed, as an origin, a display name and an id, with one subtype
 * per kind of list. Parameterised classes build their name from caller data, often through the
 * ListNames helpers, while objects carry fixed strings. ListContextFactory picks the subtype for
 * each list access point. The base class is Serializable, so every subtype can be passed wherever
 * serialisation is required.
 */
package app.menu

import java.io.Serializable

/**
 * listOrigin is private, so outside code sees only listName and listId, and both may be null.
 */
sealed class ListContext(private val listOrigin: String, val listName: String?, val listId: String?) : Serializable {

    /**
     * Because the companion is named ListNames, its helpers are called as
     * ListContext.seeMoreName(...) and build the names the factory passes in. For example,
     * seeMoreName("Burgers") gives "Burgers See More".
     */
    companion object ListNames {
        fun deepLinkName(name: String) = "Deep Link $name"
        fun deepLinkRestaurant() = "Deep Link Restaurant"
        fun seeMoreName(name: String) = "$name See More"
        fun searchCarouselSeeMore() = "Restaurant Search Carousel See More"
        fun restaurantName(name: String) = name // we simply return the name
        fun featuredRestaurant() = "Featured Restaurant"
    }

    class HomeList(name: String?, id: String?) : ListContext("Home", name, id)
    /**
     * The name is built by string templating, so homeType "Promo" and name "Pizza" give "Home -
     * Promo Pizza". A null in either slot is written as the text "null".
     */
    class HomePromoList(
        homeType: String?,
        name: String?,
        id: String?
    ) : ListContext("Home", "Home - $homeType $name", id)

    /**
     * Uses the same pattern as HomePromoList with " See More" appended, for example "Home - Promo
     * Pizza See More".
     */
    class HomePromoSeeMoreList(
        homeType: String?,
        name: String?,
        id: String?
    ) : ListContext("Home", "Home - $homeType $name See More", id)

    class HomeSeeMoreList(name: String, id: String) : ListContext("Home See More", name, id)
    /**
     * Search lists carry no id, so listId is always null for this subtype.
     */
    class SearchList(name: String) : ListContext("Search", name, null)
    class DeepLinkList(name: String, id: String?) : ListContext("Deep Link", name, id)
    object CheckoutList : ListContext("Checkout", "Checkout", "Checkout")
    object LoyaltyList : ListContext("Loyalty", "Loyalty", "Loyalty")
    object WaitingList : ListContext("Waiting", "Waiting", "Waiting")
    object RenveTecList : ListContext("Waiting Banner", "Waiting Banner", "Waiting Banner")
    object WaitingRecommendationList : ListContext(
        "Waiting Restaurant Recommendation",
        "Waiting Restaurant Recommendation",
        "Waiting Restaurant Recommendation"
    )
    object FavoritesList : ListContext("User Area", "Favorites", "Favorites")
    object OrderDetailsList : ListContext("User Area", "Order Details", "Order Details")
    object CrmRestaurantList : ListContext("CRM Restaurant", "CRM Restaurant", "CRM Restaurant")
    object VoucherList : ListContext("Voucher", "Voucher", "CRM Restaurant")
    object OrderHistoryList : ListContext("Order list history", null, null)
    object UserAreaList : ListContext("User Area", "User Area", "User Area")
    /**
     * The caller's analyticsId becomes both name and id under the "User Area" origin. The factory
     * passes a feed access point's label here.
     */
    class AnalyticsIdList(analyticsId: String) : ListContext("User Area", analyticsId, analyticsId)
    object PostDetailList : ListContext("User Area", "Post Detail", "Post Detail")
    object MerchantMenuSearchList : ListContext("", "Merchant Menu Search", "Merchant Menu Search")
    object MerchantMenuSearchFallbackList : ListContext("", "Merchant Menu Search", "Merchant Menu Search")
    object FeedProfileList : ListContext("", "Feed Profile", "Feed Profile")
    object FullscreenVideoList : ListContext("", "Fullscreen Video", "Fullscreen Video")
    object FullscreenImageList : ListContext("", "Fullscreen Image", "Fullscreen Image")
    object MerchantDetailsList : ListContext("", "merchantDetails", "merchantDetails")
    object PromotionList : ListContext("User Area", "Promotion", "Promotion")
    object MerchantDialogList : ListContext("Merchant Dialog", "Merchant Dialog", "Merchant Dialog")
    object LanviToList : ListContext("Quick Commerce", "Quick Commerce", "Quick Commerce")
    object GroceriesPageList : ListContext("Groceries Page", "Groceries Page", "Groceries Page")
    /**
     * A list named by the caller, for screens that have no list of their own above.
     */
    class Custom(name: String?, id: String?) : ListContext("Custom", name, id)
}
