package address.analytics

import app.analytics.events6.TrackingEvent

/**
 * Evento quando o usuário clica no botão de excluir endereço.
 */
class ClickDeleteAddress : TrackingEvent {
  override val id = "click_delete_address"
  override val version = 1
  /**
   * This event carries no parameters; only its id and version identify it.
   */
  override val params: Map<String, Any?>
    get() = emptyMap()
}
