package chat.model

/**
 * Events the chat service reports for a channel: a new message, a changed channel, or changed metadata.
 */
sealed class ChatEventSource {
    data class MessageReceived(val message: ChannelMessageModel) : ChatEventSource()

    data class ChatChanged(val channel: ChannelModel) : ChatEventSource()

    data class MetadataUpdated(val channel: ChannelModel) : ChatEventSource()
}
