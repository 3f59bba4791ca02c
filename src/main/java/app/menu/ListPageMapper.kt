/*
 * Maps each list access point to the AnalyticsPage a tracking event reports, alongside the
 * ListContext from ListContextFactory. Several access points share a page. Because there is no
 * else branch, every access point needs a case.
 */
package app.menu

import tracking.accesspoint.ListAccessPoint
import tracking.accesspoint.ListAccessPoint.*

class ListPageMapper {
    fun toPage(listAccessPoint: ListAccessPoint): AnalyticsPage = when (listAccessPoint) {
        // HOME, HOME_SUPER_CATEGORY and HOME_PROMO all report HOME. Only HOME_PROMO's ListContext
        // name adds a homeType prefix.
        HOME, HOME_SUPER_CATEGORY -> AnalyticsPage.HOME
        HOME_PROMO -> AnalyticsPage.HOME
        HOME_PROMO_SEE_MORE -> AnalyticsPage.HOME_SEE_MORE
        HOME_SEE_MORE -> AnalyticsPage.HOME_SEE_MORE
        // SHARE reports plain DEEP_LINK here. The partner-share and share pages come from
        // AnalyticsPage.resolve instead.
        DEEP_LINK, SHARE -> AnalyticsPage.DEEP_LINK
        SEARCH, SEARCH_CAROUSEL_SEE_MORE -> AnalyticsPage.SEARCH
        SEE_MORE -> AnalyticsPage.SEE_MORE
        OTHER_DISHES -> AnalyticsPage.OTHER_DISHES
        // The wallet and voucher pages stay separate here, even though ListContextFactory gives
        // all three the same CrmRestaurantList.
        WALLET -> AnalyticsPage.VOUCHER_WALLET
        CHECKOUT -> AnalyticsPage.CHECKOUT
        VOUCHER_DETAIL -> AnalyticsPage.VOUCHER_DETAILS
        WAITING -> AnalyticsPage.WAITING
        WAITING_BANNER -> AnalyticsPage.WAITING_BANNER
        VOUCHER_DIALOG_ERROR -> AnalyticsPage.VOUCHER_DIALOG_ERROR
        USER_AREA -> AnalyticsPage.USER_AREA
        FAVORITE -> AnalyticsPage.FAVORITES
        FEED -> AnalyticsPage.FEED
        FEED_EXPLORE -> AnalyticsPage.FEED_EXPLORE
        FEED_FOLLOWING -> AnalyticsPage.FEED_FOLLOWING
        LOYALTY_LIST -> AnalyticsPage.LOYALTY
        FEED_DETAIL -> AnalyticsPage.FEED_DETAIL
        FEED_PROFILE -> AnalyticsPage.FEED_PROFILE
        FEED_FULLSCREEN_VIDEO -> AnalyticsPage.FEED_FULLSCREEN_VIDEO
        FEED_FULLSCREEN_IMAGE -> AnalyticsPage.FEED_FULLSCREEN_IMAGE
        MERCHANT_DETAILS -> AnalyticsPage.MERCHANT_DETAILS
        PROMOTION -> AnalyticsPage.PROMOTION
        MERCHANT_ACTION_DIALOG -> AnalyticsPage.MERCHANT_ACTION_DIALOG
        MERCHANT_MENU -> AnalyticsPage.MERCHANT_MENU
        MERCHANT_MENU_SEARCH -> AnalyticsPage.MERCHANT_MENU_SEARCH
        GROCERIES_PAGE -> AnalyticsPage.GROCERIES_PAGE
    }
}
