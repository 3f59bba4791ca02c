/*
 * Models an authentication outcome as a fixed label, where errors embed their message.
 */
package br.com.miretec.core.events

sealed class AuthenticateResult(val value: String) {
    class Success : AuthenticateResult("Success")

    class Error(val message: String?) : AuthenticateResult("Error: ${message.noneIfNull()}")
}
