/*
 * Defines the tracking event sent when the hybrid groceries journey is started, at version 0, with
 * a single "frnUuid" parameter that may be null.
 */
package app.groceries.analytics2

data class GroceriesClickStartJornadaHibrida(
    private val frnUuid: String? = null
): app.analytics.events6.TrackingEvent {

    override val id: String = "groceries_click_start_jornada_hibrida"

    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>(
            "frnUuid" to frnUuid
        )

    override val version: Int = 0
}
