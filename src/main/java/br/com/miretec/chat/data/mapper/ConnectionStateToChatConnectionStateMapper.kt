/*
 * Translates a chat library ChatAction into the domain connection state. The when expression has
 * no else branch, so it compiles only while every ChatAction case has its own mapping.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.domain.model.ChatConnectionState
import chat.model.ChatAction
import app.core.mapping.Mapper

class ConnectionStateToChatConnectionStateMapper :
    Mapper<ChatAction, ChatConnectionState> {

    override fun mapFrom(from: ChatAction): ChatConnectionState {
        return when (from) {
            ChatAction.ChatActionStart -> ChatConnectionState.Connecting
            ChatAction.ChatActionStop -> ChatConnectionState.Connected
            ChatAction.ChatActionReset -> ChatConnectionState.Disconnected
        }
    }
}
