/*
 * Maps each order-editing button to the string label it carries.
 */
package app.cart.model

enum class MellaRaButton(val label: String) {
    ORDER_EDITING_BTN_DISMISS("dismiss"),
    ORDER_EDITING_BTN_OPEN_ORDER("open")
}
