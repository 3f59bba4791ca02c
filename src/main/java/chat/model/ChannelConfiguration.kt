package chat.model

// Defines the configuration for querying channels.
/**
 * Configuration for querying channels.
 *
 * @property filterByIds Optional list of channel IDs to filter results by.
 * @property pageSize Number of channels to retrieve per page.
 */
data class ChannelConfiguration(
    val filterByIds: List<String>?,
    val pageSize: Int
)
