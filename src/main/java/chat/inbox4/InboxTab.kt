/*
 * Names the two inbox tabs, ongoing and ended chats.
 */
package chat.inbox4

enum class InboxTabType { ONGOING, ENDED }
