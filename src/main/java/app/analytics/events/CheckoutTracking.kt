package app.analytics.events

/**
 * AnalyticsTracker para la garantia de productos frescos.
 */
interface CheckoutTracking {
    /**
     * Enviamos el evento de click en la garantia de producto fresco.
     */
    fun trackOrderEvent(merchantName: String?, clientName: String?, listName: String?, userUuid: String?)

    /**
     * Enviamos el evento de vista de la garantia de producto fresco.
     */
    fun trackPaymentEvent(merchantName: String?, clientName: String?, listName: String?, userUuid: String?)
}
