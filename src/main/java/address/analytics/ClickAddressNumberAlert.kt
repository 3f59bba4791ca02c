package address.analytics

import app.analytics.events6.TrackingEvent

/**
 * Evento quando o usuário clica no alerta de número do endereço.
 *
 * @param action Ação do usuário.
 */
class ClickAddressNumberAlert(
    private val action: String?,
) : TrackingEvent {
    override val id = "click_address_number_alert"
    override val version = 1
    /**
     * The single key is always present, even when action is null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "action" to action,
        )
}
