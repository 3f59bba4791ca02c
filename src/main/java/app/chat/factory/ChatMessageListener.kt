package app.chat.factory

/**
 * Called with the identifier a screen registered its chat listening under.
 */
interface ChatMessageListener {
    fun onMessage(identifier: String)
}
