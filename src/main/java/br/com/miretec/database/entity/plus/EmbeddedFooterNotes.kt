/*
 * Holds footer text and the word lists shown with normal or strikethrough formatting.
 */
package br.com.miretec.database.entity.plus

data class EmbeddedFooterNotes(
    val text: String,
    val formattedWords: List<String>?,
    val formattedStrikethroughWords: List<String>?
)
