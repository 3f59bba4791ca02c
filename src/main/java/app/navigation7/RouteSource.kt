/*
 * Enumerates the screens and banners that can start a dispatch, so a handler can tell where a
 * route came from.
 */
package app.navigation7

/**
 * Originating source for deep link dispatch.
 */
enum class RouteSource {
    SEARCH_BANNER,
    WAITING_BANNER,
    WEB_MIDDLEWARE,
    VOUCHER_WALLET_BANNER,
    THUMB_INFO_BANNER_CHECKOUT,
    RESTAURANT_MENU,
    CLUB_PROFILE,
    FLOATING_CARD,
    ME_FRAGMENT,
    ORDER_LIST_HIGHLIGHT_BANNER,
    WAITING,
    FLOATING_CAMPAIGN,
}
