/*
 * Reports a list deletion click; both frnUuid and accessPoint default to null, so
 * ClickDeleteList() yields params with two null entries.
 */
package app.analytics.events6

data class ClickDeleteList(

  private val frnUuid: String? = null,
  private val accessPoint: String? = null

) : TrackingEvent {

  private val eventName = "click_delete_list"

  override val version: Int = 0

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "frnUuid" to frnUuid,
      "accessPoint" to accessPoint,
    )
}
