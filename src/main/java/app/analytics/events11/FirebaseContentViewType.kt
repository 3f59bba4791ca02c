/*
 * Names the view-item events; the default variant uses the unprefixed name.
 */
package app.analytics.events11

enum class FirebaseContentViewType(val eventName: String) {
    GROCERIES_DISH("fir_view_item_mercado"),
    BEVERAGE("fir_view_item_beverage"),
    DARKSTORE("fir_view_item_darkstore"),
    DEFAULT_CONTENT_VIEW("view_item")
}
