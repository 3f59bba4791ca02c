/*
 * Tracking event naming the social network that was clicked; as a plain class, two instances
 * compare by identity rather than by value.
 */
package app.analytics.events6

class ClickSocialNetwork(
    private val socialNetwork: String
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "click_social_network"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "socialNetwork" to socialNetwork
    )
}
