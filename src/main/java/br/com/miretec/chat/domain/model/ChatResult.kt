/*
 * Gives ChatError yes/no checks based on its subtype, and holds private texts for chat error
 * messages.
 */
package br.com.miretec.chat.domain.model

import app.common.orFalse

private const val CHAT_DISABLED_ERROR = "chat is disabled"
private const val CHAT_HUGE_GAP_DETECTED_ERROR = "a huge gap of messages was detected in provider"
private const val CHAT_PROVIDER_UNINITIALIZED_ERROR = "chat provider is not initialized"
private const val COMPRESS_IMAGE_ERROR = "cannot compress image"
private const val INVALID_CHAT_ID_ERROR = "invalid chat id"
private const val MISSING_CHAT_INFO_ERROR = "missing information to create or initialize chat"
private const val MISSING_INBOX_CACHE_ERROR = "there is no inbox cache saved"
private const val MISSING_MESSAGE_ERROR = "cannot find message locally"
private const val NETWORK_ERROR = "network error"
private const val RETRIEVING_USER_LOGGED_ERROR = "cannot retrieve user logged information"
private const val TIMEOUT_ERROR = "timeout error"
private const val USER_NOT_LOGGED = "user not logged"

/**
 * True only for the UserNotLogged subtype, so callers can branch on login failures without
 * casting.
 */
fun ChatError.isLoginError(): Boolean {
    return this is ChatError.UserNotLogged
}

fun ChatError.isChatDisabledError(): Boolean {
    return this is ChatError.ChatDisabled
}

/**
 * Needs both the Network subtype and its isConnectionError flag; any other subtype makes the safe
 * cast yield null before orFalse.
 */
fun ChatError.isConnectionError(): Boolean {
    return (this as? ChatError.Network)?.isConnectionError.orFalse()
}
