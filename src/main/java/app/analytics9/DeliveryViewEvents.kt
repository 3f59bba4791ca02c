/*
 * Declares a single-method contract that takes a DeliveryView to be reported as an analytics
 * event.
 */
package app.analytics9

interface DeliveryViewEvents {
    fun trackDeliveryView(viewDelivery: DeliveryView)
}
