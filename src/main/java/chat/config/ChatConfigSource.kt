/*
 * Exposes the chat URL and whether chat is enabled, as read from configuration.
 */
package chat.config

interface ChatConfigSource {
    fun getChatUrl(): String
    fun isEnabled(): Boolean
}
