/*
 * Records where order editing was entered from, each with a string value.
 */
package app.mellara.navigation

enum class AccessPoint (val value: String) {
    DEEP_LINK("deeplink"),
    ORDER_EDITING_COUNTDOWN("order_editing_countdown")
}
