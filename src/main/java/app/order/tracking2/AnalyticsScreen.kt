/*
 * Pairs each screen constant with the event-name string it reports under.
 */
package app.order.tracking2

enum class AnalyticsScreen(val eventName: String) {
    ORDER_DETAILS("order_details"),
    CHECKOUT("checkout")
}
