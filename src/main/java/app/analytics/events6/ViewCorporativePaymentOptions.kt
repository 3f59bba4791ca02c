/*
 * View tracking event with no parameters; params returns an empty map on every read, and only the
 * id and version identify it.
 */
package app.analytics.events6

class ViewCorporativePaymentOptions() : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_corporative_payment_options"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params get() = emptyMap<String, Any?>()
}
