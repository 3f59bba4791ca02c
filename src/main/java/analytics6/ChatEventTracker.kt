/*
 * Implemented by ChatAnalyticsTracker; each call takes a chat id and an optional order id.
 */
package analytics6

interface ChatEventTracker {
    fun trackOpen(chatId: String, orderId: String?)
    fun trackSend(chatId: String, orderId: String?)
    fun trackClose(chatId: String, orderId: String?)
}
