package chat.model

import java.util.Date

// Represents a single channel within the chat system.
/**
 * Represents a single channel within the chat system.
 *
 * @property id The unique identifier for the channel.
 * @property type The type of channel.
 * @property unreadMessageCount The number of unread messages in the channel.
 * @property updatedAt The date the channel was last updated.
 * @property createdAt The date the channel was created.
 * @property lastMessage The content of the last message in the channel.
 * @property lastMessageType The type of the last message (text, image, etc).
 * @property lastMessageTimestamp The timestamp of the last message.
 * @property metadata Channel-specific metadata.
 * @property isFrozen Whether the channel is frozen.
 */
data class ChannelModel(
    val id: String,
    val type: String,
    val unreadMessageCount: Int,
    val updatedAt: Date,
    val createdAt: Date,
    val lastMessage: String,
    val lastMessageType: MessageType,
    val lastMessageTimestamp: Date,
    val metadata: Map<String, String>,
    val isFrozen: Boolean
) {
    /**
     * The default applies only when the key is absent. A stored empty string is returned as is.
     */
    fun getMetadataOrDefault(key: String, defaultValue: String): String {
        return metadata[key] ?: defaultValue
    }

    /**
     * A present value other than "true" (case-insensitive) yields false, not defaultValue. Only a
     * missing key gives the default.
     */
    fun getBooleanMetadata(key: String, defaultValue: Boolean): Boolean {
        return metadata[key]?.toBoolean() ?: defaultValue
    }

    fun getMetadata(key: String): String? {
        return metadata[key]
    }
}
