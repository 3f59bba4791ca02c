/*
 * Enumerates three campaign screens: catalog, checkout and item detail.
 */
package app.campaign3

enum class CampaignScreen {
    CATALOG,
    CHECKOUT,
    ITEM_DETAIL
}
