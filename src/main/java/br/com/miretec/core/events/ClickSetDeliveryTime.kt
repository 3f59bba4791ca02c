/*
 * Holds the delivery time labels, where DeliveryTime has only NOW and Day offers today or
 * tomorrow.
 */
package br.com.miretec.core.events

class ClickSetDeliveryTime {

    enum class DeliveryTime(val value:String) {
        NOW("Now")
    }

    enum class Day(val value: String) {
        TODAY("Today"),
        TOMORROW("Tomorrow")
    }
}
