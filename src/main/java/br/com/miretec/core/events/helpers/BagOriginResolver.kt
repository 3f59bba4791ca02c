/*
 * Maps a list access point to a BagOrigin that pairs a ListType with an origin string. The when
 * has no else, so it must cover every ListAccessPoint constant, and a new constant needs a new
 * branch here. Several access points share one ListType, and some branches build the origin from
 * discoveryName while others ignore both arguments.
 */
package br.com.miretec.core.events.helpers

import app.bag.BagOrigin
import app.bag.ListType
import tracking.accesspoint.ListAccessPoint

class BagOriginResolver {
    /**
     * discoveryName feeds the origin for home, see-more, super-category, deep-link, search and CRM
     * entries; ralreMex, which may be null, is passed only in the two promo branches.
     */
    fun resolve(listAccessPoint: ListAccessPoint, discoveryName: String, ralreMex: String?): BagOrigin {
        return when (listAccessPoint) {
            ListAccessPoint.HOME -> BagOrigin(ListType.HOME, BagOrigin.home(discoveryName))
            ListAccessPoint.HOME_PROMO -> BagOrigin(ListType.HOME, BagOrigin.homePromo(ralreMex, discoveryName))
            // Three access points share one HOME origin built by seeMoreOrigin from the same
            // discoveryName.
            ListAccessPoint.HOME_SEE_MORE,
            ListAccessPoint.SEE_MORE,
            ListAccessPoint.OTHER_DISHES -> BagOrigin(ListType.HOME, BagOrigin.seeMoreOrigin(discoveryName))
            ListAccessPoint.HOME_PROMO_SEE_MORE -> BagOrigin(
                ListType.HOME, BagOrigin.homePromoSeeMore(ralreMex, discoveryName)
            )
            ListAccessPoint.HOME_SUPER_CATEGORY -> BagOrigin(ListType.HOME, BagOrigin.superCategoriesOrigin(discoveryName))
            // Share links are recorded the same way as deep links.
            ListAccessPoint.DEEP_LINK, ListAccessPoint.SHARE -> BagOrigin(
                ListType.DEEP_LINK,
                BagOrigin.deepLink(discoveryName)
            )
            ListAccessPoint.SEARCH -> BagOrigin(ListType.SEARCH, BagOrigin.search(discoveryName))
            // Unlike SEARCH, this origin takes no discoveryName, so every carousel see-more gets
            // the same origin string.
            ListAccessPoint.SEARCH_CAROUSEL_SEE_MORE -> BagOrigin(ListType.SEARCH, BagOrigin.restaurantSearchCarouselOrigin())
            // Checkout, wallet and both voucher entries all resolve to CRM_RESTAURANT.
            ListAccessPoint.CHECKOUT, ListAccessPoint.WALLET, ListAccessPoint.VOUCHER_DETAIL,
            ListAccessPoint.VOUCHER_DIALOG_ERROR -> BagOrigin(
                ListType.CRM_RESTAURANT,
                BagOrigin.crmRestaurant(discoveryName)
            )
            ListAccessPoint.WAITING -> BagOrigin(ListType.WAITING, BagOrigin.waiting())
            // The banner gets its own ListType, distinct from plain WAITING, with a different
            // origin factory.
            ListAccessPoint.WAITING_BANNER -> BagOrigin(ListType.WAITING_BANNER, BagOrigin.renveTec())
            // Here and in the feed and merchant-action-dialog branches, the ListType's own value
            // is used as the origin string instead of a BagOrigin factory.
            ListAccessPoint.USER_AREA -> BagOrigin(ListType.USER_AREA, ListType.USER_AREA.value)
            ListAccessPoint.FAVORITE -> BagOrigin(ListType.FAVORITE, BagOrigin.favoritesOrigin())
            ListAccessPoint.FEED -> BagOrigin(ListType.FEED, ListType.FEED.value)
            ListAccessPoint.FEED_EXPLORE -> BagOrigin(ListType.FEED_EXPLORE, ListType.FEED_EXPLORE.value)
            ListAccessPoint.FEED_FOLLOWING -> BagOrigin(ListType.FEED_FOLLOWING, ListType.FEED_FOLLOWING.value)
            ListAccessPoint.FEED_FULLSCREEN_VIDEO -> BagOrigin(
                ListType.FEED_FULLSCREEN_VIDEO,
                ListType.FEED_FULLSCREEN_VIDEO.value
            )
            ListAccessPoint.FEED_FULLSCREEN_IMAGE -> BagOrigin(
                ListType.FEED_FULLSCREEN_IMAGE,
                ListType.FEED_FULLSCREEN_IMAGE.value
            )
            ListAccessPoint.LOYALTY_LIST -> BagOrigin(ListType.LOYALTY, BagOrigin.loyaltyOrigin())
            ListAccessPoint.FEED_DETAIL -> BagOrigin(ListType.FEED_DETAIL, BagOrigin.feedDetail())
            ListAccessPoint.FEED_PROFILE -> BagOrigin(ListType.FEED_PROFILE, BagOrigin.feedProfile())
            ListAccessPoint.MERCHANT_DETAILS -> BagOrigin(ListType.MERCHANT_DETAILS, BagOrigin.merchantDetailsOrigin())
            ListAccessPoint.PROMOTION -> BagOrigin(ListType.PROMOTION, BagOrigin.promotionOrigin())
            ListAccessPoint.MERCHANT_ACTION_DIALOG -> BagOrigin(
                ListType.MERCHANT_ACTION_DIALOG,
                ListType.MERCHANT_ACTION_DIALOG.value
            )
            ListAccessPoint.MERCHANT_MENU -> BagOrigin(ListType.MERCHANT_MENU, BagOrigin.merchantMenuOrigin())
            ListAccessPoint.MERCHANT_MENU_SEARCH -> BagOrigin(
                ListType.MERCHANT_MENU_SEARCH,
                BagOrigin.merchantMenuSearchOrigin()
            )
            ListAccessPoint.GROCERIES_PAGE -> BagOrigin(ListType.GROCERIES_PAGE, BagOrigin.groceriesPageOrigin())
        }
    }
}
