package br.com.miretec.chat.data.datasource

import br.com.miretec.chat.data.cache.UnreadChatCache
import br.com.miretec.chat.data.mapper.ChatSummaryCacheDataToModelMapper
import br.com.miretec.chat.data.mapper.ChatSummaryModelToResponseMapper
import br.com.miretec.chat.domain.model.ChatSummaryModel

/**
 * Keeps the unread chat summaries in [UnreadChatCache] as cache data, mapping on the way in and out.
 */
class ChatCacheDataSource(
    private val unreadChatCountersCache: UnreadChatCache,
    private val responseMapper: ChatSummaryCacheDataToModelMapper,
    private val modelToResponseMapper: ChatSummaryModelToResponseMapper
) : ChatLocalDataSource {

    override fun getUnreadChatSummaries(): List<ChatSummaryModel>? =
        unreadChatCountersCache.summaries?.map(responseMapper::mapFrom)

    override fun isCacheNotExpired(ttl: Int): Boolean {
        val updatedAt = unreadChatCountersCache.updatedAt ?: return false
        return System.currentTimeMillis() - updatedAt < ttl * MILLIS_IN_SECOND
    }

    override fun replaceUnreadChatSummaries(chats: List<ChatSummaryModel>) {
        unreadChatCountersCache.replace(chats.map(modelToResponseMapper::mapFrom), System.currentTimeMillis())
    }

    /**
     * Replaces the summary of the same chat, or adds it; the refresh time is left as it is.
     */
    override fun updateUnreadChatSummary(chatSummary: ChatSummaryModel) {
        val summary = modelToResponseMapper.mapFrom(chatSummary)
        val others = unreadChatCountersCache.summaries.orEmpty().filter { it.chatId != summary.chatId }
        unreadChatCountersCache.summaries = others + summary
    }

    override fun clearUnreadChatSummaries() {
        unreadChatCountersCache.clear()
    }

    private companion object {
        const val MILLIS_IN_SECOND = 1000L
    }
}
