/*
 * Access points for the waiting experience; WaitingEventsUseCases reports them for both the
 * experience view and the map view.
 */
package br.com.miretec.core.events

class ViewWaitingExperience {
    enum class AccessPoint(val value: String) {
        CHECKOUT("Checkout"),
        HOME("Home"),
        ORDER_DETAILS("Order Details"),
        DEEP_LINK("Deep Link"),
        WAITING("Waiting"),
        MAP("Map")
    }
}
