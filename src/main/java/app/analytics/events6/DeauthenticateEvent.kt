/*
 * Reports a deauthentication under the "event_deauthenticate" id at version 5, carrying the
 * required reason and rememberMeEnabled flag with an optional authentication type and userUuid.
 */
package app.analytics.events6

class DeauthenticateEvent(

  private val authenticationType: String?,
  private val reason: String,
  private val rememberMeEnabled: Boolean,
  private val userUuid: String?

) : TrackingEvent {

  private val eventName = "event_deauthenticate"

  override val version: Int = 5

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "authenticationType" to authenticationType,
      "reason" to reason,
      "rememberMeEnabled" to rememberMeEnabled,
      "userUuid" to userUuid,
    )
}
