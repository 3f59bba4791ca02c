/*
 * Models the chat connection as three singleton states. For each of the three objects, exactly one
 * of the is-helpers returns true, because each helper checks the type with `is`.
 */
package br.com.miretec.chat.domain.model

sealed class ChatConnectionState {

    fun isConnected() = this is Connected

    fun isConnecting() = this is Connecting

    fun isDisconnected() = this is Disconnected

    object Connecting : ChatConnectionState()
    object Connected : ChatConnectionState()
    object Disconnected : ChatConnectionState()
}
