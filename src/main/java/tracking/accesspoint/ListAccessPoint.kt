/*
 * Pairs each list entry point with a fixed label string, and picks a constant from whether a
 * medium value is present.
 */
package tracking.accesspoint

/**
 * Labels are not unique: HOME, HOME_PROMO and HOME_SUPER_CATEGORY all use "Home", so a label
 * cannot be mapped back to a single constant.
 */
enum class ListAccessPoint(val label: String) {
    HOME(label = "Home"),
    HOME_PROMO(label = "Home"),
    HOME_PROMO_SEE_MORE(label = "Home See More"),
    HOME_SEE_MORE(label = "Home See More"),
    HOME_SUPER_CATEGORY(label = "Home"),
    DEEP_LINK("Deep Link"),
    SEARCH(label = "Search"),
    SEARCH_CAROUSEL_SEE_MORE("Search Carousel See More"),
    SEE_MORE(label = "See More"),
    OTHER_DISHES(label = "Other Dishes"),
    CHECKOUT(label = "Checkout"),
    WALLET(label = "Wallet"),
    VOUCHER_DETAIL(label = "Voucher Details"),
    SHARE(label = "Share"),
    WAITING(label = "Waiting"),
    WAITING_BANNER(label = "Waiting Banner"),
    VOUCHER_DIALOG_ERROR(label = "Voucher Dialog Error"),
    LOYALTY_LIST(label = "Loyalty List"),
    FAVORITE(label = "Favorite"),
    USER_AREA(label = "User Area"),
    FEED(label = "Feed"),
    FEED_EXPLORE(label = "Feed - Explore"),
    FEED_FOLLOWING(label = "Feed - Following"),
    FEED_DETAIL(label = "Post Detail"),
    FEED_PROFILE(label = "Feed Profile"),
    FEED_FULLSCREEN_VIDEO("Fullscreen Video"),
    FEED_FULLSCREEN_IMAGE("Fullscreen Image"),
    /**
     * These labels are camelCase, unlike the title-case labels around them; consumers comparing
     * strings must match them exactly.
     */
    MERCHANT_DETAILS(label = "merchantDetails"),
    MERCHANT_ACTION_DIALOG(label = "merchantActionDialog"),
    MERCHANT_MENU(label = "Merchant Menu"),
    GROCERIES_PAGE(label = "groceriesPage"),
    MERCHANT_MENU_SEARCH(label = "Merchant Menu Search"),
    PROMOTION(label = "Promotion");

    companion object {
        /**
         * Any non-null medium gives SHARE, whatever its content; only null gives DEEP_LINK.
         */
        fun fromMedium(medium: String?) = if (medium != null) SHARE else DEEP_LINK
    }
}
