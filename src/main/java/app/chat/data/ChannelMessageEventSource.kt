package app.chat.data

import chat.model.CacheResult
import chat.model.ChannelEvent
import kotlinx.coroutines.flow.Flow

/**
 * Source of message events for a single channel.
 */
interface ChannelMessageEventSource {
    /**
     * Used to initialize querying the messages of a channel
     */
    fun initialize(): Flow<CacheResult>

    /**
     * Stops the collection of messages from the channel being observed
     */
    fun dispose()

    /**
     * Message from the channel listener that populates an entire collection. Can also be
     * ChannelEvent.ChannelEventEmpty which indicates it was reset
     */
    fun getMessageEvents(): Flow<ChannelEvent?>
}
