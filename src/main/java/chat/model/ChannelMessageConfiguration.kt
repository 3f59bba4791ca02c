package chat.model

/**
 * Configuration for retrieving messages from a channel.
 *
 * @property channelId The unique identifier of the channel.
 * @property pageSize Number of messages to fetch per page.
 */
data class ChannelMessageConfiguration(
    val channelId: String,
    val pageSize: Int
)
