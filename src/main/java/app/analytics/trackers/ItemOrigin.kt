/*
 * Lists item origins; trackers report the constant's name as a string.
 */
package app.analytics.trackers

enum class ItemOrigin {
    CAROUSEL,
    SEARCH,
    REPLACEABLE,
    ITEM_DETAILS,
    ITEM_DETAILS_CAROUSEL,
    NONE,
}
