package app.chat.factory

import br.com.miretec.chat.domain.model.ChatModel
import chat.remoteconfig.ProactiveFinishConfig

/**
 * The closing row ("this chat has ended") is appended to closed chats while the proactive finish
 * switch is on.
 */
class ChatConfig(private val proactiveFinishConfig: ProactiveFinishConfig) : ShouldShowFinishChatMessage {

    override fun shouldShow(chat: ChatModel): Boolean =
        proactiveFinishConfig.isEnabled() && chat.isStatusClosed
}
