/*
 * Reports a screen view under the id "view_device_timeline" at version 0, with an optional
 * accessPoint as its only parameter.
 */
package app.analytics.events6

class ViewBelteTraEvent(

  private val accessPoint: String?

) : TrackingEvent {

  private val eventName = "view_device_timeline"

  override val version: Int = 0

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "accessPoint" to accessPoint,
    )
}
