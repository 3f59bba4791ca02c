/*
 * Gives each purchase kind its event names; DARKSTORE supplies no first-order name, so its
 * eventFirstOrder stays null.
 */
package app.analytics.events11

enum class PurchaseEventType(
    val eventPurchase: String,
    val eventFirstOrder: String? = null
) {
    GROCERIES("fir_purchase_mercado", "fir_first_order_mercado"),
    RESTAURANT("purchase", "fir_first_order"),
    BEVERAGE("fir_purchase_beverage", "fir_first_order_beverage"),
    DARKSTORE("fir_purchase_darkstore"),
    DEFAULT_ORDER_IFOOD("purchase", "fir_first_order")
}
