/*
 * Models a callback failure as one of five kinds, each carrying a fixed value label and an
 * optional message.
 */
package br.com.miretec.core.events.callback

sealed class CallbackErrorType(open val message: String?, val value: String) {
    data class Business(override val message: String?) : CallbackErrorType(message, "Business")
    data class Generic(override val message: String?) : CallbackErrorType(message, "Generic")
    data class Server(override val message: String?) : CallbackErrorType(message, "Server")
    data class Network(override val message: String?) : CallbackErrorType(message, "Network")
    /**
     * Reads of message return None's own value, so the null passed up to the parent is never seen.
     */
    data class None(override val message: String = "") : CallbackErrorType(null, "None")
}
