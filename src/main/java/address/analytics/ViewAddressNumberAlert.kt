package address.analytics

import app.analytics.events6.TrackingEvent

/**
 * Evento quando o alerta de número do endereço é exibido.
 *
 * @param accessPoint Ponto de origem.
 */
class ViewAddressNumberAlert(
    private val accessPoint: String?,
) : TrackingEvent {
    override val id = "view_address_number_alert"
    override val version = 1
    /**
     * The key is always sent, with a null value when no access point is given.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
        )
}
