/*
 * Reports a click on a text search suggestion at version 2; all three values are non-null, so
 * params never holds a null entry.
 */
package app.analytics.events6

class ClickTextsearchSuggestionEvent(

  private val userSearchIntent: String,
  private val hasFreeDelivery: Boolean,
  private val intentionText: String

) : TrackingEvent {

  private val eventName = "click_textsearch_suggestion"

  override val version: Int = 2

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "userSearchIntent" to userSearchIntent,
      "hasFreeDelivery" to hasFreeDelivery,
      "intentionText" to intentionText,
    )
}
