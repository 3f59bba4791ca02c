/*
 * Declares one suspend call; callers may omit the chat id, which then defaults to null.
 */
package analytics6

interface ChatSubscriber {
    suspend fun subscribe(chatId: String? = null)
}
