/*
 * Lists kinds of list context, each carrying a text value; several values match labels returned by
 * BagOrigin helpers.
 */
package app.bag

enum class ListType(val value: String?) {
    HOME("Home"),
    /**
     * The value text need not match the constant name, as here, so looking up by value and by name
     * are not interchangeable.
     */
    HOME_TAKEAWAY("home_takeout"),
    RANKING("Ranking"),
    CRM_RESTAURANT("CRM Restaurant"),
    VOUCHER("Voucher"),
    FILTER("Filter"),
    SEARCH("Search"),
    USER_AREA("User Area"),
    DEEP_LINK("Deep Link"),
    SCHEDULE_DELIVERY("Schedule Delivery"),
    WAITING_BANNER("Waiting Banner"),
    LOYALTY("Loyalty"),
    ORDER_LIST("Order List"),
    /**
     * RETAIN_ORIGIN and NONE carry a null value, so code reading value must handle null for them.
     */
    RETAIN_ORIGIN(null),
    NONE(null),
    FAVORITE("Favorite"),
    FEED("Feed"),
    FEED_EXPLORE("Feed - Explore"),
    FEED_FOLLOWING("Feed - Following"),
    FEED_FULLSCREEN_VIDEO("Fullscreen Video"),
    FEED_FULLSCREEN_IMAGE("Fullscreen Image"),
    SHOPPING_LIST("Shopping List"),
    FEED_DETAIL("Post Detail"),
    FEED_PROFILE("Feed Profile"),
    MERCHANT_DETAILS("merchantDetails"),
    WAITING("Waiting"),
    PROMOTION("Promotion"),
    MERCHANT_ACTION_DIALOG("merchantActionDialog"),
    MERCHANT_MENU("Merchant Menu"),
    GROCERIES_PAGE("Groceries Page"),
    MERCHANT_MENU_SEARCH("Merchant Menu Search"),
    QUICK_COMMERCE("Quick Commerce")
}
