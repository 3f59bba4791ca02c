/*
 * Analytics event for leaving fullscreen, holding an optional origin, time and content id; equals
 * and hashCode both use exactly those fields, so equal values give equal hashes.
 */
package app.analytics.clicks

import app.action.CardAction

class ClickExitFullscreenAction(
    val origin: String? = null,
    val time: Int? = null,
    val contentId: String? = null
) : CardAction {

  override val actionType = "default"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickExitFullscreenAction) return false

    if (origin != other.origin) return false
    if (time != other.time) return false
    if (contentId != other.contentId) return false

    return true
  }

  override fun hashCode(): Int {
    // Null fields contribute 0 here, since the nullable hashCode extension returns 0 for null, so
    // an all-null instance hashes to 0.
    var result = origin.hashCode()
    result = 31 * result + time.hashCode()
    result = 31 * result + contentId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ClickExitFullscreenAction(origin=$origin, time=$time, contentId=$contentId)"
  }
}
