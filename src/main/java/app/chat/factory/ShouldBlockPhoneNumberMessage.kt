package app.chat.factory

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.TextMessageModel
import chat.remoteconfig.SafetyAwarenessConfig

/**
 * Accepts the received text messages that hold a phone number (the remote regex) while the safety
 * awareness message is switched on: those get the safety row and lose their clickable links.
 */
class ShouldBlockPhoneNumberMessage(
    private val safetyAwarenessConfig: SafetyAwarenessConfig,
    private val patternMatcher: PatternMatcher
) : ChatMessageFilter {

    override fun accepts(chat: ChatModel, message: ChatMessageModel): Boolean =
        safetyAwarenessConfig.isEnabled &&
            message is TextMessageModel &&
            !message.belongsToCurrentUser &&
            patternMatcher.containsMatch(message.content, safetyAwarenessConfig.phoneNumberRegex)
}
