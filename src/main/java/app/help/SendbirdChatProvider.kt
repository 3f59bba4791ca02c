/*
 * Returns the provider value of one fixed ChatProvider entry on every call, with no input or
 * state.
 */
package app.help

import app.help2.ChatProvider
import app.links.GetChatProvider

class SendbirdChatProvider : GetChatProvider {
    override fun invoke() = ChatProvider.SENDBIRD.provider
}
