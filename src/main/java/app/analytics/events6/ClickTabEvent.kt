/*
 * Reports which tab was clicked as the version 0 "click_tab" event, with a single required tab
 * value.
 */
package app.analytics.events6

class ClickTabEvent(

  private val tab: String

) : TrackingEvent {

  private val eventName = "click_tab"

  override val version: Int = 0

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "tab" to tab,
    )
}
