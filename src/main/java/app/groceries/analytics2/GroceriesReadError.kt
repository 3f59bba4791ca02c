/*
 * Defines the tracking event for a groceries read error, at version 0; params always carries both
 * "frnUuid" and "errorCode", and either value may be null.
 */
package app.groceries.analytics2

data class GroceriesReadError(
    private val frnUuid: String? = null,
    private val errorCode: String? = null
): app.analytics.events6.TrackingEvent {

    override val id: String = "groceries_read_error"

    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>(
            "frnUuid" to frnUuid,
            "errorCode" to errorCode
        )

    override val version: Int = 0
}
