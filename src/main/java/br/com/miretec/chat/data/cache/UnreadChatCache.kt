package br.com.miretec.chat.data.cache

import br.com.miretec.chat.data.local.ChatSummaryCacheData

/**
 * In-memory unread chat summaries and the time (epoch millis) they were last replaced as a whole.
 */
class UnreadChatCache {
    @Volatile
    var summaries: List<ChatSummaryCacheData>? = null

    @Volatile
    var updatedAt: Long? = null
        private set

    fun replace(summaries: List<ChatSummaryCacheData>, updatedAt: Long) {
        this.summaries = summaries
        this.updatedAt = updatedAt
    }

    fun clear() {
        summaries = null
        updatedAt = null
    }
}
