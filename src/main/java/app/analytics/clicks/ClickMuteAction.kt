/*
 * Analytics event for a mute click, holding an optional content id and state; equals and hashCode
 * both compare only these two fields.
 */
package app.analytics.clicks

import app.action.CardAction

class ClickMuteAction(
    val contentId: String? = null,
    val state: String? = null
) : CardAction {

  override val actionType = "default"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickMuteAction) return false

    if (contentId != other.contentId) return false
    if (state != other.state) return false

    return true
  }

  override fun hashCode(): Int {
    // With both fields null the result is 31 * 0 + 0 = 0, because nullable hashCode yields 0.
    var result = contentId.hashCode()
    result = 31 * result + state.hashCode()
    return result
  }

  override fun toString(): String {
    return "ClickMuteAction(contentId=$contentId, state=$state)"
  }
}
