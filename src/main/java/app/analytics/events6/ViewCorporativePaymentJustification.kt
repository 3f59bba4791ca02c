/*
 * View tracking event whose nullable loaded flag is passed through unchanged, so params can hold
 * null rather than false.
 */
package app.analytics.events6

class ViewCorporativePaymentJustification(
    private val loaded: Boolean?
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_corporative_payment_justification"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "loaded" to loaded
    )
}
