/*
 * Pairs a tab kind with the title shown on its page.
 */
package chat.inbox4

data class InboxTab(
    val tab: InboxTabType,
    val title: String
)
