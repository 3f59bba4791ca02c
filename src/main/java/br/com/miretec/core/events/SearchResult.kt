/*
 * Search outcome whose Error value embeds the message, passed through noneIfNull, in parentheses.
 */
package br.com.miretec.core.events

sealed class SearchResult(val value: String) {
    object Success : SearchResult("Success")
    data class Error(val message: String?) : SearchResult("Error (${message.noneIfNull()})")
}
