/*
 * Chat providers, each paired with its lowercase identifier string in provider.
 */
package app.help2

enum class ChatProvider(val provider: String) {
    SENDBIRD("sendbird"),
    ZENDESK("zendesk");
}
