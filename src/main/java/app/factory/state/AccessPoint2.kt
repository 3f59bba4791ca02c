/*
 * Lists the access points with the label each sends in analytics events. Only
 * WAITING_TIPS_COMPONENT overrides statusEventName; every other constant returns the default null.
 */
package app.factory.state

import java.util.Locale

enum class AccessPoint2 constructor(
    val value: String
) : EventNameProvider {
    CHECKOUT(value = "checkout"),
    DEEP_LINK("Deep Link"),
    HOME("Home"),
    ORDER_DETAILS("Order Details"),
    WAITING("Waiting"),
    WAITING_COMPONENT("waiting_component"),
    WAITING_TIPS_COMPONENT("waiting_tips_component") {
        // For order status "Delivered" this yields "waiting_tips_component_delivered".
        override fun statusEventName(orderStatus: String) = "${value}_$orderStatus".lowercase(Locale.ROOT)
    }
}
