/*
 * Defines the print_donation event at version 1, which carries no params.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

class PrintDonation: TrackingEvent {
    override val id: String = "print_donation"
    override val version = 1
    override val params: Map<String, Any?> get() = emptyMap(

    )
}
