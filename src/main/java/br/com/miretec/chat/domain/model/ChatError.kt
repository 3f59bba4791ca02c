/*
 * Lists the failures the chat domain can report as a closed set. Fixed cases are singleton objects
 * with a constant message. Network and InboxFallback are data classes that carry per-instance
 * details. Callers can therefore match every case exhaustively with when.
 */
package br.com.miretec.chat.domain.model

sealed class ChatError(open val message: String?) {

    object UninitializedProvider : ChatError(message = "chat provider is not initialized")

    object InvalidChatId : ChatError(message = "invalid chat id")

    object MissingMessage : ChatError(message = "cannot find message locally")

    object MissingChatInfo : ChatError(message = "missing information to create or initialize chat")

    object ErrorCompressingImage : ChatError(message = "cannot compress image")

    object UserNotLogged : ChatError(message = "user not logged")

    object UserNotConnected : ChatError(message = "user not logged")

    object RetrievingUserLogged : ChatError(message = "cannot retrieve user logged information")

    object ChatDisabled : ChatError(message = "chat is disabled")

    object HugeGapDetected : ChatError(message = "a huge gap of messages was detected in provider")

    object Timeout : ChatError(message = "timeout error")

    object MissingInboxCache : ChatError(message = "there is no inbox cache saved")

    /**
     * isConnectionError defaults to false, so it marks connectivity failures only when a caller
     * sets it explicitly.
     */
    data class Network(
        override val message: String?,
        val isConnectionError: Boolean = false
    ) : ChatError(message = message ?: "network error")

    /**
     * Carries an inbox list with the error, so callers receive inbox data together with the
     * failure.
     */
    data class InboxFallback(
        override val message: String?,
        val inbox: List<InboxModel>
    ) : ChatError(message)
}
