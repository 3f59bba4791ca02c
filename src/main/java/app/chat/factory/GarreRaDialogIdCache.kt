package app.chat.factory

/**
 * Keeps the id of the chat whose review dialog was last requested, so the dialog flow can tell
 * which chat it reviews.
 */
class GarreRaDialogIdCache {
    var chatId: String? = null
        private set

    fun saveChatId(chatId: String) {
        this.chatId = chatId
    }
}
