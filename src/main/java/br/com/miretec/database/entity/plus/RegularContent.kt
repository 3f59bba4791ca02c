/*
 * Holds display text with optional word lists for strikethrough or formatting, plus an optional
 * subscription title.
 */
package br.com.miretec.database.entity.plus

data class RegularContent(
    val text: String,
    val formattedStrikethroughWords: List<String>?,
    val subscriptionTitle: String? = null,
    val formattedWords: List<String>?
)
