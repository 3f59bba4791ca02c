/*
 * Footer text with optional lists of words to format or strike through.
 */
package br.com.miretec.webservice.response.plus

data class FooterNotesResponse(
    val text: String,
    val formattedWords: List<String>?,
    val formattedStrikethroughWords: List<String>?
)
