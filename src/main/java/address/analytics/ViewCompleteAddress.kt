/*
 * Defines the event for viewing the complete-address screen, mapping four optional fields into
 * params under their own names.
 */
package address.analytics

import app.analytics.events6.TrackingEvent

/**
 * Evento quando o usuário visualiza completar endereço.
 *
 * @param accessPoint Ponto de acesso.
 */
data class ViewCompleteAddress(
    val accessPoint: String? = null,
    val addressProvider: String? = null,
    val editionMode: String? = null,
    val pageType: String? = null,
) : TrackingEvent {
    override val id = "view_complete_address"
    override val version = 2
    /**
     * With the no-argument constructor, the map still holds all four keys, each null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "addressProvider" to addressProvider,
            "editionMode" to editionMode,
            "pageType" to pageType,
        )
}
