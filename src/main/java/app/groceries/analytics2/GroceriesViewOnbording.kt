/*
 * Defines the tracking event sent when the groceries onboarding is viewed, at version 0, with a
 * single "frnUuid" parameter that may be null.
 */
package app.groceries.analytics2

data class GroceriesViewOnbording(
    private val frnUuid: String? = null
): app.analytics.events6.TrackingEvent {

    override val id: String = "groceries_view_onbording"

    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>(
            "frnUuid" to frnUuid
        )

    override val version: Int = 0
}
