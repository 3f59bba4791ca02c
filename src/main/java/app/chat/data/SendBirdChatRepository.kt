package app.chat.data

import app.channel.GroupChannelModelFactory
import app.factory2.ChannelMapper
import app.factory2.MessageStatusMapper
import app.factory2.SendBirdErrorMapper
import app.loader.di.AdminMessageMapper
import app.loader.di.ChannelMessageMapper
import app.loader.di.FileMessageMapper
import app.loader.di.UserMessageMapper
import chat.model.ChannelConfiguration
import chat.model.ChannelMessageConfiguration
import chat.model.ChannelMessageModel
import chat.model.ChannelModel
import chat.model.ChatEventSource
import chat.model.ChatException
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The chat service over the Sendbird SDK: channels are looked up through the channel data source,
 * mapped to ChannelModel, and every SDK failure surfaces as a ChatException.
 */
class SendBirdChatRepository internal constructor(
    private val channelMapper: ChannelMapper,
    private val exceptionMapper: SendBirdErrorMapper,
    private val messageStatusMapper: MessageStatusMapper,
    private val channelListSourceFactory: ChannelListSourceFactory,
    private val eventSourceFactory: GroupChannelModelFactory,
    private val channelDataSource: ChannelDataSource
) : ChatRepository2 {

    /** Drops the listener registered under the channel id, as the SDK version before this one did. */
    override fun setCurrentChannel(channelId: String) {
        SendBird.removeChannelHandler(channelId)
    }

    override suspend fun getChannel(channelId: String): ChannelModel =
        channelMapper.toChannel(channelDataSource.getChannel(channelId))

    override suspend fun fetchChannels(channelIds: List<String>): List<ChannelModel> =
        channelDataSource.getChannels(channelIds).map(channelMapper::toChannel)

    override fun observeEvents(identifier: String): Flow<ChatEventSource> = callbackFlow {
        SendBird.addChannelHandler(identifier, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                toMessageModel(message)?.let { trySend(ChatEventSource.MessageReceived(it)) }
            }

            override fun onChannelChanged(channel: BaseChannel) {
                (channel as? GroupChannel)?.let { trySend(ChatEventSource.ChatChanged(channelMapper.toChannel(it))) }
            }

            override fun onMetaDataUpdated(channel: BaseChannel) {
                (channel as? GroupChannel)?.let { trySend(ChatEventSource.MetadataUpdated(channelMapper.toChannel(it))) }
            }
        })
        awaitClose { SendBird.removeChannelHandler(identifier) }
    }

    override suspend fun sendMessage(channelId: String, message: String): ChannelMessageModel {
        val channel = channelDataSource.getChannel(channelId)
        return suspendCoroutine { cont ->
            channel.sendUserMessage(message) { sent, e -> resumeWithMessage(cont, sent, e) }
        }
    }

    override suspend fun sendFileMessage(channelId: String, file: File): ChannelMessageModel {
        val channel = channelDataSource.getChannel(channelId)
        return suspendCoroutine { cont ->
            channel.sendFileMessage(file) { sent, e -> resumeWithMessage(cont, sent, e) }
        }
    }

    override suspend fun isMember(channelId: String): Boolean {
        val userId = SendBird.currentUser()?.d() ?: return false
        return userId in channelDataSource.getChannel(channelId).memberIds
    }

    override suspend fun getMessagesSince(channelId: String, datetime: Long): List<ChannelMessageModel> {
        val channel = channelDataSource.getChannel(channelId)
        return suspendCoroutine { cont ->
            channel.getNextMessagesByTimestamp(datetime) { messages, e ->
                if (e == null) cont.resume(messages.orEmpty().mapNotNull(::toMessageModel))
                else cont.resumeWithException(exceptionMapper.toDomainError(e))
            }
        }
    }

    /** All the messages of the channel, from its start. */
    override suspend fun getMessages(channelId: String): List<ChannelMessageModel> =
        getMessagesSince(channelId, 0L)

    override suspend fun createEventSource(configuration: ChannelMessageConfiguration): ChannelMessageEventSource =
        eventSourceFactory.create(channelDataSource.getChannel(configuration.channelId), configuration)

    override fun createChannelListSource(configuration: ChannelConfiguration): ChannelListSource =
        channelListSourceFactory.createChannelListSource(configuration)

    override suspend fun markAsRead(channelId: String): Boolean {
        val channel = channelDataSource.getChannel(channelId)
        return suspendCoroutine { cont ->
            channel.markAsRead { e ->
                if (e == null) cont.resume(true) else cont.resumeWithException(exceptionMapper.toDomainError(e))
            }
        }
    }

    override fun stopListening(identifier: String) {
        SendBird.removeChannelHandler(identifier)
    }

    override suspend fun updateMetadata(channelId: String, metadataName: String, metadataValue: String): ChannelModel {
        val channel = channelDataSource.getChannel(channelId)
        suspendCoroutine { cont ->
            channel.updateMetaData(mapOf(metadataName to metadataValue)) { _, e ->
                if (e == null) cont.resume(Unit) else cont.resumeWithException(exceptionMapper.toDomainError(e))
            }
        }
        // Read back, so the model carries the metadata just written.
        return getChannel(channelId)
    }

    private fun resumeWithMessage(cont: Continuation<ChannelMessageModel>, sent: BaseMessage?, e: SendBirdException?) {
        val model = sent?.let(::toMessageModel)
        when {
            e != null -> cont.resumeWithException(exceptionMapper.toDomainError(e))
            model != null -> cont.resume(model)
            else -> cont.resumeWithException(ChatException("Failed to retrieve message after send"))
        }
    }

    /** User, file and admin messages map (the loader's message mappers); any other kind is dropped. */
    private val messageMapper = ChannelMessageMapper(
        UserMessageMapper(messageStatusMapper),
        FileMessageMapper(messageStatusMapper),
        AdminMessageMapper(messageStatusMapper)
    )

    private fun toMessageModel(message: BaseMessage): ChannelMessageModel? = messageMapper.map(message)
}
