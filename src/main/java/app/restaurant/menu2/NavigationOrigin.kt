/*
 * Screens and flows a navigation can start from, with one helper that picks between the two
 * deep-link origins from a partner link's parameters.
 */
package app.restaurant.menu2

enum class NavigationOrigin {
    HOME,
    HOME_SEE_MORE,
    SEARCH,
    SEARCH_RESTAURANT_SCREEN,
    SEARCH_GROCERY_HOME_SCREEN,
    SEARCH_GROCERY_RESULT_SCREEN,
    RESTAURANT_MENU,
    MERCHANT_MENU,
    GROCERIES_PAGE,
    AISLE,
    DEEP_LINK,
    DEEP_LINK_PARTNER_SHARE,
    CHECKOUT,
    DIALOG_CHECKOUT,
    MENU_FEATURED_DISHES,
    REORDER_DISH,
    SEE_MORE,
    OTHER_DISHES,
    WAITING,
    WAITING_BANNER,
    FAVORITE,
    FEED,
    FEED_EXPLORE,
    FEED_FOLLOWING,
    LOYALTY,
    FEED_DETAIL,
    FEED_PROFILE,
    FEED_FULLSCREEN_VIDEO,
    FEED_FULLSCREEN_IMAGE,
    PROMOTION,
    MERCHANT_DETAILS;

    companion object {
        /**
         * Only an accessPoint entry exactly equal to partner-share, case included, yields
         * DEEP_LINK_PARTNER_SHARE. A null map, a missing key or any other value, such as
         * mapOf("accessPoint" to "home"), falls back to DEEP_LINK.
         */
        fun resolveDeepLink(partnerSharedLink: Map<String, String>?): NavigationOrigin {
            val accessPoint = partnerSharedLink?.get("accessPoint")
            return if (accessPoint == "partner-share") DEEP_LINK_PARTNER_SHARE else DEEP_LINK
        }
    }
}
