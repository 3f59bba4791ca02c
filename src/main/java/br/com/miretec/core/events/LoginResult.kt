package br.com.miretec.core.events

/**
 * Each subclass carries a fixed label in value; ServerError appends its message, passed through
 * noneIfNull.
 */
sealed class LoginResult(val value: String) {
    class Success : LoginResult("Success")
    class ValidationError : LoginResult("Validation Error")
    class ServerError(val message: String?) : LoginResult("Server Error ${message.noneIfNull()}")
}
