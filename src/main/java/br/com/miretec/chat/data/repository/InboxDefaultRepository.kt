package br.com.miretec.chat.data.repository

import app.common.orFalse
import app.chat.data.ChatRepository2
import app.chat.factories.ChatMapper
import app.chat.factory.LocalCachingPolicy
import app.chat2.ChatTrackingEvents
import app.result2.Result2
import br.com.miretec.chat.data.datasource.ChatLocalDataSource
import br.com.miretec.chat.data.datasource.ChatRemoteDataSource
import br.com.miretec.chat.data.datasource.InboxLocalDataSource
import br.com.miretec.chat.data.mapper.ChatModelToSummaryModelMapper
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper
import br.com.miretec.chat.data.mapper.InboxModelToChatSummaryModelMapper
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatSummaryModel
import br.com.miretec.chat.domain.model.InboxModel
import br.com.miretec.chat.domain.model.isConnectionError
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isOnGoingOrder
import br.com.miretec.order.details.data.repository.OrderRepository
import chat.model.ChatException
import result.Result
import chat.remoteconfig.RemoteConfigService
import address3.SessionRepository2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Message attached to the error logged when the inbox is served from cache.
 */
private const val INBOX_CACHE_ERROR_MESSAGE = "using inbox from cache"

internal class InboxDefaultRepository(
    private val sendBirdService: ChatRepository2,
    private val chatSummaryMapper: ChatModelToSummaryModelMapper,
    private val inboxModelToChatSummaryModel: InboxModelToChatSummaryModelMapper,
    private val chatMapper: ChatMapper,
    private val chatLocalDataSource: ChatLocalDataSource,
    private val chatRemoteConfigService: RemoteConfigService,
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val sessionRepository: SessionRepository2,
    private val exceptionMapper: ExceptionToErrorResultMapper,
    private val orderRepository: OrderRepository,
    private val chatEventsRouter: ChatTrackingEvents,
    private val inboxLocalDataSource: InboxLocalDataSource,
    private val isChatOfflineEnabled: LocalCachingPolicy
) : InboxRepository, CoroutineScope by CoroutineScope(Dispatchers.Default) {

    override suspend fun getChatsByIdWithoutMetadata(ids: List<String>): Result2<List<ChatModel>, ChatError> {
        return try {
            sendBirdService.fetchChannels(ids)
                .map(chatMapper::mapFrom)
                .onEach { updateUnreadChat(chatSummaryMapper.mapFrom(it)) }
                .let { Result2.Success(it) }
        } catch (ex: ChatException) {
            exceptionMapper.mapFrom(ex)
        }
    }

    override fun clearCache() {
        inboxLocalDataSource.clear()
    }

    override suspend fun getChatsSummary(): Result2<List<ChatSummaryModel>, ChatError> {
        return withContext(Dispatchers.Default) {
            when {
                isLogged().not() -> Result2.Failure(ChatError.UserNotLogged)
                !chatRemoteConfigService.isUnreadChatsEnabled -> getUnreadChatsCounterFromStorage()
                else -> getChatsSummaryOrUseCache()
            }
        }
    }

    override fun getUnreadChatsCounterFromStorage(): Result2.Success<List<ChatSummaryModel>> {
        val chats = chatLocalDataSource.getUnreadChatSummaries() ?: emptyList()
        return Result2.Success(chats)
    }

    // Returns the stored summaries while the cache is still valid, otherwise refreshes them from the remote source
    private suspend fun getChatsSummaryOrUseCache(): Result2<List<ChatSummaryModel>, ChatError> {
        val chatSummaryResult = getUnreadChatsCounterFromStorage()
        val hasActiveChats = hasActiveChats(chatSummaryResult.value)
        val hasActiveOrders = hasActiveOrders()
        val ttl = getCacheTtl(hasActiveOrders, hasActiveChats)

        if (chatLocalDataSource.isCacheNotExpired(ttl)) {
            chatEventsRouter.trackChatAvailability(
                hasActiveOrders,
                hasActiveChats,
                ttl
            )

            return chatSummaryResult
        }

        val result = chatRemoteDataSource.getChatsSummary()

        if (result is Result2.Success) {
            replaceUnreadChats(result.value)
        }

        return result
    }

    override fun replaceUnreadChats(chats: List<ChatSummaryModel>) {
        chatLocalDataSource.replaceUnreadChatSummaries(chats)
    }

    override fun updateUnreadChat(chatSummary: ChatSummaryModel) {
        chatLocalDataSource.updateUnreadChatSummary(chatSummary)
    }

    override fun clearUnreadChatSummaries() {
        chatLocalDataSource.clearUnreadChatSummaries()
    }

    private fun hasActiveChats(chats: List<ChatSummaryModel>?): Boolean {
        return chats?.any { !it.isClosed }.orFalse()
    }

    private suspend fun hasActiveOrders(): Boolean {
        return when (val orders = orderRepository.getOrders()) {
            is Result2.Success -> {
                orders.value.any(::isOrderActive)
            }
            else -> false
        }
    }

    // A scheduled order that is only placed does not count as active
    private fun isOrderActive(order: OrderDetail): Boolean {
        return if (order.details.isScheduled && order.lastStatus == OrderStatus.PLACED)
            false
        else
            order.isOnGoingOrder()
    }

    private fun isLogged(): Boolean = sessionRepository.isLoggedIn()

    private fun getCacheTtl(hasActiveOrders: Boolean, hasActiveChats: Boolean): Int {
        val cacheTtl = when {
            hasActiveChats -> chatRemoteConfigService.unreadChatsShortTtlSeconds
            hasActiveOrders -> chatRemoteConfigService.unreadChatsShortTtlSeconds
            else -> chatRemoteConfigService.unreadChatsTtlSeconds
        }

        return cacheTtl.toInt()
    }

    override suspend fun getInbox(isConnectionAvailable: Boolean): Result2<List<InboxModel>, ChatError> {
        return withContext(Dispatchers.Default) {
            when {
                isLogged().not() -> Result2.Failure(ChatError.UserNotLogged)
                else -> getInboxWithUserLogged(isConnectionAvailable)
            }
        }
    }

    private suspend fun getInboxWithUserLogged(isConnectionAvailable: Boolean): Result2<List<InboxModel>, ChatError> {
        return if (isChatOfflineEnabled() && !isConnectionAvailable) {
            getInboxFromCache()
        } else {
            getInboxFromApi()
        }
    }

    private suspend fun getInboxFromApi(): Result2<List<InboxModel>, ChatError> {
        return when (val result = chatRemoteDataSource.getInbox()) {
            is Result2.Success -> {
                result.value
                    .map(inboxModelToChatSummaryModel::mapFrom)
                    .also(::replaceUnreadChats)
                saveInboxCache(result.value)
                Result2.Success(result.value)
            }
            is Result2.Failure -> {
                val offlineInbox = getInboxFallbackOrNull(result.value.message, result.value.isConnectionError())
                Result2.Failure(offlineInbox ?: result.value)
            }
        }
    }

    private fun getInboxFromCache(): Result2.Failure<ChatError> {
        return Result2.Failure(
            getInboxFallbackOrNull("using inbox from cache", true) ?: ChatError.MissingInboxCache
        )
    }

    private fun saveInboxCache(inbox: List<InboxModel>) {
        if (isChatOfflineEnabled()) {
            inboxLocalDataSource.save(inbox)
        }
    }

    private fun getInboxFallbackOrNull(message: String?, isConnectionError: Boolean): ChatError? {
        return if (isChatOfflineEnabled() && isConnectionError) {
            inboxLocalDataSource.getOrNull()?.let { inbox ->
                ChatError.InboxFallback(message, inbox)
            }
        } else {
            null
        }
    }
}
