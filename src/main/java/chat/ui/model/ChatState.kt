/*
 * Chat screen state: empty, loading, content, or an error carrying its flags, plus two type-check
 * helpers.
 */
package chat.ui.model

sealed class ChatState {
    object EmptyState : ChatState()
    object LoadingState : ChatState()
    object ContentState : ChatState()
    data class Error(val errorDetail: ChatErrorUiModel) : ChatState()
}

fun ChatState.isLoading(): Boolean = this is ChatState.LoadingState

fun ChatState.isSuccess(): Boolean = this is ChatState.ContentState
