package address.analytics

import app.analytics.events6.TrackingEvent

/**
 * Evento quando o usuário clica no botão de editar endereço.
 */
class ClickEditAddress : TrackingEvent {
  override val id = "click_edit_address"
  override val version = 0
  /**
   * Version stays at 0 while the event has no parameters to change.
   */
  override val params: Map<String, Any?>
    get() = emptyMap()
}
