/*
 * Three channel kinds passed to the tracker's chat-opened and chat-accessed calls.
 */
package app.call.events

enum class CallChannelKind {
    CHAT,
    CHAT_CRISIS,
    WAITING,
}
