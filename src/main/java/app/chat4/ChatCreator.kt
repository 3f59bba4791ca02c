/*
 * Creates a chat from caller parameters and, on success, stores the new chat id in shared state
 * before opening that chat's session.
 */
package app.chat4

import app.chat.factories.CreateChatParamsMapper
import app.chat.factory.AuthenticationType
import chat.params.CreateChatParams
import app.chat.processor.ChatContext
import app.chat5.ChatView
import app.result2.Result2

interface ChatCreator : ChatContext, ChatView {
    val mapper: CreateChatParamsMapper
    val createChatUseCase: AuthenticationType

    suspend fun openChatSession(chatId: String)

    suspend fun createChat(params: CreateChatParams) {
        // The params are mapped and passed to createChatUseCase; a success carries the new chat
        // id, while a failure's value goes to showChatError.
        when (val result = createChatUseCase(mapper.mapFrom(params))) {
            is Result2.Success -> this.onCreateChatSuccess(result.value)
            is Result2.Failure -> showChatError(result.value)
        }
    }

    /**
     * Loading and the chat id are set before openChatSession runs, and the started event is sent
     * only after it returns.
     */
    private suspend fun onCreateChatSuccess(chatId: String) {
        this.state.isLoading.postValue(true)
        this.state.chatId = chatId
        this.state.messageText = chatId
        this.openChatSession(chatId)
        this.sendChatStartedEvent(true)
    }
}
