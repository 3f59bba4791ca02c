/*
 * Analytics click on a fullscreen video control, carrying an optional click type, time and content
 * id; equals and hashCode both use those three fields, so instances with equal values match as set
 * or map keys.
 */
package app.analytics.clicks

import app.action.CardAction

class ClickControlFullscreenVideoAction(
    val clickType: String? = null,
    val time: Int? = null,
    val contentId: String? = null
) : CardAction {

  override val actionType = "default"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickControlFullscreenVideoAction) return false

    if (clickType != other.clickType) return false
    if (time != other.time) return false
    if (contentId != other.contentId) return false

    return true
  }

  override fun hashCode(): Int {
    // A null field hashes to 0 through Kotlin's nullable hashCode extension, which keeps this
    // consistent with equals treating two nulls as equal.
    var result = clickType.hashCode()
    result = 31 * result + time.hashCode()
    result = 31 * result + contentId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ClickControlFullscreenVideoAction(clickType=$clickType, time=$time, contentId=$contentId)"
  }
}
