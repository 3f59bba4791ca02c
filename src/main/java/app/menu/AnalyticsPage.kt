/*
 * Names each tracked screen by the label string sent with analytics events. It also picks one of
 * the three deep-link pages from a link's medium and extra parameters. ListPageMapper turns a list
 * access point into one of these constants.
 */
package app.menu

/**
 * Represents a page inside the application, used for analytics tracking.
 */
enum class AnalyticsPage(val label: String) {
    HOME("Home"),
    HOME_SEE_MORE("Home See More"),
    DISH("Dish"),
    FAVORITES("Favorites"),
    SEARCH("Search"),
    FILTER("Filter"),
    RANKING("Ranking"),
    CHECKOUT("Checkout"),
    ORDER_DETAILS("Order Details"),
    ORDER_LIST("Order List"),
    DEEP_LINK("Deep Link"),
    /**
     * These two labels equal the raw strings that resolve matches: the accessPoint value
     * "partner-share" and the medium "share".
     */
    DEEP_LINK_PARTNER_SHARE("partner-share"),
    SHARED_DEEP_LINK("share"),
    SEE_MORE("See More"),
    VOUCHER_LIST("Voucher List"),
    VOUCHER_WALLET("Wallet"),
    VOUCHER_DIALOG_ERROR("Voucher Dialog Error"),
    VOUCHER_DETAILS("Voucher Details"),
    OTHER_DISHES("Other Dishes"),
    LOYALTY("Loyalty Card"),
    WAITING("Waiting"),
    WAITING_RESTAURANT_RECOMMENDATION("Waiting Restaurant Recommendation"),
    WAITING_BANNER("Waiting Banner"),
    USER_AREA("User Area"),
    FEED("Feed"),
    FEED_EXPLORE("Feed - Explore"),
    FEED_FOLLOWING("Feed - Following"),
    FEED_DETAIL("Post Detail"),
    FEED_PROFILE("Feed Profile"),
    FEED_FULLSCREEN_VIDEO("Fullscreen Video"),
    FEED_FULLSCREEN_IMAGE("Fullscreen Image"),
    MERCHANT_DETAILS("merchantDetails"),
    MERCHANT_ACTION_DIALOG("merchantActionDialog"),
    MERCHANT_MENU("Merchant Menu"),
    GROCERIES_PAGE("groceriesPage"),
    MERCHANT_MENU_SEARCH("Merchant Menu Search"),
    PROMOTION("Promotion"),
    QUICK_COMMERCE("Quick Commerce"),
    ;

    companion object {
        /**
         * Chooses the AnalyticsPage depending on the type of deep link.
         */
        fun resolve(medium: String?, additionalParameters: Map<String, String>?): AnalyticsPage = when {
            // The accessPoint check runs first, so a link with medium "share" and accessPoint
            // "partner-share" resolves to DEEP_LINK_PARTNER_SHARE. A null map or a null medium
            // fails its test and falls through to DEEP_LINK.
            additionalParameters?.get("accessPoint") == "partner-share" -> DEEP_LINK_PARTNER_SHARE
            medium == "share" -> SHARED_DEEP_LINK
            else -> DEEP_LINK
        }
    }
}
