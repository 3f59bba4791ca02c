/*
 * Turns channel list sources from ChatRepository2 into a flow and into loaded batches of
 * ChatModel. It keeps one source per ChatConfiguration, so listening and loading more work on the
 * same source. getProvider creates a source on first use from the mapped configuration and caches
 * it, so whichever method is called first builds it. stopListeningToChatChanges disposes the
 * cached source and drops it, so the next call builds a new one.
 */
package br.com.miretec.chat.data.repository

import br.com.miretec.chat.data.mapper.ChatConfigurationToChannelConfigurationMapper
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper
import br.com.miretec.chat.data.repository.model.ChatConfiguration
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import app.chat.data.ChannelListSource
import app.chat.data.ChatRepository2
import app.chat.factories.ChatMapper
import app.result2.Result2
import chat.model.ChatException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatCollectionDefaultRepository(
    private val channelRepository: ChatRepository2,
    private val exceptionMapper: ExceptionToErrorResultMapper,
    private val chatMapper: ChatMapper,
    private val channelConfigurationMapper: ChatConfigurationToChannelConfigurationMapper,
) : ChatCollectionRepository {

    /**
     * Keyed by configuration equality, so equal configurations reuse one source until it is
     * stopped.
     */
    private val providers = mutableMapOf<ChatConfiguration, ChannelListSource>()

    private fun getProvider(configuration: ChatConfiguration): ChannelListSource {
        var provider = providers[configuration]

        if (provider == null) {
            provider =
                channelRepository.createChannelListSource(channelConfigurationMapper.mapFrom(configuration))
            providers[configuration] = provider
        }

        return provider
    }

    override fun listenToChatChanges(configuration: ChatConfiguration): Flow<List<ChatModel>> {
        val provider = getProvider(configuration)
        return provider.getChannels()
            .map { channels -> channels.map { chatMapper.mapFrom(it) } }
    }

    override suspend fun getMoreChats(configuration: ChatConfiguration): Result2<List<ChatModel>, ChatError> {
        return try {
            val provider = getProvider(configuration)
            // getProvider runs inside the try, so a ChatException thrown while creating the source
            // also becomes an error result.
            val moreChannels = provider.loadChannels().map { chatMapper.mapFrom(it) }
            Result2.Success(moreChannels)
        } catch (exception: ChatException) {
            // Only ChatException is mapped to an error result; other exceptions reach the caller.
            exceptionMapper.mapFrom(exception)
        }
    }

    override fun stopListeningToChatChanges(configuration: ChatConfiguration) {
        // The source is disposed before it is removed; if none is cached, both steps do nothing.
        providers[configuration]?.dispose()
        providers.remove(configuration)
    }
}
