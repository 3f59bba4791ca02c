/*
 * Suggestion outcome; Error's value is "Error: " plus the message through noneIfNull.
 */
package br.com.miretec.core.events

sealed class SuggestResult(val value: String) {
    object Success : SuggestResult("Success")
    class Error(message: String?) : SuggestResult("Error: ${message.noneIfNull()}")
}
