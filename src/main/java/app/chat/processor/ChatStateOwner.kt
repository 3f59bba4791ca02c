package app.chat.processor

import app.common.orFalse
import app.order.di2.ChatViewModel2 as ChatDetailState
import chat.ui.model.ChatState
import chat.ui.model.ChatUiModel

/**
 * Interface que expõe a API para interagir com as variáveis internas do estado do chat.
 */
interface ChatStateOwner: ChatActionDispatcher {
    override val state: ChatDetailState

    /**
     * The current chat identifier.
     */
    override val chatId: String

    /**
     * Whether the push prompt is enabled or not.
     */
    val isPushPromptEnabled: Boolean get() = state.isAttachmentVisible.value.orFalse()

    /**
     * Clears the current input text.
     */
    fun clearChatInput() = with(state) {
        // postValue is asynchronous, so reading the input immediately afterwards can still return
        // the old text.
        messageContent.postValue("")
    }

    /**
     * Returns the current chat message input text.
     */
    fun getInputText(): String = state.messageContent.value.orEmpty()

    fun setPushPromptEnabled(value: Boolean) = with(state) {
        isAttachmentVisible.postValue(value)
    }

    fun setSendEnabled(value: Boolean) = with(state) {
        isRetryVisible.postValue(value)
    }

    fun setLoadingVisible(value: Boolean) = with(state) {
        isErrorVisible.postValue(value)
    }

    /**
     * Returns the layout state's current value.
     */
    fun getViewState(): ChatState? = state.state.value

    /**
     * Returns the current UI model shown in the chat section.
     */
    fun getUiModel(): ChatUiModel? = state.navigation.value

    /**
     * Sets the UI model shown in the chat section.
     */
    fun setUiModel(uiModel: ChatUiModel) = with(state) {
        // Uses setValue, so it must run on the main thread; observers such as the safety message
        // tracker see it immediately.
        navigation.setValue(uiModel)
    }

    /**
     * Sets the current view state.
     */
    fun setViewState(state: ChatState) = with(this.state) {
        // The parameter shadows the property, hence this.state to reach the holder.
        this.state.postValue(state)
    }
}
