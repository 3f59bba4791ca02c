/*
 * Turns a list access point plus the discovery's id and name into the matching ListContext,
 * formatting names through the ListNames helpers. It is a when expression with no else, so it must
 * cover every access point, and a new one needs a branch here and in ListPageMapper.
 */
package app.menu

import tracking.accesspoint.ListAccessPoint
import tracking.accesspoint.ListAccessPoint.*

class ListContextFactory {
    fun create(
        listAccessPoint: ListAccessPoint,
        discoveryId: String,
        discoveryName: String,
        ralreMex: String?
    ): ListContext = when (listAccessPoint) {
        HOME, HOME_SUPER_CATEGORY -> ListContext.HomeList(discoveryName, discoveryId)
        // Only the two promo branches read ralreMex, passing it as the homeType that prefixes the
        // name.
        HOME_PROMO -> ListContext.HomePromoList(ralreMex, discoveryName, discoveryId)
        HOME_SEE_MORE -> ListContext.HomeSeeMoreList(ListContext.seeMoreName(discoveryName), discoveryId)
        HOME_PROMO_SEE_MORE -> ListContext.HomePromoSeeMoreList(ralreMex, discoveryName, discoveryId)
        // A deep link named "Pizza" becomes "Deep Link Pizza". SHARE gives the same context as
        // DEEP_LINK.
        DEEP_LINK, SHARE -> ListContext.DeepLinkList(ListContext.deepLinkName(discoveryName), discoveryId)
        // Search contexts drop discoveryId. The carousel branch also ignores discoveryName and
        // uses a fixed name.
        SEARCH -> ListContext.SearchList(ListContext.restaurantName(discoveryName))
        SEARCH_CAROUSEL_SEE_MORE -> ListContext.SearchList(ListContext.searchCarouselSeeMore())
        // SEE_MORE and OTHER_DISHES build the same HomeSeeMoreList as HOME_SEE_MORE, so "Burgers"
        // becomes "Burgers See More".
        SEE_MORE -> ListContext.HomeSeeMoreList(ListContext.seeMoreName(discoveryName), discoveryId)
        OTHER_DISHES -> ListContext.HomeSeeMoreList(ListContext.seeMoreName(discoveryName), discoveryId)
        CHECKOUT -> ListContext.CheckoutList
        WALLET, VOUCHER_DETAIL, VOUCHER_DIALOG_ERROR -> ListContext.CrmRestaurantList
        WAITING -> ListContext.WaitingList
        WAITING_BANNER -> ListContext.RenveTecList
        FAVORITE -> ListContext.FavoritesList
        // The feed branches use the access point's own label as both name and id, ignoring the
        // discovery arguments.
        FEED -> ListContext.AnalyticsIdList(FEED.label)
        FEED_EXPLORE -> ListContext.AnalyticsIdList(FEED_EXPLORE.label)
        FEED_FOLLOWING -> ListContext.AnalyticsIdList(FEED_FOLLOWING.label)
        LOYALTY_LIST -> ListContext.LoyaltyList
        USER_AREA -> ListContext.UserAreaList
        FEED_DETAIL -> ListContext.PostDetailList
        MERCHANT_DETAILS -> ListContext.MerchantDetailsList
        FEED_PROFILE -> ListContext.FeedProfileList
        FEED_FULLSCREEN_VIDEO -> ListContext.FullscreenVideoList
        FEED_FULLSCREEN_IMAGE -> ListContext.FullscreenImageList
        PROMOTION -> ListContext.PromotionList
        MERCHANT_ACTION_DIALOG -> ListContext.MerchantDialogList
        MERCHANT_MENU -> ListContext.MerchantMenuSearchList
        MERCHANT_MENU_SEARCH -> ListContext.MerchantMenuSearchFallbackList
        GROCERIES_PAGE -> ListContext.GroceriesPageList
    }
}
