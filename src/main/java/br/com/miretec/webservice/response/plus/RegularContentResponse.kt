/*
 * Holds text plus optional formatted words, strikethrough words and a subscription title.
 */
package br.com.miretec.webservice.response.plus

data class RegularContentResponse(
    val text: String,
    val formattedStrikethroughWords: List<String>?,
    val subscriptionTitle: String? = null,
    val formattedWords: List<String>?
)
