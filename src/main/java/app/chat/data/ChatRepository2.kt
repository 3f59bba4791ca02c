package app.chat.data

import chat.model.ChannelConfiguration
import chat.model.ChannelMessageConfiguration
import chat.model.ChannelMessageModel
import chat.model.ChannelModel
import chat.model.ChatEventSource
import chat.model.ChatException
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Entry point for chat operations. Channels are addressed by channel id, and failures surface as
 * ChatException.
 */
interface ChatRepository2 {
    /**
     * Sets the current channel by its channel id
     */
    fun setCurrentChannel(channelId: String)

    /**
     * Get the channel by its channel id
     */
    @Throws(ChatException::class)
    suspend fun getChannel(channelId: String): ChannelModel

    /**
     * Fetch a list of channels that match the given channel ids from the
     * `channelIds` parameter
     */
    @Throws(ChatException::class)
    suspend fun fetchChannels(channelIds: List<String>): List<ChannelModel>

    /**
     * Observe events identified by [identifier]
     */
    fun observeEvents(identifier: String): Flow<ChatEventSource>

    /**
     * Send a message to the Chat Server, returns the message sent
     */
    @Throws(ChatException::class)
    suspend fun sendMessage(channelId: String, message: String): ChannelMessageModel

    /**
     * Send message with file to the Chat Server, returns the message sent
     */
    @Throws(ChatException::class)
    suspend fun sendFileMessage(channelId: String, file: File): ChannelMessageModel

    /**
     * Check if the user is a member of a certain channel
     */
    @Throws(ChatException::class)
    suspend fun isMember(channelId: String): Boolean

    /**
     * Get the messages of a channel since the given [datetime]
     */
    @Throws(ChatException::class)
    suspend fun getMessagesSince(channelId: String, datetime: Long): List<ChannelMessageModel>

    /**
     * Retrieve the messages of a channel
     */
    @Throws(ChatException::class)
    suspend fun getMessages(channelId: String): List<ChannelMessageModel>

    /**
     * Creates the ChannelMessageEventSource that will be the one responsible for retrieving
     * the message events from a channel
     */
    @Throws(ChatException::class)
    suspend fun createEventSource(configuration: ChannelMessageConfiguration): ChannelMessageEventSource

    /**
     * Create the source that's responsible for retrieving a list of channels
     */
    fun createChannelListSource(configuration: ChannelConfiguration): ChannelListSource

    /**
     * Marks the messages of the channel as read
     */
    @Throws(ChatException::class)
    suspend fun markAsRead(channelId: String): Boolean

    /**
     * Stops the observing started by [observeEvents] with the same [identifier]
     */
    fun stopListening(identifier: String)

    /**
     * Updates a metadata key and value of the chat channel
     */
    @Throws(ChatException::class)
    suspend fun updateMetadata(
        channelId: String,
        metadataName: String,
        metadataValue: String
    ): ChannelModel
}
