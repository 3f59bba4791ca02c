package chat.ui.model

/**
 * EmptyState, LoadingState and ContentState are singletons; only Error carries data.
 */
sealed class ChatState {
    object EmptyState : ChatState()
    object LoadingState : ChatState()
    object ContentState : ChatState()
    data class Error(val errorDetail: ChatErrorUiModel) : ChatState()
}
