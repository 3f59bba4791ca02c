package chat.model

// Represents actions that can be performed in the chat system.
sealed class ChatAction {
    object ChatActionStart : ChatAction()
    object ChatActionStop : ChatAction()
    object ChatActionReset : ChatAction()
}
