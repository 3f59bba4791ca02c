package br.com.miretec.chat.data.datasource

import br.com.miretec.chat.domain.model.ChatSummaryModel

/**
 * Local store of the unread chat summaries, with the time of the last full refresh.
 */
interface ChatLocalDataSource {
    fun getUnreadChatSummaries(): List<ChatSummaryModel>?

    /**
     * True while less than [ttl] seconds have passed since the summaries were last replaced.
     */
    fun isCacheNotExpired(ttl: Int): Boolean

    fun replaceUnreadChatSummaries(chats: List<ChatSummaryModel>)

    fun updateUnreadChatSummary(chatSummary: ChatSummaryModel)

    fun clearUnreadChatSummaries()
}
