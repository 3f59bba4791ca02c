/*
 * Records a view of the inbox screen as a version 3 tracking event. params sends the tab enum by
 * its raw string and keeps a null msg or isOfflineMode as an entry. equals and hashCode cover all
 * five fields.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ViewInboxScreen(
  private val success: Boolean,
  private val msg: String?,
  private val unreadMessages: Number,
  private val tab: InboxTab,
  private val isOfflineMode: Boolean?
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "success" to success,
        "msg" to msg,
        "unreadMessages" to unreadMessages,
        "tab" to tab.rawValue,
        "isOfflineMode" to isOfflineMode
    )

  public override val id: String = "view_inbox_screen"

  public override val version: Int = 3

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewInboxScreen) return false
    if (success != other.success) return false
    if (msg != other.msg) return false
    if (unreadMessages != other.unreadMessages) return false
    if (tab != other.tab) return false
    if (isOfflineMode != other.isOfflineMode) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash starts from 1 or 0 for success. For example, success true and msg null give 31 * 1
    // + 0 = 31 before unreadMessages is folded in.
    var result = if (success) 1 else 0
    result = 31 * result + (msg?.hashCode() ?: 0)
    result = 31 * result + unreadMessages.hashCode()
    result = 31 * result + tab.hashCode()
    result = 31 * result + (isOfflineMode?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ViewInboxScreen(success=$success, msg=$msg, unreadMessages=$unreadMessages, tab=$tab, isOfflineMode=$isOfflineMode)"

  /**
   * There are only two tabs, and params sends "open" or "closed" rather than the constant name.
   */
  public enum class InboxTab(
    public val rawValue: String,
  ) {
    CLOSED("closed"),
    OPEN("open");
  }
}
