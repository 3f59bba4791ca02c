/*
 * Reports, at version 0, whether an activation callback succeeded, with an optional msg that is
 * passed on as null when absent.
 */
package app.analytics.events6

class CallbackActivateOfficeEvent(

  private val succeed: Boolean,
  private val msg: String?

) : TrackingEvent {

  private val eventName = "callback_activate_ifood_office"

  override val version: Int = 0

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "succeed" to succeed,
      "msg" to msg,
    )
}
