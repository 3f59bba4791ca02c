/*
 * Holds a ListType and an optional list name, with value-based equality and hashing over both
 * fields. It is Serializable for Java serialization. Its companion offers string helpers that
 * either return a fixed label, return their argument unchanged, or wrap arguments in fixed
 * wording.
 */
package app.bag

import java.io.Serializable
import java.util.Locale

class BagOrigin(
    val listType: ListType,
    val listName: String?
) : Serializable {

    companion object {
        fun retainOrigin(value: String) = value

        fun listOrigin(listName: String) = listName

        fun merchantDetailsOrigin() = "merchantDetails"

        fun merchantMenuOrigin() = "Merchant Menu"

        fun merchantMenuSearchOrigin() = "Merchant Menu Search"

        fun promotionOrigin() = "Promotion"

        fun voucherOrigin() = "Voucher"

        fun seeMoreOrigin(value: String) = "$value See More"

        fun groceriesPageOrigin() = "Groceries Page"

        /**
         * Kotlin templates render a null homeName as the text "null", so homeOrigin(null, "Top")
         * gives "Home - null - Top".
         */
        fun homeOrigin(homeName: String?, value: String) = "Home - $homeName - $value"

        fun homeSeeMoreOrigin(homeName: String?, value: String) = "Home - $homeName - $value See More"

        fun loyaltyOrigin() = "Loyalty"

        fun orderDetailsOrigin() = "Order Details"

        fun orderListHistoryOrigin() = "Order List History"

        fun orderListHeaderOrigin() = "Order List Header"

        fun orderListTopStoresOrigin() = "Order List Top Stores"

        /**
         * Lowercasing uses the device's default locale, so the result can differ by locale;
         * "Pizza" gives "super categories pizza".
         */
        fun superCategoriesOrigin(value: String) = "super categories ${value.lowercase(Locale.getDefault())}"

        fun restaurantSearchCarouselOrigin() = "Restaurant Search Carousel See More"

        fun featuredDishOrigin() = "Featured Dish"

        fun featuredRestaurantOrigin() = "Featured Restaurant"

        fun namedOrigin(name: String) = name

        fun discovery() = "Discovery"

        /**
         * List names the access-point resolver gives, worded as the list contexts name the same
         * lists.
         */
        fun home(value: String) = value

        /**
         * Unlike homeOrigin, there is no dash between the type and the value, so homePromo("A",
         * "B") gives "Home - A B".
         */
        fun homePromo(homeType: String?, value: String) = "Home - $homeType $value"

        fun homePromoSeeMore(homeType: String?, value: String) = "Home - $homeType $value See More"

        fun deepLink(value: String) = "Deep Link $value"

        fun search(value: String) = value

        fun crmRestaurant(value: String) = value

        fun waiting() = "Waiting"

        fun renveTec() = "Waiting Banner"

        fun feedDetail() = "Post Detail"

        fun feedProfile() = "Feed Profile"

        fun rawOrigin(value: String) = value

        fun favoritesOrigin() = "Favorites"

        /**
         * The accessPoint check wins over medium. An accessPoint of "partner-share" yields
         * "partner-share" whatever the medium. Otherwise a medium of "share" yields "share", and
         * any other case, including both null, yields "Deep Link Restaurant".
         */
        fun shareOrigin(medium: String?, parameters: Map<String, String>?) =
            if (parameters?.get("accessPoint") == "partner-share") "partner-share" else if (medium == "share") "share" else "Deep Link Restaurant"

        /**
         * This uses the same accessPoint check as shareOrigin; with the default null parameters
         * the result is "Deep Link Dish".
         */
        fun deepLinkDishOrigin(parameters: Map<String, String>? = null) =
            if (parameters?.get("accessPoint") == "partner-share") "partner-share" else "Deep Link Dish"

        fun waitingOrigin() = "Waiting"

        fun renveTecOrigin() = "Waiting Banner"

        fun waitingRestaurantRecommendationOrigin() = "Waiting Restaurant Recommendation"

        fun postDetailOrigin() = "Post Detail"

        fun feedProfileOrigin() = "Feed Profile"
    }

    /**
     * Two origins built separately from the same type and name compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BagOrigin) return false

        if (listType != other.listType) return false
        if (listName != other.listName) return false

        return true
    }

    /**
     * This combines the same fields as equals using the usual 31 multiplier, with a null name
     * contributing 0, so equal origins hash alike.
     */
    override fun hashCode(): Int {
        var result = listType.hashCode()
        result = 31 * result + (listName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BagOrigin(listType=$listType, listName=$listName)"
}
