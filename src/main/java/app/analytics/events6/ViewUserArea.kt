/*
 * Reports a user area view at version 3 with two required flags, authentication and
 * hasEditProfileBadge, plus an optional accessPoint; params is rebuilt on each read.
 */
package app.analytics.events6

data class ViewUserArea(

  private val authentication: Boolean,
  private val hasEditProfileBadge: Boolean,
  private val accessPoint: String?

) : TrackingEvent {

  private val eventName = "view_user_area"

  override val version: Int = 3

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "authentication" to authentication,
      "hasEditProfileBadge" to hasEditProfileBadge,
      "accessPoint" to accessPoint,
    )
}
