/*
 * Opens a channel event source for one chat and waits for its first usable cache or API result to
 * decide whether setup succeeded. It then exposes that source's message events as domain results.
 * The source is held in a single mutable field: initializeProvider sets it,
 * listenToChatMessageEvents reads it, and disposeProvider releases and clears it. Listening before
 * setup therefore yields only an UninitializedProvider failure.
 */
package br.com.miretec.chat.data.repository

import app.chat.data.ChannelMessageEventSource
import app.chat.data.ChatRepository2
import app.chat.factories.ChatMessageEventMapper
import app.common.orFalse
import app.result2.Result2
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageEvent
import chat.model.CacheResult
import chat.model.ChannelMessageConfiguration
import chat.model.ChatException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ChatMessageEventDefaultRepository(
    private val channelRepository: ChatRepository2,
    internal val chatMessageEventMapper: ChatMessageEventMapper,
    private val errorResultMapper: ExceptionToErrorResultMapper
) : ChatMessageEventRepository {

    /**
     * Null until createProvider runs and again after disposeProvider; listenToChatMessageEvents
     * checks it only at call time.
     */
    private var provider: ChannelMessageEventSource? = null

    private suspend fun createProvider(identifier: String): ChannelMessageEventSource {
        val channelMessageConfiguration = getConfiguration(identifier)
        val eventSource = channelRepository.createEventSource(channelMessageConfiguration)
        provider = eventSource
        return eventSource
    }

    /**
     * Takes the first event that is either a non-empty cache or an API result. Returns null if the
     * flow ends without one, which initializeProvider reports as UninitializedProvider.
     */
    private suspend fun initialize(provider: ChannelMessageEventSource): CacheResult? {
        return provider
            .initialize()
            .filter { hasCachedData(it) || isApiInitializationFinished(it) }
            .firstOrNull()
    }

    override fun disposeProvider() {
        provider?.dispose()
        provider = null
    }

    override suspend fun initializeProvider(chatId: String): Result2<Unit, ChatError> {
        return try {
            createProvider(chatId)
                .let { initialize(it) }
                .let {
                    // Success requires the chosen event to have isSizeOnly set; a null event or
                    // any other result goes to mapToResultError.
                    if (it?.isSizeOnly.orFalse()) {
                        Result2.Success(Unit)
                    } else {
                        mapToResultError(it)
                    }
                }
        } catch (e: ChatException) {
            // Only ChatException is mapped here; other throwables from creating or initializing
            // the source reach the caller.
            errorResultMapper.mapFrom(e)
        }
    }

    override fun listenToChatMessageEvents(): Flow<Result2<ChatMessageEvent, ChatError>> {
        return provider
            ?.getMessageEvents()
            ?.filterNotNull()
            ?.map {
                Result2.Success(chatMessageEventMapper.mapFrom(it))
            } ?: flowOf(Result2.Failure(ChatError.UninitializedProvider))
    }

    /**
     * Every event source gets the same PAGE_SIZE of 150.
     */
    private fun getConfiguration(identifier: String) =
        ChannelMessageConfiguration(identifier, PAGE_SIZE)

    /**
     * An empty cache or an event that is not a cache counts as false, so initialization keeps
     * waiting.
     */
    internal fun hasCachedData(event: CacheResult) =
        (event as? CacheResult.Cache)?.isNonEmptyCache.orFalse()

    internal fun isApiInitializationFinished(event: CacheResult) = event is CacheResult.Api

    /**
     * Prefers the event's own exception; without one, including a null event, it falls back to
     * UninitializedProvider.
     */
    private fun mapToResultError(event: CacheResult?): Result2<Unit, ChatError> =
        event?.exception?.let(errorResultMapper::mapFrom) ?: Result2.Failure(
            ChatError.UninitializedProvider
        )
}
