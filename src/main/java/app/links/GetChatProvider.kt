package app.links

/**
 * Names the chat provider (for example "sendbird") that the help centre is told to use.
 */
interface GetChatProvider {
    operator fun invoke(): String
}
