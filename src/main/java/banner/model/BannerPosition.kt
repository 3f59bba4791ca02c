/*
 * Places on the screen where a banner card can be shown.
 */
package banner.model

enum class BannerPosition {
    UNDER_ADDRESS,
    UNDER_ORDER_DETAILS,
    FOOTER,
    MERCHANTS,
    ITEMS,
    TOP
}
