/*
 * Terms-of-use view tracking event that carries no parameters beyond its id and version.
 */
package app.analytics.events6

class ViewUseTerms() : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_use_terms"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params get() = emptyMap<String, Any?>()
}
