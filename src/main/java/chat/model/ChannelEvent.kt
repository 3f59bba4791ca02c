package chat.model

// Represents events related to channel data updates.
/**
 * Represents events related to channel data updates.
 */
sealed class ChannelEvent {
    /**
     * Emitted when channel data or messages change.
     *
     * @param channel The updated channel model.
     * @param messages The list of messages in the channel.
     */
    data class OnDataChanged(
        val channel: ChannelModel,
        val messages: List<ChannelMessageModel>,
    ): ChannelEvent()

    /**
     * These two are separate singletons, never equal to each other, so handlers must check for
     * each one.
     */
    object ChannelEventEmpty: ChannelEvent()

    object ChannelEventNone: ChannelEvent()
}
