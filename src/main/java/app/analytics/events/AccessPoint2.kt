/*
 * Enumerates access points, each carrying the string reported in tracking.
 */
package app.analytics.events

enum class AccessPoint2(val value: String) {
    CHECKOUT("checkout"),
    HOME_MERCHANT("homeMerchant"),
    HOME_GROCERIES("homeGroceries"),
    MENU("menu"),
    DEEPLINK("deeplink")
}
