/*
 * Lists the order-delivery flows where an error can occur, each paired with a readable scenario
 * label.
 */
package br.com.miretec.order.delivery.commons.domain.error

enum class DeliveryErrorScenario(val scenario: String) {
    EVENTS("Order Events"),
    DETAILS("Order Details"),
    ORDER_LIST("Order List"),
    ORDER_RECEIVED("Confirm Order Received"),
    VALIDATE_PARKING_SLOT("Validate Parking Slot"),
    ORDER_CONTENT("Order Content")

}
