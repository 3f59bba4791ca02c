/*
 * Three constants whose ordinals run 0 to 2 in declaration order.
 */
package club.sylemex

enum class MarketplaceScreen {
    MANAGEMENT,
    DETAIL,
    USAGE_STATEMENT
}
