/*
 * Content kinds for a message and for a channel's last message.
 */
package chat.model

enum class MessageType {
    TEXT,
    IMAGE,
    WARNING,
}
