package analytics6

interface ChatActionTracker {
    /**
     * orderId is non-null here, unlike in ChatEventTracker.
     */
    fun trackOpen(chatId: String, orderId: String)
    fun trackSend(chatId: String, orderId: String)
    fun trackClose(chatId: String)
}
